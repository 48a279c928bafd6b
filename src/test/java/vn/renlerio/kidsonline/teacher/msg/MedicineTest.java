/*
 * Drives the teacher app under Robolectric through its medicine-note screens, both the older
 * per-note flow and the V2 per-medicine flow. The shared Msg steps log in, pick tabs, tap rows and
 * read what the test server holds. Each test acts on the UI, then checks what the screens show and
 * the matching ticket objects in the server's lists, so a change to either the drawing or the
 * request sent shows up here. The V2 tests share openV2, which logs in as a second teacher,
 * switches class and checks the first row before returning the list page.
 */
package vn.renlerio.kidsonline.teacher.msg;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineFeedbackActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineV2Fragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Activity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineFeedbackV2Activity;

/** Medicine notes (V1) and medicine notes (V2). */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest extends AppTest {

    /**
     * Accepts note 1501 from its detail screen and records that day's use with a note. It then
     * opens the note's change log and, from note 1504, the feedback screen holding an earlier
     * day's use.
     */
    @Test
    public void acceptMedicineNoteRecordTodaysUseAndReadHistories() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.medicine_note));
        // Msg.row skips the list's refresh header, so row 0 is the first note; each row must carry
        // the label Msg.policy derives from that note's policy_status.
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(Msg.policy(Msg.ticket("medicine_notes", 1501))));
        assertTrue(TestApp.texts(Msg.row(page, 1)).contains(Msg.policy(Msg.ticket("medicine_notes", 1504))));
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        String shown = Msg.screen(detail);
        assertTrue(shown, shown.contains("1. Siro ho Prospan") && shown.contains(s(R.string.medicine_not_accepted_yet)));
        // Accepting asks for confirmation first. The update-feedback button only appears once the
        // screen has redrawn for an accepted note, so the test waits on it rather than checking at
        // once.
        Msg.tap(detail.findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> detail.findViewById(R.id.btn_update_feedback).getVisibility() == View.VISIBLE);
        // The server-side note now holds accept 1, and the list row behind the detail screen shows
        // the accepted label with the teacher's name on its own line.
        assertEquals(1, Msg.ticket("medicine_notes", 1501).get("accept").getAsInt());
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));

        // Not used needs a note.
        Msg.tap(detail.findViewById(R.id.btn_update_feedback));
        // With the used box unchecked and the note empty, the tap only toasts must-enter-note; the
        // path-suffix check proves no update-feedback request went out.
        assertTrue(Msg.toasted(s(R.string.must_enter_note)));
        assertFalse(Msg.called("medicine-note/update-feedback"));
        // Checking used and typing a note satisfies the rule. The stored first feedback entry then
        // carries the typed comment and used 1, and the form keeps both values after the save.
        Msg.tap(detail.findViewById(R.id.cb_used));
        TestApp.type(detail.findViewById(R.id.edt_note), "Đã uống lúc 12:00");
        Msg.tap(detail.findViewById(R.id.btn_update_feedback));
        TestApp.waitUntil(() -> Msg.toasted(s(R.string.update_success)));
        JsonObject fb = Msg.ticket("medicine_notes", 1501).getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("Đã uống lúc 12:00", fb.get("comment").getAsString());
        assertEquals(1, fb.get("used").getAsInt());
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_used)).isChecked());
        assertEquals("Đã uống lúc 12:00", ((EditText) detail.findViewById(R.id.edt_note)).getText().toString());

        // The change log lists the edit with the note's earlier text and the not-accepted status
        // it had then.
        Msg.tap(detail.findViewById(R.id.btn_view_history));
        Activity log = TestApp.next();
        assertTrue(log instanceof MedicineHistoryActivity);
        shown = Msg.screen(log);
        assertTrue(shown, shown.contains(s(R.string.edit_ticket)) && shown.contains("Ho\n") && shown.contains(s(R.string.not_accepted)));

        // An earlier day's use is in the feedback history.
        detail.finish();
        // Note 1504 is the second row, hence index 1.
        Msg.tap(Msg.row(page, 1));
        Activity other = TestApp.next();
        // The returned text is unused; the call lets a frame pass so the feedback link is laid out
        // before it is tapped.
        Msg.screen(other);
        Msg.tap(other.findViewById(R.id.tv_view_feedback));
        Activity feedback = TestApp.next();
        assertTrue(feedback instanceof MedicineFeedbackActivity);
        shown = Msg.screen(feedback);
        assertTrue(shown, shown.contains(s(R.string.used)) && shown.contains("Đã uống sau ăn trưa"));
    }

    /** teacher2's class 13 has medicine notes V2 (module 40). */
    private static BaseFragment openV2() {
        // Logs in only, because switchClass replaces Msg.home with the restarted home screen and
        // the Messages tab must be tapped on that new screen.
        Msg.login("teacher2", "654321");
        Msg.switchClass("Lớp Chồi Hướng Dương");
        Msg.messagesTab();
        // The strip must begin with the medicine-note title, its badge of 1, then the absence tab:
        // one pending V2 note in this class.
        TestApp.waitUntil(() -> TestApp.texts(Msg.tabs()).startsWith(s(R.string.medicine_note) + "\n1\n" + s(R.string.absent_request)));
        assertEquals(View.GONE, Msg.messages().getView().findViewById(R.id.btn_lookup).getVisibility());
        BaseFragment page = Msg.page();
        assertTrue(page instanceof MedicineV2Fragment);
        String row = TestApp.texts(Msg.row(page, 0));
        // The policy label is the one the school set on the server for the note's policy status.
        JsonObject policy = null;
        // Finds the school's policy entry whose status equals note 1503's policy_status;
        // JsonElement equality compares values. The row must show that entry's label_en, not the
        // app's own valid or invalid strings that Msg.policy returns.
        for (JsonElement p : Msg.server.state().getAsJsonObject("options").getAsJsonArray("ticket_policies"))
            if (p.getAsJsonObject().get("status").equals(Msg.ticket("medicine_notes", 1503).get("policy_status"))) policy = p.getAsJsonObject();
        assertTrue(row, row.contains("Sốt nhẹ") && row.contains("1 " + s(R.string.medicine_count)) && row.contains(policy.get("label_en").getAsString()));
        return page;
    }

    @Test
    public void medicineV2AcceptFromTheDaysListThenFeedbackPerMedicine() {
        BaseFragment page = openV2();
        // The first V2 list request must ask for today: midnight in the device's time zone, as
        // epoch seconds rather than milliseconds.
        JsonObject list = Msg.server.requests.stream().filter(r -> r.get("path").getAsString().endsWith("ticketV2/index")).findFirst().get();
        assertEquals(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), list.getAsJsonObject("body").get("date").getAsLong());
        // Accepting straight from the list row sets accept 1 on the server. The row then hides its
        // accept button and shows the accepted label, and the tab loses its badge, so its title
        // runs straight into the absence tab.
        Msg.tap(Msg.row(page, 0).findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> Msg.ticket("medicine_notes", 1503).get("accept").getAsInt() == 1);
        TestApp.waitUntil(() -> Msg.row(page, 0).findViewById(R.id.btn_accept).getVisibility() == View.GONE);
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains("Accepted\nby Trần Thu Hà"));
        TestApp.waitUntil(() -> TestApp.texts(Msg.tabs()).startsWith(s(R.string.medicine_note) + "\n" + s(R.string.absent_request)));

        // On an accepted note the detail screen offers feedback and no refuse button; the test
        // waits for the cover view to hide before reading them.
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        assertTrue(detail instanceof MedicineDetailV2Activity);
        TestApp.waitUntil(() -> detail.findViewById(R.id.fake_cover).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_update_feedback).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_refuse).getVisibility());
        // V2 feedback is per medicine. The one medicine row gets its own check box and comment,
        // and the save writes is_used and comment onto that medicine in the note's medicines array
        // while adding one entry to feedback.
        RecyclerView medicines = detail.findViewById(R.id.rv_medicine);
        TestApp.waitUntil(() -> medicines.getChildCount() == 1);
        Msg.tap(medicines.getChildAt(0).findViewById(R.id.confirm_cb));
        TestApp.type(medicines.getChildAt(0).findViewById(R.id.edt_confirm_content), "Uống lúc 10:00");
        Msg.tap(detail.findViewById(R.id.btn_update_feedback));
        TestApp.waitUntil(() -> Msg.ticket("medicine_notes", 1503).getAsJsonArray("feedback").size() == 1);
        JsonObject drug = Msg.ticket("medicine_notes", 1503).getAsJsonArray("medicines").get(0).getAsJsonObject();
        assertEquals(1, drug.get("is_used").getAsInt());
        assertEquals("Uống lúc 10:00", drug.get("comment").getAsString());
        // After the save the view-feedback link appears and the check box stays ticked; the V2
        // feedback screen then shows the used label.
        TestApp.waitUntil(() -> detail.findViewById(R.id.tv_view_feedback).getVisibility() == View.VISIBLE);
        assertTrue(((CheckBox) medicines.getChildAt(0).findViewById(R.id.confirm_cb)).isChecked());
        Msg.tap(detail.findViewById(R.id.tv_view_feedback));
        Activity feedback = TestApp.next();
        assertTrue(feedback instanceof MedicineFeedbackV2Activity);
        assertTrue(Msg.screen(feedback).contains(s(R.string.used)));
    }

    /**
     * Refuses note 1503 from its detail screen, first with no reason and then with one.
     */
    @Test
    public void medicineV2RefuseNeedsAReason() {
        BaseFragment page = openV2();
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        TestApp.waitUntil(() -> detail.findViewById(R.id.fake_cover).getVisibility() == View.GONE);
        // Before any accept the detail screen offers refuse and confirm but not feedback, the
        // reverse of the accepted state checked above.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_refuse).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_update_feedback).getVisibility());
        // Refusing opens a plain dialog with a text field. Tapping its add button with no reason
        // only toasts must-enter-note.
        Msg.tap(detail.findViewById(R.id.btn_refuse));
        Dialog ask = ShadowDialog.getLatestDialog();
        Msg.tap(ask.findViewById(R.id.btn_add));
        assertTrue(Msg.toasted(s(R.string.must_enter_note)));
        // Refusal goes through the same ticketV2 accept path, so no call there proves nothing was
        // sent.
        assertFalse(Msg.called("ticketV2/medicine-note/accept"));
        // With a reason typed, the server note ends with accept 2 and the reason in accept_note.
        // The detail shows the reason after the note label and hides both action buttons.
        TestApp.type(ask.findViewById(R.id.editText), "Thuốc hết hạn");
        Msg.tap(ask.findViewById(R.id.btn_add));
        TestApp.waitUntil(() -> Msg.toasted(s(R.string.success_updated_medication)));
        JsonObject note = Msg.ticket("medicine_notes", 1503);
        assertEquals(2, note.get("accept").getAsInt());
        assertEquals("Thuốc hết hạn", note.get("accept_note").getAsString());
        assertTrue(Msg.screen(detail).contains(s(R.string.note) + ": Thuốc hết hạn"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_refuse).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_confirm).getVisibility());
        // The row takes the server's label and flags: refused, nothing left to acknowledge.
        TestApp.waitUntil(() -> TestApp.texts(Msg.row(page, 0)).contains("Refused\nby Trần Thu Hà"));
        assertEquals(View.GONE, Msg.row(page, 0).findViewById(R.id.btn_accept).getVisibility());
    }
}
