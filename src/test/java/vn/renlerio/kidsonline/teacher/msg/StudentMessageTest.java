/*
 * Drives the messages-to-student tab under Robolectric against the stub server held in Msg.server,
 * checking both what the screens show and what the server stored. The first test creates a message
 * with one photo. On the way it checks that a send with no student or no text is refused locally,
 * and it follows the upload screen and the attachment dialog. It then edits the message to add a
 * second photo while the upload endpoint refuses two calls, and requires exactly two stored
 * photos. The second test comments on, edits and deletes an existing message from its detail
 * screen. The static message helper finds a stored message by its text and backs several waits.
 */
package vn.renlerio.kidsonline.teacher.msg;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import net.yazeed44.imagepicker.util.Picker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.UploadImageActivityV2;

/** Messages to parents, the attachment list of a message. */
@RunWith(RobolectricTestRunner.class)
public class StudentMessageTest extends AppTest {

    /**
     * Returns the first entry of the server's "student_messages" list whose "content" equals the
     * argument exactly, or null when none does. The photo wait below reads the returned object
     * again, so it expects the server to fill that same object.
     */
    static JsonObject message(String content) {
        for (com.google.gson.JsonElement e : Msg.server.list("student_messages"))
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void createAMessageForAStudentWithAPhoto() throws Exception {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.message_to_student));
        Msg.tap(page.getView().findViewById(R.id.tv_create_new));
        Activity editor = TestApp.next();
        assertTrue(editor instanceof MessageManagerActivity);

        // Nobody picked, then no text: each is refused before anything is sent.
        Msg.tap(editor.findViewById(R.id.tv_date_picker));
        // Msg.answer(true) follows every tap on tv_date_picker in this test. Here it must end in
        // the missing-student toast.
        Msg.answer(true);
        assertTrue(Msg.toasted(s(R.string.must_select_student)));
        Msg.tap(editor.findViewById(R.id.cv_pick_student));
        Activity picker = TestApp.next();
        assertTrue(picker instanceof StudentPickerActivity);
        RecyclerView students = picker.findViewById(R.id.recyclerView);
        // The picker's list fills asynchronously, so the test waits for the row before tapping it.
        TestApp.waitUntil(() -> Msg.withText(students, "Trần Minh An") != null);
        Msg.tap(Msg.withText(students, "Trần Minh An"));
        // Tapping the picker's tv_date_picker brings the choice back to the editor, where
        // tv_student_picked must now show it.
        Msg.tap(picker.findViewById(R.id.tv_date_picker));
        assertTrue(TestApp.texts(editor.findViewById(R.id.tv_student_picked)).contains("Trần Minh An"));
        Msg.tap(editor.findViewById(R.id.tv_date_picker));
        Msg.answer(true);
        assertTrue(Msg.toasted(s(R.string.message_must_enter_content)));
        // Neither refused attempt may have reached the create endpoint.
        assertFalse(Msg.called("student-message/create"));

        TestApp.type(editor.findViewById(R.id.edt_content), "An vẽ tranh rất đẹp");
        // A 16×16 PNG in the cache directory is the picture the image picker hands back.
        // Picker.files is cleared first so it holds only this path.
        File png = new File(TestApp.app().getCacheDir(), "ve-tranh.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Picker.files.clear();
        Picker.files.add(png.getPath());
        // Storage permissions are granted up front so the add-photo flow does not stop at a
        // permission request.
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = editor.findViewById(R.id.rv_photos);
        // Before the add, the editor shows one tile; after it, two.
        addPhoto(photos, 1);

        Msg.tap(editor.findViewById(R.id.tv_date_picker));
        Msg.answer(true);
        TestApp.waitUntil(() -> message("An vẽ tranh rất đẹp") != null);
        JsonObject created = message("An vẽ tranh rất đẹp");
        // The created message must be stored with student_id 201.
        assertEquals(201, created.get("student_id").getAsInt());
        // The list hears of the new message at once; the photo goes up from the upload screen.
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains("An vẽ tranh rất đẹp"));
        Activity upload = TestApp.next();
        assertTrue(upload instanceof UploadImageActivityV2);
        // The upload runs in a started service, which the test has to run explicitly. Only after
        // that does a photo appear on the server.
        Msg.runStartedService();
        TestApp.waitUntil(() -> created.getAsJsonArray("photos").size() == 1);
        JsonObject photo = created.getAsJsonArray("photos").get(0).getAsJsonObject();
        assertEquals(12, photo.get("type").getAsInt());
        TestApp.waitUntil(upload::isFinishing);
        // The row's attachment count changes only once the upload has finished.
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains("1 attachment"));

        Msg.tap(Msg.row(page, 0).findViewById(R.id.tv_attachment));
        // The attachment dialog is found by its tag in the page's child fragment manager, and its
        // list must hold exactly one file.
        DialogFragment files = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("AttachFileDialog");
        RecyclerView list = files.getDialog().findViewById(R.id.rv_attach_files);
        TestApp.waitUntil(() -> list.getChildCount() == 1);
        // The dialog is dismissed so the next tap reaches the list row.
        files.dismiss();

        // Edited right after with a second photo, the server refusing its first two upload calls: the
        // first, finished upload service stays out of it, and the message holds each photo once.
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(Msg.screen(detail).contains("An vẽ tranh rất đẹp"));
        Msg.tap(detail.findViewById(R.id.tv_date_picker));
        Msg.popupItem(s(R.string.edit));
        Activity edit = TestApp.next();
        RecyclerView more = edit.findViewById(R.id.rv_photos);
        // The edit screen starts with two tiles, the existing photo plus the add tile, and has
        // three after the add.
        addPhoto(more, 2);
        // dropNext maps a path to a count of calls to refuse. With 2, the first two upload calls
        // fail and the upload has to retry.
        Msg.server.dropNext.put("api/v4/teacher/ticket/student-message/upload-attach-file", 2);
        Msg.tap(edit.findViewById(R.id.tv_date_picker));
        Msg.answer(true);
        Activity[] second = new Activity[1];
        // The assignment goes through a one-element array because a lambda can only capture
        // effectively final locals.
        TestApp.waitUntil(() -> (second[0] = TestApp.next()) != null);
        assertTrue(second[0] instanceof UploadImageActivityV2);
        Msg.runStartedService();
        TestApp.waitUntil(second[0]::isFinishing);
        // The wait uses >= 2 so it ends once both photos exist. Msg.settle then lets any extra
        // upload land, and the exact count of 2 would catch a photo stored twice.
        TestApp.waitUntil(() -> message("An vẽ tranh rất đẹp").getAsJsonArray("photos").size() >= 2);
        Msg.settle();
        // An empty dropNext shows that both refusals were actually spent.
        assertTrue(Msg.server.dropNext.isEmpty());
        assertEquals(2, message("An vẽ tranh rất đẹp").getAsJsonArray("photos").size());
    }

    @Test
    public void commentEditAndDeleteAMessageFromItsDetail() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.message_to_student));
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof StudentMessageDetailActivity);
        assertTrue(Msg.screen(detail).contains("Hôm nay Bảo ăn hết suất trưa."));
        TestApp.type(detail.findViewById(R.id.edt_comment), "Mẹ cảm ơn cô");
        Msg.tap(detail.findViewById(R.id.iv_send));
        // Waits until the server holds a comment on ticket 1902, the same ticket the edit and
        // delete below check in "student_messages".
        TestApp.waitUntil(() -> ParentMessagesTest.comment(1902) != null);
        TestApp.waitUntil(() -> Msg.screen(detail).contains("1 " + s(R.string.comment)));

        Msg.tap(detail.findViewById(R.id.tv_date_picker));
        Msg.popupItem(s(R.string.edit));
        Activity editor = TestApp.next();
        assertTrue(editor instanceof MessageManagerActivity);
        // The editor opens prefilled with the stored text. trim drops the line end that
        // TestApp.texts leaves.
        assertEquals("Hôm nay Bảo ăn hết suất trưa.", TestApp.texts(editor.findViewById(R.id.edt_content)).trim());
        TestApp.type(editor.findViewById(R.id.edt_content), "Hôm nay Bảo ăn hết suất trưa và chiều.");
        Msg.tap(editor.findViewById(R.id.tv_date_picker));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.toasted(s(R.string.edit_message_ticket_success)));
        assertEquals("Hôm nay Bảo ăn hết suất trưa và chiều.", Msg.ticket("student_messages", 1902).get("content").getAsString());
        // The list row (its text; its shared views wait hidden behind the detail for the way back).
        TestApp.waitUntil(() -> ((TextView) Msg.row(page, 0).findViewById(R.id.tv_note)).getText().toString().endsWith("trưa và chiều."));
        String shown = Msg.screen(detail);
        assertTrue(shown, shown.contains("trưa và chiều."));
        // One edit must give exactly one success toast.
        assertEquals(1, Msg.toasts(s(R.string.edit_message_ticket_success)));
        // One comment thread, however often the message was drawn again.
        assertEquals(1, Msg.count(detail.getWindow().getDecorView(), R.id.edt_comment));

        Msg.tap(detail.findViewById(R.id.tv_date_picker));
        Msg.popupItem(s(R.string.delete));
        Msg.answer(true);
        // A confirmed delete removes the ticket on the server, shows the toast, empties the list
        // and finishes the detail screen.
        TestApp.waitUntil(() -> Msg.ticket("student_messages", 1902) == null);
        TestApp.waitUntil(() -> Msg.toasted(s(R.string.message_deleted_success)));
        TestApp.waitUntil(() -> Msg.list(page).getAdapter().getItemCount() == 0);
        TestApp.waitUntil(detail::isFinishing);
    }

    /** Adds the device's picture from the add tile of an editor's photo list that shows {@code shown} tiles. */
    private static void addPhoto(RecyclerView photos, int shown) {
        // The test waits for the expected tile count so the tap lands on a bound view. It taps
        // child 0 as the add tile, picks the dialog's first item, confirms, and then waits for
        // exactly one more tile. It expects Picker.files to be set beforehand.
        TestApp.waitUntil(() -> photos.getChildCount() == shown);
        Msg.tap(photos.getChildAt(0));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Msg.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TestApp.waitUntil(() -> photos.getChildCount() == shown + 1);
    }
}
