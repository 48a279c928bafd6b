package vn.renlerio.kidsonline.teacher.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * View helpers shared by adapters.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Recolours the view's background while keeping its shape (rounded badge, oval, plain colour).
     * The drawable is mutated first so views sharing the same resource keep their own colour.
     */
    public static void changeBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
            return;
        }
        background = background.mutate();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        } else {
            DrawableCompat.setTint(background, color);
        }
    }

    /**
     * Unregisters a row holder from EventBus once its view leaves the window, so a holder that is
     * no longer shown stops receiving events.
     */
    public static void unregisterOnDetach(View view, Object subscriber) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        });
    }
}
