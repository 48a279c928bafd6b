/*
 * Shows selectable emoticons in a grid and keeps the caller's list of selected emoticon ids
 * matched to the checkboxes. Binding loads each image through Glide into a target stored on the
 * holder and sizes the image to the bitmap's aspect ratio. It checks the box when the emoticon's
 * id is in studentEmoticons. Toggling a box adds or removes that id in the shared list. It then
 * asks the view, through the presenter, to refresh its picked count.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentEmoticon;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.view.DynamicHeightImageView;

public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonAdapter.EmoticonViewHolder> {

    private List<AssessmentEmoticon> emoticons;
    /**
     * This is the same list object the activity holds, so edits made here show up in the
     * activity's count and in the event it posts.
     */
    private List<Integer> studentEmoticons;
    private PickEmoticonPresenter<PickEmoticonView> presenter;

    public EmoticonAdapter(List<AssessmentEmoticon> emoticons, List<Integer> studentEmoticons, PickEmoticonPresenter<PickEmoticonView> presenter) {
        this.emoticons = emoticons;
        this.studentEmoticons = studentEmoticons;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public EmoticonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmoticonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_emoticon, parent, false));

    }

    @Override
    public void onBindViewHolder(final EmoticonViewHolder holder, int position) {
        final AssessmentEmoticon emoticon = emoticons.get(position);
        // A recycled holder may still have an earlier load in flight. Clearing it keeps an old
        // image from landing on the new row.
        if (holder.target != null) {
            GlideApp.with(holder.itemView.getContext()).clear(holder.target);
        }
        holder.target = GlideApp.with(holder.itemView.getContext()).asBitmap()
                .load(GlideHelper.getAuthorizedUrl(emoticon.getPath(), holder.itemView.getContext()))
                .dontAnimate()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: a 200-wide, 100-high bitmap passes a ratio of 0.5 to
                        // setHeightRatio.
                        holder.image.setHeightRatio((float) resource.getHeight() / resource.getWidth());
                        holder.image.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide releases the bitmap, the view drops it too.
                        holder.image.setImageDrawable(null);
                    }
                });
        holder.description.setText(emoticon.getDescription());
        // setChecked fires the bound change listener. The box already matches the list, so the
        // handler leaves the list as it is and only refreshes the count.
        holder.checkBox.setChecked(studentEmoticons.contains(emoticon.getId()));
        CommonUtils.marginLastItem(holder,position,getItemCount(),55);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return emoticons == null ? 0 : emoticons.size();
    }

    class EmoticonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        DynamicHeightImageView image;
        @BindView(R.id.tv_image_description)
        TextView description;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        /**
         * Kept so the next bind of this holder can cancel its pending load.
         */
        SimpleTarget<Bitmap> target;

        EmoticonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemView)
        void onItemViewClicked() {
            // Tapping the row toggles the box through performClick, which goes through the same
            // checked-change path as tapping the box.
            checkBox.performClick();
        }

        @OnCheckedChanged(R.id.checkbox)
        void onCheckedChange() {
            // A negative position means the holder is not bound to an adapter row, so there is no
            // emoticon to update.
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            final AssessmentEmoticon emoticon = emoticons.get(getAbsoluteAdapterPosition());
            if (checkBox.isChecked()) {
                // The contains check stops the id being added twice when the box is set checked
                // again.
                if (!studentEmoticons.contains(emoticon.getId())) {
                    studentEmoticons.add(emoticon.getId());
                }
            } else {
                studentEmoticons.remove(emoticon.getId());
            }
            // Refreshes the picked-count label on the screen that owns the presenter.
            presenter.getMvpView().notifyEmoticonCount();
        }
    }

}
