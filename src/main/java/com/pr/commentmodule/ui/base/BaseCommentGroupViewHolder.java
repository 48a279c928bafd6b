/*
 * A view holder for an expandable list that renders one comment: the author name, the text, a
 * relative time, at most one attachment, action buttons gated by permissions, and approval
 * styling. bind sets every view it controls on every call, which stops recycled holders from
 * showing leftovers of an earlier comment. validateImageUrl joins a relative attachment path onto
 * the server endpoint. createVideoThumbnail picks either a YouTube thumbnail or a direct image
 * load for video links.
 */
package com.pr.commentmodule.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.YouTubeHelper;

import org.joda.time.DateTime;

public class BaseCommentGroupViewHolder extends AbstractExpandableItemViewHolder {

    public TextView tvName;
    public TextView comment;
    public TextView reply;
    public TextView delete;
    public TextView time;
    public TextView edit;
    public ImageView ivAttach;
    public View videoThumbnail;
    public TextView tvOtherLink;
    TextView tvApproveStatus;
    public ImageView ivAvatar;

    public BaseCommentGroupViewHolder(View v) {
        super(v);
        tvName = v.findViewById(R.id.tv_name);
        comment = v.findViewById(R.id.tv_comment);
        reply = v.findViewById(R.id.tv_reply);
        delete = v.findViewById(R.id.tv_delete);
        time = v.findViewById(R.id.tv_time);
        edit = v.findViewById(R.id.tv_edit);
        ivAttach = v.findViewById(R.id.iv_attach);
        videoThumbnail = v.findViewById(R.id.video_thumbnail);
        tvOtherLink = v.findViewById(R.id.tv_other_link);
        tvApproveStatus = v.findViewById(R.id.tv_approve_status);
        ivAvatar = v.findViewById(R.id.iv_avatar);
    }

    /**
     * Both arguments must be non-null, since their methods are called directly. Example: endpoint
     * "base" with path "/img/a.png" gives "base/img/a.png", and endpoint "base/" with path
     * "img/a.png" gives the same result.
     */
    public String validateImageUrl(String endpoint, String path) {
        String imagePath = path;
        // The check is contains, not startsWith, so a path with "http" anywhere in it is returned
        // unchanged.
        if (path.contains("http")) return path;

        if (path.startsWith("/")) {
            // Only the first leading slash is removed, so a path "//a.png" keeps one slash and
            // becomes "base//a.png".
            path = path.replaceFirst("/", "");
        }

        // Together with the strip above, this puts exactly one separator between endpoint and path
        // in the usual case.
        if (endpoint.endsWith("/")) {
            imagePath = endpoint + path;
        } else {
            imagePath = endpoint + "/" + path;
        }
        return imagePath;
    }

    public void bind(String endpoint, BaseCommentModel comment) {
        tvName.setText(comment.getFullname());

        if (!TextUtils.isEmpty(comment.getComment())) {
            this.comment.setVisibility(View.VISIBLE);
            this.comment.setText(comment.getComment());
        } else {
            this.comment.setVisibility(View.GONE);
        }

        // time is in seconds
        this.time.setText(CommonUtils.toRelativeTime(itemView.getContext(), new DateTime(comment.getTime() * 1000L)));

        // All three attachment views are hidden first, so only the one matching the current
        // attachment type becomes visible.
        ivAttach.setVisibility(View.GONE);
        videoThumbnail.setVisibility(View.GONE);
        tvOtherLink.setVisibility(View.GONE);

        // getTypeAttach must not return null, because switching on a null enum throws
        // NullPointerException. Types other than the three listed show no attachment.
        switch (comment.getTypeAttach()) {
            case IMAGE: {
                String imageUrl = validateImageUrl(endpoint, comment.getFileAttach());
                Glide.with(itemView.getContext())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivAttach);
                ivAttach.setVisibility(View.VISIBLE);
                break;
            }
            case VIDEO: {
                videoThumbnail.setVisibility(View.VISIBLE);
                createVideoThumbnail(itemView.getContext(), videoThumbnail, comment);
                break;
            }
            case OTHER: {
                tvOtherLink.setVisibility(View.VISIBLE);
                tvOtherLink.setText(comment.getFileAttach());
                break;
            }
            default:
                break;
        }

        // Each action button appears only when the model grants that permission.
        this.delete.setVisibility(comment.canDelete() ? View.VISIBLE : View.GONE);
        this.reply.setVisibility(comment.canReply() ? View.VISIBLE : View.GONE);
        this.edit.setVisibility(comment.canEdit() ? View.VISIBLE : View.GONE);

        // One listener opens the attachment URL in a web view for both the link and the video
        // thumbnail. It is attached whatever the type, but a view set to GONE cannot be tapped.
        View.OnClickListener onOtherLinkOrVideoClick = view -> CommonUtils.openWebView(itemView.getContext(), comment.getFileAttach());
        tvOtherLink.setOnClickListener(onOtherLinkOrVideoClick);
        videoThumbnail.setOnClickListener(onOtherLinkOrVideoClick);

        // Both branches set the background and the status label, so a recycled holder never keeps
        // the previous comment's approval styling.
        if (comment.isApproved()) {
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            tvApproveStatus.setVisibility(View.GONE);
        } else {
            itemView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            tvApproveStatus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Makes the thumbnail container, the YouTube icon and the image visible, then loads the image
     * into img_thumbnail.
     */
    private void createVideoThumbnail(final Context context, View viewThumbnail, BaseCommentModel comment) {
        viewThumbnail.setVisibility(View.VISIBLE);
        AppCompatImageView youtubeIconView = viewThumbnail.findViewById(R.id.youtube_icon);
        ImageView thumbnailView = viewThumbnail.findViewById(R.id.img_thumbnail);
        youtubeIconView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);

        // non-YouTube links are loaded directly as the thumbnail
        String videoId = YouTubeHelper.extractVideoIdFromUrl(comment.getFileAttach());
        // When an id is found, it is substituted into the youtube_thumbnail_url format string to
        // build the image to load.
        if (TextUtils.isEmpty(videoId))
            Glide.with(context)
                    .load(comment.getFileAttach())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(thumbnailView);
        else
            Glide.with(context)
                    .load(String.format(context.getString(R.string.youtube_thumbnail_url), videoId))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(thumbnailView);
    }
}
