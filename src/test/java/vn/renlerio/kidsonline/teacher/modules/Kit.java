package vn.renlerio.kidsonline.teacher.modules;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.yazeed44.imagepicker.util.Picker;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import vn.renlerio.kidsonline.teacher.TestApp;

/** What the comment and review tests share: reading what a user sees, tapping it, the gallery and dialogs. */
final class Kit {
    private Kit() {
    }

    static String str(int res) {
        return TestApp.app().getString(res);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first shown text view whose text contains the given text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits until the text shows under root and returns its view. */
    static TextView await(View root, String text) {
        TextView[] found = new TextView[1];
        try {
            TestApp.waitUntil(() -> (found[0] = find(root, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + TestApp.texts(root), e);
        }
        return found[0];
    }

    /** Waits until the text is gone from root. */
    static void awaitGone(View root, String text) {
        TestApp.waitUntil(() -> find(root, text) == null);
    }

    /** Taps the text (or the nearest clickable view holding it) once it shows. */
    static void tapText(View root, String text) {
        View v = await(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        TestApp.tap(v);
    }

    /** Waits for the next screen the app starts. */
    static Activity next() {
        Activity[] a = new Activity[1];
        TestApp.waitUntil(() -> (a[0] = TestApp.next()) != null);
        return a[0];
    }

    /** Lets answers that need no visible change arrive (a few clock steps). */
    static void settle() {
        for (int i = 0; i < 6; i++) TestApp.waitUntil(() -> true);
    }

    /** The device gallery holds one small picture, and the app may read it. */
    static void galleryPicture(String name) {
        File f = new File(TestApp.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Picker.files.clear();
        Picker.files.add(f.getPath());
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The text of the last toast (plain or drawn in its own view), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : TestApp.texts(t.getView()).trim();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogTexts() {
        return TestApp.texts(dialog().getWindow().getDecorView());
    }

    /** Ticks every picture the open gallery offers and confirms. */
    static void pickAll() {
        AlertDialog d = (AlertDialog) dialog();
        for (int i = 0; i < d.getListView().getCount(); i++) d.getListView().performItemClick(null, i, i);
        answer(true);
    }

    /** Answers the alert on top with its positive (or negative) button. */
    static void answer(boolean yes) {
        TestApp.tap(((AlertDialog) dialog()).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
    }

    /** Picks the item of the pop-up menu on screen by its title. */
    static void menu(String title) {
        ListView list = list(Shadows.shadowOf(TestApp.app()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                TestApp.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
