/*
 * Fills the seven view fields of a home post row from the row by id. unbind empties them again, so
 * the holder stops referencing the row's views.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the cover, texts and counters of a home post row.
 */
public class PostAdapter$PostViewHolder_ViewBinding implements Unbinder {
  private PostAdapter.PostViewHolder target;

  public PostAdapter$PostViewHolder_ViewBinding(PostAdapter.PostViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Field names and ids differ: subTitle takes the info line view and shortContent the subtitle
    // view. The adapter follows this pairing when it sets the info line and the HTML text.
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'subTitle'", TextView.class);
    target.shortContent = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'shortContent'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'like'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.unAccepted = Utils.findRequiredViewAsType(source, R.id.tv_un_accepted, "field 'unAccepted'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAdapter.PostViewHolder target = this.target;
    // target doubles as a bound flag. It is null only after unbind, so a second call fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.subTitle = null;
    target.shortContent = null;
    target.like = null;
    target.comment = null;
    target.unAccepted = null;
  }
}
