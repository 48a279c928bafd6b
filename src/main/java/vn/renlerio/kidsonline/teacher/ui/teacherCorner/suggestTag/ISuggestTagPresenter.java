/*
 * Presenter contract for the tag-suggestion screen: load the current user, split a tag list into
 * display rows, and redo that grouping after a name search.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;

public interface ISuggestTagPresenter<V extends SuggestTagView> extends MvpPresenter<V> {
    void prepareUser();

    void prepareSuggestTags(List<SuggestTag> suggestTagList);

    void searchSuggestTags(List<SuggestTag> tagList, String query);
}
