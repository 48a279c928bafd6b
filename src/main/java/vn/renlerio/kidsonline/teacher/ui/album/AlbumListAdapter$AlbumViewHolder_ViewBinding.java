/*
 * Connects an album tile's child views to the holder's fields by view id, and clears them again.
 * The constructor looks up each field in the given item view. Each lookup fails with an exception
 * naming the field when the id is missing or the view has a different type. unbind nulls every
 * bound field and can succeed only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AlbumListAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
    private AlbumListAdapter.AlbumViewHolder target;

    public AlbumListAdapter$AlbumViewHolder_ViewBinding(AlbumListAdapter.AlbumViewHolder target, View source) {
        this.target = target;

        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitle'", TextView.class);
        target.top = Utils.findRequiredView(source, R.id.view_top, "field 'top'");
        target.bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'bottom'");
        target.tvUnAccepted = Utils.findRequiredViewAsType(source, R.id.tv_un_accepted, "field 'tvUnAccepted'", TextView.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'like'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumListAdapter.AlbumViewHolder target = this.target;
        // A second unbind finds the target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
        target.title = null;
        target.subTitle = null;
        target.top = null;
        target.bottom = null;
        target.tvUnAccepted = null;
        target.like = null;
        target.comment = null;
    }
}
