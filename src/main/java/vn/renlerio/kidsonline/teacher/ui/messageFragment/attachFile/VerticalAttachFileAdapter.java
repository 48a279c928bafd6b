/*
 * Attachment adapter that inflates the vertical item layout and overrides the base adapter's icon
 * padding and image radius hooks with fixed values.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public class VerticalAttachFileAdapter extends BaseAttachFileAdapter {
    public VerticalAttachFileAdapter(List<AttachFile> attachFiles, AttachFileCallBack attachFileCallBack) {
        super(attachFiles, attachFileCallBack);
    }

    /**
     * Used by the dialog and the view holder; passes a null callback to the base adapter.
     */
    public VerticalAttachFileAdapter(List<AttachFile> attachFiles) {
        super(attachFiles, null);
    }

    @Override
    public AttachFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachFileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_file, parent, false));
    }

    @Override
    protected float getVideoIconPadding() {
        return 10;
    }

    @Override
    protected float getAttachIconPadding() {
        return 10;
    }

    @Override
    protected int getImageRadius() {
        return 4;
    }
}
