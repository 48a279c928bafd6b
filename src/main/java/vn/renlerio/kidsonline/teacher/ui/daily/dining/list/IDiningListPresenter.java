/*
 * Presenter contract for the dining list: update saves a meal's student records for a date and can
 * close the screen afterward, getDraft loads local draft notes for the listed students under a
 * draft type, and storeData persists drafts.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentDining;

public interface IDiningListPresenter<V extends DiningListView> extends MvpPresenter<V> {
    void update(DinningResponse response, DiningDetail diningDetail, long epoch, boolean isBack, int type);

    List<DraftComment> getDraft(ArrayList<StudentDining> datasource, int type);

    void storeData(List<DraftComment> comments);
}
