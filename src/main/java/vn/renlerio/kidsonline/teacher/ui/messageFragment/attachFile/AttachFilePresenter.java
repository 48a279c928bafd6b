/*
 * Presenter for the attachment dialog that passes the given list straight back to its attached
 * view for display.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public class AttachFilePresenter<V extends AttachFileView> extends BasePresenter<V> implements IAttachFilePresenter<V>{

    @Inject
    public AttachFilePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void prepareData(List<AttachFile> attachFiles) {
        // Requires onAttach to have run first; AttachFileDialog.setUp does this before calling
        // prepareData.
        getMvpView().showAttachFiles(attachFiles);
    }
}
