/*
 * These tests cover the daily assessment (comment, badge, dictated voice note) and the weekend
 * assessment. Each one opens the module on yesterday through openYesterday and checks what reaches
 * the stub server behind Screens. dictate fakes the speech recogniser by answering the started
 * activity with text and a content URI whose bytes it registers, and it returns those bytes for
 * comparison with the stored file. weekendDetail switches the pager to the weekend tab and opens a
 * student's detail screen. Rows index into seeded students: row 1 is 202 and row 2 is 203 on the
 * daily list, while the weekend list maps 1, 2 and 3 to 202, 203 and 204.
 */
package vn.renlerio.kidsonline.teacher.daily;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.yazeed44.imagepicker.util.Picker;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentFragment;
import vn.renlerio.kidsonline.teacher.utils.Constants;

/** The daily assessment (comment, badges, a dictated voice note) and the weekend assessment. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest extends AppTest {
    /**
     * One day of seconds before Screens.TODAY, used as the day key when reading the server's
     * assessment record.
     */
    static final long YESTERDAY = Screens.TODAY - 86400;

    /** Opens the assessment module; arrival is not taken today, so the teacher picks yesterday. */
    static Activity openYesterday() {
        Activity screen = Screens.open("Assessment");
        // Declines the opening alert, which leads to the date picker for another day.
        Screens.answer(false);
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        LocalDate day = LocalDate.now().minusDays(1);
        // The picker takes a zero-based month, while Joda's getMonthOfYear is one-based.
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        TestApp.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        return Screens.settle(screen);
    }

    /**
     * Records a voice note on a row, one take per text heard: the recogniser answers with the text it heard and
     * the recorded audio. A later take extends the note (lower-cased) and the voice; returns the audio of all takes.
     */
    static byte[] dictate(Activity screen, View row, String... heard) {
        TestApp.tap(row.findViewById(R.id.iv_voice));
        ByteArrayOutputStream voice = new ByteArrayOutputStream();
        String note = null;
        for (String take : heard) {
            // Each take taps record, which must start a speech recognition activity for result.
            // Peeking leaves that activity queued so the result can be delivered against it.
            TestApp.tap(Screens.dialog().findViewById(R.id.iv_rec));
            ShadowActivity shadow = Shadows.shadowOf(screen);
            Intent asked = shadow.peekNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            // The bytes are a fixed header plus the take's text, so each take's audio differs and
            // the concatenation can be checked byte for byte.
            byte[] audio = ("#!AMR\n" + take).getBytes(StandardCharsets.UTF_8);
            // The URI is made from the take's hash, so distinct takes get distinct clips.
            Uri clip = Uri.parse("content://speech.test/audio/" + take.hashCode());
            // Registers the bytes so the app's content resolver reads them when it opens the
            // returned clip URI.
            Shadows.shadowOf(screen.getContentResolver()).registerInputStream(clip, new ByteArrayInputStream(audio));
            // The result lists the take and its lower-cased form as recognition alternatives.
            shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(clip)
                    .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(take, take.toLowerCase()))));
            Screens.settle(screen);
            voice.write(audio, 0, audio.length);
            // Expected note: the first take as heard, then each later take lower-cased after a
            // space. For example, "Con hát hay" then "Múa đẹp" gives "Con hát hay múa đẹp".
            note = note == null ? take : note + " " + take.toLowerCase();
            assertEquals(note, ((TextView) Screens.dialog().findViewById(R.id.tv_note)).getText().toString());
        }
        TestApp.tap(Screens.dialog().findViewById(R.id.iv_ok));
        // Returns every take's audio in order, which must equal the file the server stores for the
        // note.
        return voice.toByteArray();
    }

    @Test
    public void commentBadgeAndVoiceNoteAreSaved() {
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = openYesterday();
        // Row 2 holds student 203, whose note is checked at the end.
        View row = Screens.row(screen, R.id.recyclerView, 2);
        // No parent has replied yet, so the comment icon keeps the plain colour.
        assertEquals(screen.getColor(R.color.textDefault),
                TextViewCompat.getCompoundDrawableTintList(row.findViewById(R.id.tv_comment)).getDefaultColor());
        TestApp.type(row.findViewById(R.id.edt_note), "Con vẽ đẹp");

        // The row is looked up again before each use rather than reused across other screens and
        // taps.
        row = Screens.row(screen, R.id.recyclerView, 1);
        TestApp.tap(row.findViewById(R.id.tv_pick_emoticon));
        Activity badges = TestApp.next();
        // Badge row 1 is expected to be stored as emoticon id 2.
        TestApp.tap(Screens.row(badges, R.id.recyclerView, 1));
        TestApp.tap(badges.findViewById(R.id.btn_done));
        row = Screens.row(screen, R.id.recyclerView, 1);
        assertTrue(((TextView) row.findViewById(R.id.tv_pick_emoticon)).getText().toString().contains("1"));

        byte[] audio = dictate(screen, row, "Con hát hay", "Múa đẹp");

        TestApp.tap(screen.findViewById(R.id.btn_update));
        Screens.answer(true);
        TestApp.waitUntil(() -> screen.getString(R.string.update_assessment_success).equals(Screens.toast()));
        // The saved day record keys its students by id as strings.
        JsonObject day = Screens.server.dayRecord("assessment", 11, YESTERDAY).getAsJsonObject("students");
        JsonObject voiced = day.getAsJsonObject("202");
        assertEquals("Con hát hay múa đẹp", voiced.get("note").getAsString());
        assertEquals(2, voiced.getAsJsonArray("emoticons").get(0).getAsInt());
        String key = voiced.get("voice_url").getAsString();
        // voice_url is a key into the server's stored files, and the file must hold both takes'
        // audio.
        assertArrayEquals(audio, Screens.server.file(key));
        assertEquals("Con vẽ đẹp", day.getAsJsonObject("203").get("note").getAsString());
    }

    @Test
    public void weekendAssessmentIsWrittenWithAPhotoUpdatedAndDeleted() throws Exception {
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 8×8 PNG is written so the upload has image bytes.
        File photo = File.createTempFile("weekend", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's static file list is cleared and then given only this photo, so the gallery
        // pick returns it.
        Picker.files.clear();
        Picker.files.add(photo.getPath());
        Activity detail = weekendDetail((FragmentActivity) openYesterday(), 1);
        assertEquals("Nguyễn Gia Bảo", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        TestApp.type(detail.findViewById(R.id.edt_comment), "Tuần này con tiến bộ");
        TestApp.tap(detail.findViewById(R.id.btn_add_image));
        AlertDialog gallery = (AlertDialog) Screens.dialog();
        // Clicks the first gallery option and then confirms the dialog.
        gallery.getListView().performItemClick(gallery.getListView().getAdapter().getView(0, null, gallery.getListView()), 0, 0);
        TestApp.tap(gallery.getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.tap(detail.findViewById(R.id.btn_create));
        Screens.answer(true);
        TestApp.waitUntil(() -> detail.getString(R.string.upload_photo_success).equals(Screens.toast()));
        JsonObject saved = Screens.server.list("weekend_assessments").get(0).getAsJsonObject();
        assertEquals(202, saved.get("student_id").getAsInt());
        assertEquals("Tuần này con tiến bộ", saved.get("note").getAsString());
        // The uploaded photo's key is stored in the emoticons array, and the server must hold a
        // file under it.
        assertEquals(1, saved.getAsJsonArray("emoticons").size());
        assertNotNull(Screens.server.file(saved.getAsJsonArray("emoticons").get(0).getAsString()));

        TestApp.type(detail.findViewById(R.id.edt_comment), "Con tiến bộ nhiều");
        TestApp.tap(detail.findViewById(R.id.btn_create));
        Screens.answer(true);
        // saved is the server's own list entry, not a copy, so this wait sees the update applied
        // in place.
        TestApp.waitUntil(() -> "Con tiến bộ nhiều".equals(saved.get("note").getAsString()));

        TestApp.tap(detail.findViewById(R.id.btn_delete));
        Screens.answer(true);
        // Deleting must remove the only stored weekend assessment.
        TestApp.waitUntil(() -> Screens.server.list("weekend_assessments").size() == 0);
    }

    /** Quick assessment offers only students not yet accepted; what it publishes lands on those students. */
    @Test
    public void quickAssessmentReachesThePickedStudents() {
        Activity screen = openYesterday();
        TestApp.tap(screen.findViewById(R.id.btn_quick_assessment));
        Activity quick = Screens.settle(TestApp.next());
        // Row 0 of the quick list is student 202. This row is expected first among the students
        // not yet accepted.
        assertEquals("Nguyễn Gia Bảo", ((TextView) Screens.row(quick, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        TestApp.tap(quick.findViewById(R.id.tv_date_picker));
        TestApp.tap(Screens.row(quick, R.id.recyclerView, 0).findViewById(R.id.checkbox));
        TestApp.type(quick.findViewById(R.id.edt_note), "Con ngoan");
        TestApp.tap(quick.findViewById(R.id.btn_next));
        Screens.settle(screen);
        // The quick note lands only on student 202, which is main-list row 1, and leaves row 0
        // empty.
        assertEquals("", ((TextView) Screens.row(screen, R.id.recyclerView, 0).findViewById(R.id.edt_note)).getText().toString());
        assertEquals("Con ngoan", ((TextView) Screens.row(screen, R.id.recyclerView, 1).findViewById(R.id.edt_note)).getText().toString());
    }

    /** A voice note that cannot reach storage is reported, and the day is not saved without it. */
    @Test
    public void failedVoiceUploadIsShownAndNothingIsSaved() {
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = openYesterday();
        dictate(screen, Screens.row(screen, R.id.recyclerView, 1), "Con hát hay");
        // Points storage uploads at a local address that the test expects to refuse the
        // connection.
        Constants.S3_ENDPOINT = "http://127.0.0.1:9/";
        TestApp.tap(screen.findViewById(R.id.btn_update));
        Screens.answer(true);
        TestApp.waitUntil(() -> screen.getString(R.string.connect_error).equals(Screens.toast()));
        // No dialog may be left open after the failure.
        assertNull(Screens.dialog());
        // No update-comment request is recorded, so the day is not saved once the voice upload
        // fails.
        assertTrue(Screens.server.requests.stream().noneMatch(r -> r.get("path").getAsString().endsWith("assessment/update-comment")));
    }

    /** A screen the system recreates (a turn of the device) comes back on the same day and still takes a voice note. */
    @Test
    public void recreatedScreenStillTakesVoiceNotes() {
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = openYesterday();
        Bundle state = new Bundle();
        // Captures the state the system would save before destroying the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        // Builds a new instance of the same activity from the original intent. setup runs its
        // lifecycle with the saved state, as a recreation would.
        Activity again = Screens.settle(Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get());
        dictate(again, Screens.row(again, R.id.recyclerView, 1), "Con hát hay");
    }

    /** Weekend rules: a declined save leaves the button usable, a comment is required, leaving keeps a draft on request, and a week already assessed is refused. */
    @Test
    public void weekendCommentRulesDraftAndRefusal() {
        FragmentActivity screen = (FragmentActivity) openYesterday();
        // Weekend row 2 is student 203, which the draft check expects.
        Activity detail = weekendDetail(screen, 2);
        TestApp.tap(detail.findViewById(R.id.btn_create));
        // Declining the confirm must leave the create button enabled for another try.
        Screens.answer(false);
        assertTrue(detail.findViewById(R.id.btn_create).isEnabled());
        TestApp.tap(detail.findViewById(R.id.btn_create));
        Screens.answer(true);
        // Confirming with an empty comment is refused with this toast.
        assertEquals(detail.getString(R.string.you_must_enter_assessment), Screens.toast());
        TestApp.type(detail.findViewById(R.id.edt_comment), "Con vẽ đẹp");
        detail.onBackPressed();
        // Confirms keeping a draft on leaving. The saved entry must carry is_draft 1 and the
        // screen must finish.
        Screens.answer(true);
        TestApp.waitUntil(() -> Screens.server.list("weekend_assessments").size() == 1);
        JsonObject draft = Screens.server.list("weekend_assessments").get(0).getAsJsonObject();
        assertEquals(1, draft.get("is_draft").getAsInt());
        assertEquals(203, draft.get("student_id").getAsInt());
        assertTrue(detail.isFinishing());

        // Another teacher assesses Duy's week meanwhile: this create is refused and the teacher is told why.
        detail = weekendDetail(screen, 3);
        // Copying the draft for student 204 makes that week already assessed before the teacher
        // creates one.
        JsonObject other = draft.deepCopy();
        other.addProperty("student_id", 204);
        Screens.server.list("weekend_assessments").add(other);
        TestApp.type(detail.findViewById(R.id.edt_comment), "Con ngoan");
        TestApp.tap(detail.findViewById(R.id.btn_create));
        Screens.answer(true);
        // The refusal dialog's first text line must be the cannot-create message.
        assertEquals(detail.getString(R.string.cannot_create_assessment_weekend), TestApp.texts(Screens.dialog().getWindow().getDecorView()).trim().split("\n")[0]);
        // The count stays at two, so the refused create stored nothing.
        assertEquals(2, Screens.server.list("weekend_assessments").size());
    }

    /** The weekend tab's row i, tapped: its detail screen. */
    static Activity weekendDetail(FragmentActivity screen, int i) {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Lets the pager switch and the weekend fragment lay out before its rows are searched.
        Screens.settle(screen);
        View list = null;
        // Keeps the view of the last weekend fragment the fragment manager lists.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeekendAssessmentFragment) {
                list = f.getView();
            }
        }
        // The tap goes to the student card inside row i, not to the row itself.
        TestApp.tap(Screens.row(list, R.id.recyclerView, i).findViewById(R.id.cv_student));
        return Screens.settle(TestApp.next());
    }
}
