/*
 * Contract the presenter uses to push an attachment list to the screen for display.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public interface AttachFileView extends MvpView {

    void showAttachFiles(List<AttachFile> attachFiles);
}
