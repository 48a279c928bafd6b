/*
 * Attachment adapter that inflates the horizontal item layout. Data handling and the callback are
 * left to the base adapter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public class HorizontalAttachFileAdapter extends BaseAttachFileAdapter {
    public HorizontalAttachFileAdapter(List<AttachFile> attachFiles, AttachFileCallBack attachFileCallBack) {
        super(attachFiles, attachFileCallBack);
    }

    @Override
    public AttachFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachFileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_file_horizontal, parent, false));
    }

}
