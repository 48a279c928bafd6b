package vn.renlerio.kidsonline.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The program's start. Robolectric is the app's host here and runs through JUnit, so the start is
 * a JUnit class (not a test): it starts the stand-in server, points the app at it, launches the
 * manifest's MAIN/LAUNCHER activity through the manifest's Application on a 480x800 screen, follows
 * the screens the app opens by itself, lets its opening animation run and prints what the first
 * screen shows (and saves it as target/start.png).
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + TestApp.server().baseUrl());
        Intent launcher = TestApp.app().getPackageManager()
                .getLaunchIntentForPackage(TestApp.app().getPackageName());
        Activity screen = TestApp.launch(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        for (Activity next = TestApp.next(); next != null; next = TestApp.next()) {
            screen = next;
        }
        // The screen as a user sees it once its opening animation has run (the intro's first page
        // slides in over 600 ms): the clock moves on a frame at a time for a second.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.print(shown(root));
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        } catch (Throwable e) {
            System.out.println("No picture: " + e);
        }
    }

    /** The texts a user can read in the window: those of views outside it (the intro's other pages wait
     *  beside the first one) are left out. */
    private static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        if (!(view instanceof ViewGroup)) {
            return TestApp.texts(view);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
