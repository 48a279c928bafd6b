/*
 * Presenter contract for the learning screen: fetch one day's data by epoch seconds, and store
 * draft comments.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;

public interface ILearnPresenter<V extends LearnView> extends MvpPresenter<V> {

	void fetchData(long time);

	void storeData(List<DraftComment> draftComments);
}
