/*
 * Displays FAQ entries as expandable rows in a vertical list. Each FaqExpanded is added as a
 * top-level parent row showing its title. Tapping a row asks the library's click listener to show
 * or hide its children, which are drawn by ChildViewHolder as black content text. Whether a row is
 * expanded is kept on the FaqExpanded item itself, not on the holder, so the state survives
 * recycling. The arrow icon rotates between 0 and 90 degrees, driven by onAnimationUpdate.
 */
package com.renlerio.reviewmodule.ui.faq;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.expanx.LinearExpanxURVAdapter;
import com.marshalchen.ultimaterecyclerview.expanx.Util.ItemDataClickListener;
import com.marshalchen.ultimaterecyclerview.expanx.Util.child;
import com.marshalchen.ultimaterecyclerview.expanx.Util.parent;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.data.model.FaqExpanded;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends LinearExpanxURVAdapter<FaqExpanded, FaqAdapter.ParentViewHolder, FaqAdapter.ChildViewHolder> {

    public FaqAdapter(final List<FaqExpanded> children, final WeakReference<Context> context) {
        super(context.get(), 1, true); // vertical linear adapter
        // Inserting at position 0 puts every item in as a top-level row in list order.
        this.addAll(children, 0);
    }

    @Override
    protected ParentViewHolder iniCustomParentHolder(View parentview) {
        return new ParentViewHolder(parentview);
    }

    @Override
    protected ChildViewHolder iniCustomChildHolder(View childview) {
        return new ChildViewHolder(childview);
    }

    @Override
    protected int getLayoutResParent() {
        return R.layout.faq_parent_review;
    }

    @Override
    protected int getLayoutResChild() {
        return R.layout.faq_child_review;
    }

    @Override
    protected List<FaqExpanded> getChildrenByPath(String path, int depth, int position) {
        // Returns a new empty list for any path, so path lookup supplies no children here.
        return new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder<>(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder<>(view);
    }

    static class ParentViewHolder extends parent<FaqExpanded> {
        TextView title;
        ImageView icon;
        View parentView;

        public ParentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv_arrow);
            parentView = itemView.findViewById(R.id.exp_section_ripple_wrapper_click);
        }

        /**
         * toggleExpandable calls this after expanding a row, and it does nothing in this holder.
         */
        @Override
        public void onParentItemClick(String path) {

        }

        @Override
        public void bindView(FaqExpanded itemData, int position, ItemDataClickListener imageClickListener) {
            title.setText(itemData.getTitle());

            // A row with at least one child gets a white background, a black title and a visible
            // arrow. A row with a null or empty child list gets the blue56B background, a white
            // title and no arrow. getDrawable on a color resource yields a plain color drawable.
            if (itemData.getChildren() != null && !itemData.getChildren().isEmpty()) {
                icon.setVisibility(View.VISIBLE);
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.color.white));
                title.setTextColor(ContextCompat.getColor(parentView.getContext(), R.color.black));
            } else {
                icon.setVisibility(View.GONE);
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.color.blue56B));
                title.setTextColor(ContextCompat.getColor(parentView.getContext(), R.color.white));
            }

            // Holders are recycled, so the click listener is set again on every bind with the
            // current item and position.
            itemView.setOnClickListener(view -> toggleExpandable(itemData, imageClickListener, position));
        }

        /**
         * Nothing happens when the listener is null. Otherwise the item's own isExpand flag picks
         * the branch. Collapsing tells the listener to hide the children, clears the flag and
         * rotates the arrow from 90 to 0. Expanding does the reverse, from 0 to 90, and then calls
         * onParentItemClick.
         */
        private void toggleExpandable(final FaqExpanded itemData, final ItemDataClickListener<FaqExpanded> imageClickListener, final int position) {
            if (null != imageClickListener) {
                if (itemData.isExpand()) {
                    imageClickListener.onHideChildren(itemData);
                    itemData.setExpand(false);
                    rotationExpandIcon(openDegree(), closeDegree());
                } else {
                    imageClickListener.onExpandChildren(itemData);
                    itemData.setExpand(true);
                    rotationExpandIcon(closeDegree(), openDegree());
                    onParentItemClick(itemData.toString());
                }
            }
        }


        /**
         * These rows show no count badge, so the count hooks do nothing.
         */
        @Override
        protected void setCountVisible(int visibility) {
        }

        @Override
        protected void updateCountNumber(String content) {
        }

        /**
         * 90 and 0 are the end points of the arrow rotation for the open and closed states.
         */
        @Override
        public int openDegree() {
            return 90;
        }

        @Override
        public int closeDegree() {
            return 0;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The cast requires the animator to produce float values.
            icon.setRotation((float) animation.getAnimatedValue());
        }

    }

    static class ChildViewHolder extends child<FaqExpanded> {
        TextView content;

        public ChildViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onChildItemClick(String title, String path) {

        }

        /**
         * Child rows show only the item's content text, always in black.
         */
        @Override
        public void bindView(FaqExpanded itemData, int position) {
            content.setText(itemData.getContent());
            content.setTextColor(ContextCompat.getColor(content.getContext(), R.color.black));
        }
    }
}
