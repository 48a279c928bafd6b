package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

/**
 * Told which file of the shown list was tapped, together with the whole list.
 */
public interface AttachFileCallBack {
    void onAttachFileClicked(List<AttachFile> attachFiles, AttachFile clickedAttachFile);
}
