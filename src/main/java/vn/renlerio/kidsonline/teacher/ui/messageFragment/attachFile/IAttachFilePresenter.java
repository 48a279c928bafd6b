/*
 * Presenter contract for the attachment screen, adding the single step that accepts the list to
 * display.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public interface IAttachFilePresenter<V extends MvpView> extends MvpPresenter<V> {
    void prepareData(List<AttachFile> attachFiles);
}
