/*
 * Shows each group as a tile, coloured and laid out from the group's own fields, and shrinks the
 * tile content as a collapse fraction changes. setPercent turns the caller's fraction into the
 * inverse scale kept in percent and rebinds every tile. onBindViewHolder then applies that scale
 * to the text and icons, the inverse scale to the small icon, and a matching start margin. A tap
 * reads the group at the tapped position from the shared list and passes it to the view attached
 * to the presenter. updateGroup merges fresh group data into the matching list entry in place.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GalleryViewHolder> {

    /**
     * Held by reference rather than copied; the click handler and updateGroup both read this list
     * and change its entries.
     */
    private List<Group> groups;

    public GroupAdapter(List<Group> groups, GroupPresenter<GroupView> presenter) {
        this.groups = groups;
        this.presenter = presenter;
    }


    /**
     * Scale and alpha factor for the main tile content. It starts at 1, so tiles show at full size
     * before setPercent is called.
     */
    private float percent = 1f;
    private final GroupPresenter<GroupView> presenter;

    /**
     * Stores 1 minus the given fraction, so 0.3 gives 0.7. A fraction above 1 would give a
     * negative value, which is reset to 1, so 1.5 yields 1. NaN is ignored so it never reaches the
     * view scales. Every item is rebound because each tile reads percent.
     */
    public void setPercent(float percent) {
        if (Float.isNaN(percent)) return;
        this.percent = 1f - percent;
        if (this.percent < 0) {
            this.percent = 1f;
        }
        notifyDataSetChanged();
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        Group group = groups.get(position);
        holder.name.setText(group.getName());
        GlideHelper.load(holder.itemView.getContext(), group.getAvatar(), holder.icon);
        GlideHelper.load(holder.itemView.getContext(), group.getAvatar(), holder.iconSmall);
        GlideHelper.load(holder.itemView.getContext(), group.getAvatar(), holder.ivBackground);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // group's text colour must be a value such as #RRGGBB.
        holder.name.setTextColor(Color.parseColor(group.getTextColor()));
        holder.additional.setTextColor(Color.parseColor(group.getTextColor()));
        ImageViewCompat.setImageTintList(holder.next, ColorStateList.valueOf(Color.parseColor(group.getTextColor())));


        // Integer.valueOf(1).equals keeps a null cover type from throwing and sends it, like any
        // value other than 1, to the image branch.
        if (Integer.valueOf(1).equals(group.getCoverType())) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.iconSmall.setVisibility(View.VISIBLE);
            holder.ivBackground.setVisibility(View.GONE);
            holder.gradient.setVisibility(View.GONE);
            // Only this branch sets the card colour, using the group's background colour string.
            holder.content.setCardBackgroundColor(Color.parseColor(group.getBackgroundColor()));
        } else {
            holder.gradient.setVisibility(View.VISIBLE);
            holder.ivBackground.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            holder.iconSmall.setVisibility(View.GONE);
        }
        LogUtils.e("Percent", "" + percent);

        // With percent 0.7, the name, extra text, arrow and main icon are drawn at 70% size and
        // opacity while the small icon gets 0.3, so one fades in as the other fades out.
        holder.name.setScaleX(percent);
        holder.name.setScaleY(percent);
        holder.name.setAlpha(percent);

        holder.additional.setScaleX(percent);
        holder.additional.setScaleY(percent);
        holder.additional.setAlpha(percent);

        holder.next.setScaleX(percent);
        holder.next.setScaleY(percent);
        holder.next.setAlpha(percent);

        holder.icon.setScaleX(percent);
        holder.icon.setScaleY(percent);
        holder.icon.setAlpha(percent);

        holder.iconSmall.setScaleX(1f - percent);
        holder.iconSmall.setScaleY(1f - percent);
        holder.iconSmall.setAlpha(1f - percent);

        if (holder.content.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.content.getLayoutParams();
            // The left margin runs from 13dp at percent 1 down to 10dp at percent 0, as 13 - (1 -
            // percent) * 3; for example, 0.5 gives 11.5dp. The cast truncates the pixel value.
            params.setMargins((int) (holder.baseMarginStart - (1f - percent) * holder.minusMargin), params.topMargin, params.rightMargin, params.bottomMargin);
            holder.content.requestLayout();
        }

        // These views are hidden after the scaling, so next and additional stay hidden whatever
        // the cover type.
        holder.next.setVisibility(View.GONE);
        holder.additional.setVisibility(View.GONE);

        // Member types other than these three skip tinting, and the indicator keeps whatever tint
        // it already had.
        switch (group.getMemberType()) {
            case NOT_MEMBER:
                ImageViewCompat.setImageTintList(holder.joinIndicator, ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.textDefault));
                break;
            case MEMBER:
                ImageViewCompat.setImageTintList(holder.joinIndicator, ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.colorSuccess));
                break;
            case WAITING_APPROVE:
                ImageViewCompat.setImageTintList(holder.joinIndicator, ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.colorAccent));
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return groups == null ? 0 : groups.size();
    }


    class GalleryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_additional)
        TextView additional;
        @BindView(R.id.iv_icon)
        ImageView icon;
        @BindView(R.id.iv_next)
        ImageView next;
        @BindView(R.id.iv_join_indicator)
        ImageView joinIndicator;

        @BindView(R.id.cv_content)
        CardView content;
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.gradient)
        View gradient;
        @BindView(R.id.iv_icon_small)
        ImageView iconSmall;

        /**
         * Pixel values computed once per holder from 13dp and 3dp; onBindViewHolder uses them for
         * the start margin.
         */
        float baseMarginStart;
        float minusMargin;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            // Each tile is a third of the screen wide and 138/128 as tall. For example, a 1080px
            // screen gives 360 by 388 after integer division.
            int width = UIUtil.getScreenWidthInPx(itemView.getContext()) / 3;
            itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(width, width * 138 / 128));
            baseMarginStart = UIUtil.dpToPx(itemView.getContext(), 13);
            minusMargin = UIUtil.dpToPx(itemView.getContext(), 3);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // RecyclerView.NO_POSITION (-1) is returned while the holder is not bound to an
                // item, so the tap is ignored then.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0) return;
                Group group = groups.get(pos);
                // GroupFragment attaches itself to this presenter in init, so the tap ends in
                // GroupFragment.showGroup, which starts GroupDetailActivity.
                presenter.getMvpView().showGroup(group);
            });
        }
    }

    /**
     * Finds a group whose id equals the incoming group's id, copies the new values into that same
     * object and refreshes its row. When nothing matches, nothing happens; when ids repeat, only
     * one of the matches is updated.
     */
    public void updateGroup(DataGroupInfo dataGroupInfo) {
        StreamSupport.stream(groups)
            .filter(group -> group.getId().equals(dataGroupInfo.getGroup().getId())).findAny()
            .ifPresent(group -> {
                group.copy(dataGroupInfo.getGroup());
                notifyItemChanged(groups.indexOf(group));
            });
    }
}
