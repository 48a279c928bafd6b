/*
 * Expandable-list view holder that binds its header and nested list views through ButterKnife. It
 * renders an AttachFileContainer's attachments in a nested vertical list.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.AttachFileContainer;

public class AttachFileViewHolder extends AbstractExpandableItemViewHolder {


    @BindView(R.id.rv_attach_files)
    RecyclerView rvAttachFiles;
    @BindView(R.id.iv_timeline_header_avatar)
    ImageView timelineAvatar;
    @BindView(R.id.tv_timeline_header_title)
    TextView timelineTitle;
    @BindView(R.id.tv_timeline_header_subtitle)
    TextView timelineSubTitle;
    @BindView(R.id.timeline_header)
    View timelineHeader;

    public AttachFileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The layout manager is set once per holder and reused on every bind; only the adapter
        // changes.
        rvAttachFiles.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rvAttachFiles.setNestedScrollingEnabled(false);
    }

    public void bind(AttachFileContainer attachFileContainer) {
        // The header views are bound but never filled here; bind always hides the header.
        timelineHeader.setVisibility(View.GONE);
        // A new adapter is created on each bind, with no click callback.
        rvAttachFiles.setAdapter(new VerticalAttachFileAdapter(attachFileContainer.getAttachFiles()));
    }
}
