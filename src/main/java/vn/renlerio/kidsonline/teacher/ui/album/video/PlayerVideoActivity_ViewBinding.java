/*
 * Binds the player view of a PlayerVideoActivity by id and clears that binding again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PlayerVideoActivity_ViewBinding implements Unbinder {

    private PlayerVideoActivity target;

    public PlayerVideoActivity_ViewBinding(PlayerVideoActivity target) {
        // Without an explicit root, view lookups start at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PlayerVideoActivity_ViewBinding(PlayerVideoActivity target, View source) {
        this.target = target;

        // Looks up vd_player as a JzvdStdShowShareButtonAfterFullscreen; the description string
        // names the field in the error if the view is missing or of another type.
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.vd_player, "field 'jzvdStd'", JzvdStdShowShareButtonAfterFullscreen
                .class);
    }

    @Override
    public void unbind() {
        PlayerVideoActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jzvdStd = null;
    }

}
