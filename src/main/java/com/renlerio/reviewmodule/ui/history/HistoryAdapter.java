/*
 * Binds a paged list of feedback entries to rows showing author, text, time, category, comment
 * count and a grid of photos, and routes row actions outward. The fragment feeds pages in through
 * notifyDataChanged and later removes or patches single rows through removeFeedback and
 * updateFeedbackCommentCount. Edit and delete choices from a row's popup menu go to the
 * OnInteractReview callback given at construction, while tapping a row opens ReviewDetailFragment
 * directly. mFeedbacks is created lazily, and outside onBindViewHolder the code treats a row's
 * position as one more than its index in that list.
 */
package com.renlerio.reviewmodule.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.base.BaseActivity;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailFragment;
import com.renlerio.reviewmodule.ui.sendReview.ImageAdapter;
import com.renlerio.reviewmodule.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.StreamSupport;

import net.yazeed44.imagepicker.ui.SpacesItemDecoration;

class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Null until notifyDataChanged first runs, and getItemCount reports 0 until then;
     * updateFeedbackCommentCount checks for null, while removeFeedback and the row click handler
     * read it directly.
     */
    List<Feedback> mFeedbacks;
    /**
     * Receives the edit and delete choices from showMenu, together with the row's absolute adapter
     * position at the moment of the tap.
     */
    OnInteractReview onAction;
    ImageAdapter.OnImageAction action = new ImageAdapter.OnImageAction() {
        @Override
        public void onClick(Photo selectedImage, int index) {

        }

        @Override
        public void onDelete(Photo selectedImage, int index) {

        }
    };

    /**
     * pos is an absolute adapter position, and the host hands it back unchanged to removeFeedback
     * once a delete succeeds.
     */
    public interface OnInteractReview {
        void onDelete(Feedback adapterItem, int pos);

        void onEdit(Feedback feedback, int positionInList);
    }

    public HistoryAdapter(OnInteractReview action) {
        this.onAction = action;
    }

    /**
     * The first page replaces the list and redraws everything. Later pages are appended and
     * announced as an inserted range after the old rows. For example, with 10 items and 10 more
     * loaded, the call is notifyItemRangeInserted(11, 10).
     */
    public void notifyDataChanged(List<Feedback> list, boolean isLoadingFirstPage) {
        if (mFeedbacks == null) mFeedbacks = new ArrayList<>();
        if (isLoadingFirstPage)
            mFeedbacks.clear();
        int lastItem = mFeedbacks.size();
        mFeedbacks.addAll(list);
        if (isLoadingFirstPage) {
            notifyDataSetChanged();
        } else
            notifyItemRangeInserted(lastItem + 1, list.size());
    }


    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_view, parent, false));
    }

    @Override
    public int getItemCount() {
        return mFeedbacks == null ? 0 : mFeedbacks.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // Here position indexes mFeedbacks directly, unlike the click, removal and comment-count
        // paths, which shift by one.
        Feedback f = mFeedbacks.get(position);
        holder.usernameTv.setText(f.getUserName());
        holder.contentTv.setText(f.getContent());
        holder.timeTv.setText(DateTimeUtils.getDisplayDateTime(holder.itemView.getContext(), f.getCreatedAt()));
        // The layout manager is replaced on every bind because the span count depends on this
        // item's photo count.
        setupLayoutManager(f.getPhoto(), holder.imagesRv, holder.itemView.getContext());
        if (f.canDelete() || f.canEdit()) {
            holder.editIv.setVisibility(View.VISIBLE);
            // The listener captures the feedback bound now; a rebind replaces it with one for the
            // new item.
            holder.editIv.setOnClickListener(view -> {
                showMenu(holder, f);
            });
        } else holder.editIv.setVisibility(View.GONE);
        // A new ImageAdapter is made per bind, so a recycled holder never keeps the previous
        // item's photos.
        holder.imagesRv.setAdapter(new ImageAdapter(f.getPhoto(), action, false));
        // Holders are recycled, so without this check each rebind would add another decoration and
        // the spacing of 8 would stack.
        if (holder.imagesRv.getItemDecorationCount() == 0) {
            holder.imagesRv.addItemDecoration(new SpacesItemDecoration(8));
        }
        // A null count shows as 0, and only counts above 1 take the plural string. So 3 gives "3 "
        // plus comments_review, while 1 or null gives the singular comment_review.
        holder.commentCount.setText(String.format(Locale.getDefault(), "%d %s", f.getCountComment() != null ? f.getCountComment() : 0, f.getCountComment() != null && f.getCountComment() > 1 ? holder.itemView.getContext().getString(R.string.comments_review) : holder.itemView.getContext().getString(R.string.comment_review)));
        // Only the first category's name is shown; the label is hidden when the list is null or
        // empty.
        if (f.getCategories() != null && !f.getCategories().isEmpty()) {
            holder.categoryTv.setVisibility(View.VISIBLE);
            holder.categoryTv.setText(f.getCategories().get(0).getName());
        } else holder.categoryTv.setVisibility(View.GONE);
    }

    /**
     * Builds the menu from menu_edit, drops the entries this feedback does not allow, and returns
     * without showing anything if none remain. Item clicks read the holder's absolute position
     * when the item is chosen, not when the row was bound.
     */
    private void showMenu(HistoryViewHolder holder, Feedback f) {
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.editIv);
        popupMenu.getMenuInflater().inflate(R.menu.menu_edit, popupMenu.getMenu());
        if (!f.canEdit())
            popupMenu.getMenu().removeItem(R.id.edit);
        if (!f.canDelete())
            popupMenu.getMenu().removeItem(R.id.delete);
        if (popupMenu.getMenu().size() == 0) return;
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.edit) {
                onAction.onEdit(f, holder.getAbsoluteAdapterPosition());
            } else if (itemId == R.id.delete) {
                onAction.onDelete(f, holder.getAbsoluteAdapterPosition());
            }
            return true;
        });
        // The same menu is shown through MenuPopupHelper so that item icons can be forced visible;
        // popupMenu itself is never shown.
        MenuPopupHelper menuHelper = new MenuPopupHelper(holder.itemView.getContext(), (MenuBuilder) popupMenu.getMenu(), holder.editIv);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    /**
     * Picks the grid shape from the photo count. One photo gets one span. Three photos or an even
     * count get two columns, and with three the first photo fills the top row. Other counts (5, 7,
     * …) get six spans: the first two photos take three each and the rest take two each. Five
     * photos therefore give two halves on top and three thirds below.
     */
    private void setupLayoutManager(List<Photo> images, RecyclerView imagesRv, Context context) {
        int spanCount = images.size() == 1 ? 1 : (images.size() % 2 == 0 || images.size() == 3) ? 2 : 6;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount
                , RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (images.size() == 1)
                    return 1;
                if (layoutManager.getSpanCount() == 2)
                    return (position == 0 && images.size() % 2 != 0) ? 2 : 1;
                else
                    return position == 0 || position == 1 ? 3 : 2;
            }
        });
        imagesRv.setLayoutManager(layoutManager);
    }

    /**
     * pos is an adapter position one past the list index; pos 3 drops mFeedbacks index 2 and
     * animates row 3 away.
     */
    public void removeFeedback(int pos) {
        mFeedbacks.remove(pos - 1);
        notifyItemRemoved(pos);
    }

    /**
     * Finds the row views once and sends taps on the text fields, the comment count and the whole
     * row to one handler that opens ReviewDetailFragment.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView usernameTv, timeTv, contentTv, commentCount, categoryTv;
        ImageView editIv;
        RecyclerView imagesRv;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            usernameTv = itemView.findViewById(R.id.history_item_username_tv);
            timeTv = itemView.findViewById(R.id.history_item_time_tv);
            contentTv = itemView.findViewById(R.id.history_item_content_tv);
            categoryTv = itemView.findViewById(R.id.history_item_category_tv);
            editIv = itemView.findViewById(R.id.history_item_menu_iv);
            commentCount = itemView.findViewById(R.id.history_item_comment_count_tv);
            imagesRv = itemView.findViewById(R.id.history_item_photos_rv);
            // onClickListener is a field initializer, which Java runs right after super(itemView)
            // and before these lines, so it is already set here.
            usernameTv.setOnClickListener(onClickListener);
            timeTv.setOnClickListener(onClickListener);
            contentTv.setOnClickListener(onClickListener);
            commentCount.setOnClickListener(onClickListener);
            itemView.setOnClickListener(onClickListener);
        }

        View.OnClickListener onClickListener = view -> {
            int pos = getAbsoluteAdapterPosition();
            // A negative position means the holder is no longer tied to a row, so the tap is
            // dropped.
            if (pos < 0) return;
            ReviewDetailFragment details = new ReviewDetailFragment();
            Bundle bundle = new Bundle();
            // Subtracts one to turn the adapter position back into a list index; only the feedback
            // id goes to the detail screen.
            bundle.putInt("feedback_id", HistoryAdapter.this.mFeedbacks.get(pos - 1).getId());
            details.setArguments(bundle);
            ((BaseActivity) this.itemView.getContext()).pushView(details);
        };
    }

    private void editFeedback(Feedback feedback) {

    }

    /**
     * Finds the first feedback whose id equals the given one, changes its count in place and
     * refreshes only its row at index plus one. An unknown id or an unset list changes nothing.
     */
    public void updateFeedbackCommentCount(Integer feedbackId, int countComment) {
        if (mFeedbacks == null) return;
        Feedback fb = StreamSupport.stream(mFeedbacks).filter(feedback -> feedback.getId().equals(feedbackId)).findFirst().orElse(null);
        if (fb != null) {
            fb.setCountComment(countComment);
            notifyItemChanged(mFeedbacks.indexOf(fb) + 1);
        }
    }
}
