/*
 * Binds the four views of one photo cell to an AlbumViewHolder, then sends their clicks and the
 * content long-press to the holder's handler methods. The constructor runs once per inflated cell:
 * each view is looked up by id and its label is used in the error raised when a required view is
 * missing. The constructor keeps the views that have listeners, so unbind can detach those
 * listeners later. Unbind clears the holder's fields and may be called only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MessagePhotoAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * released.
   */
  private MessagePhotoAdapter.AlbumViewHolder target;

  /**
   * The view7f0a fields keep each listened-to view so its listeners can be removed in unbind, even
   * after the holder's own fields are nulled.
   */
  private View view7f0a02c3;

  private View view7f0a05a2;

  private View view7f0a026d;

  private View view7f0a0159;

  @UiThread
  public MessagePhotoAdapter$AlbumViewHolder_ViewBinding(final MessagePhotoAdapter.AlbumViewHolder target,
      View source) {
    this.target = target;

    // Only the thumbnail has no handler, so it is cast straight to its field and not kept for
    // unbinding.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'remove' and method 'onDeleteClicked'");
    target.remove = Utils.castView(view, R.id.iv_delete, "field 'remove'", ImageView.class);
    view7f0a02c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'description' and method 'onDescriptionClicked'");
    target.description = Utils.castView(view, R.id.tv_description, "field 'description'", TextView.class);
    view7f0a05a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cover, "field 'cover' and method 'onCoverClicked'");
    target.cover = Utils.castView(view, R.id.image_cover, "field 'cover'", ImageView.class);
    view7f0a026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    // The content view is not stored on the holder, but it gets two listeners, so unbind must
    // clear both of them.
    view = Utils.findRequiredView(source, R.id.content, "method 'onContentClicked' and method 'onLongClicked'");
    view7f0a0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    // The holder's onLongClicked result is returned as is; returning true consumes the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePhotoAdapter.AlbumViewHolder target = this.target;
    // A second call fails fast here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.remove = null;
    target.description = null;
    target.cover = null;

    view7f0a02c3.setOnClickListener(null);
    view7f0a02c3 = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
    view7f0a026d.setOnClickListener(null);
    view7f0a026d = null;
    view7f0a0159.setOnClickListener(null);
    view7f0a0159.setOnLongClickListener(null);
    view7f0a0159 = null;
  }
}
