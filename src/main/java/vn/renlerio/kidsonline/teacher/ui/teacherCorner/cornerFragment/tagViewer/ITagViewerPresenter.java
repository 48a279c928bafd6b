/*
 * Contract for a presenter that loads the corner posts carrying a given tag id.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ITagViewerPresenter<V extends TagViewerView> extends MvpPresenter<V> {

    void fetchData(int tagId);
}
