/*
 * Wires an album view holder to its item layout. The constructor looks up each required view by
 * id, stores it in the holder's fields, and attaches debounced click listeners to the delete and
 * edit icons that call back into the holder. Both clickable views are also kept in this binding so
 * that unbind can detach their listeners later. Unbind is a one-shot teardown that clears every
 * field it set.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PostListAdapter$AlbumViewHolder_ViewBinding implements Unbinder
{
    private PostListAdapter.AlbumViewHolder target;
    private View viewDelete;
    private View viewEdit;

    /**
     * Each lookup throws if its id is absent from the source view, so the layout must contain all
     * nine views.
     */
    public PostListAdapter$AlbumViewHolder_ViewBinding(final PostListAdapter.AlbumViewHolder target, final View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'subTitle'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'avatar'", ImageView.class);
        target.shortContent = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'shortContent'", TextView.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'like'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
        target.unAccepted = Utils.findRequiredViewAsType(source, R.id.tv_un_accepted, "field 'unAccepted'", TextView.class);
        // One lookup serves both the field and the click handler; the description names both for
        // the error message.
        final View delete = Utils.findRequiredView(source, R.id.iv_delete, "field 'delete' and method 'onDeleteClicked'");
        target.delete = Utils.castView(delete, R.id.iv_delete, "field 'delete'", ImageView.class);
        this.viewDelete = delete;
        // Debouncing drops a click that arrives while a previous click is still being handled, so
        // a double tap reaches onDeleteClicked only once.
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onDeleteClicked();
            }
        });
        final View edit = Utils.findRequiredView(source, R.id.iv_edit, "field 'edit' and method 'onEditClicked'");
        target.edit = Utils.castView(edit, R.id.iv_edit, "field 'edit'", ImageView.class);
        this.viewEdit = edit;
        edit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onEditClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final PostListAdapter.AlbumViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast before it touches the fields
        // again.
        this.target = null;
        target.title = null;
        target.subTitle = null;
        target.avatar = null;
        target.shortContent = null;
        target.like = null;
        target.comment = null;
        target.unAccepted = null;
        target.delete = null;
        target.edit = null;
        // Listeners are removed before the stored views are dropped, so the anonymous listeners no
        // longer reach the holder.
        this.viewDelete.setOnClickListener(null);
        this.viewDelete = null;
        this.viewEdit.setOnClickListener(null);
        this.viewEdit = null;
    }
}
