package vn.renlerio.kidsonline.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start. Robolectric is the app's host here and runs through JUnit, so the start is
 * a JUnit class (not a test): it starts the stand-in server, points the app at it, launches the
 * manifest's MAIN/LAUNCHER activity through the manifest's Application, follows the screens the
 * app opens by itself and prints what the first screen shows (and saves it as target/start.png).
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.print(TestApp.texts(root));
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
}
