package vn.renlerio.kidsonline.teacher.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.renlerio.kidsonline.teacher.msg.Msg.s;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineFeedbackActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity;

/** M3 medicine notes (V1), M4 medicine notes (V2). */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    @Test
    public void acceptMedicineNoteRecordTodaysUseAndReadHistories() {
        Msg.open("teacher1", "123456");
        BaseFragment page = Msg.tab(s(R.string.medicine_note));
        Msg.tap(Msg.row(page, 0));
        Activity detail = TestApp.next();
        String shown = Msg.screen(detail);
        assertTrue(shown, shown.contains("1. Siro ho Prospan") && shown.contains(s(R.string.medicine_not_accepted_yet)));
        Msg.tap(detail.findViewById(R.id.btn_accept));
        Msg.answer(true);
        TestApp.waitUntil(() -> detail.findViewById(R.id.btn_update_feedback).getVisibility() == View.VISIBLE);
        assertEquals(1, Msg.ticket("medicine_notes", 1501).get("accept").getAsInt());
        assertTrue(TestApp.texts(Msg.row(page, 0)).contains(s(R.string.accepted) + "\nby Nguyễn Thị Lan"));

        // Not used needs a note.
        Msg.tap(detail.findViewById(R.id.btn_update_feedback));
        assertTrue(Msg.toasted(s(R.string.must_enter_note)));
        assertFalse(Msg.called("medicine-note/update-feedback"));
        Msg.tap(detail.findViewById(R.id.cb_used));
        TestApp.type(detail.findViewById(R.id.edt_note), "Đã uống lúc 12:00");
        Msg.tap(detail.findViewById(R.id.btn_update_feedback));
        TestApp.waitUntil(() -> Msg.toasted(s(R.string.update_success)));
        JsonObject fb = Msg.ticket("medicine_notes", 1501).getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("Đã uống lúc 12:00", fb.get("comment").getAsString());
        assertEquals(1, fb.get("used").getAsInt());
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_used)).isChecked());
        assertEquals("Đã uống lúc 12:00", ((EditText) detail.findViewById(R.id.edt_note)).getText().toString());

        Msg.tap(detail.findViewById(R.id.btn_view_history));
        Activity log = TestApp.next();
        assertTrue(log instanceof MedicineHistoryActivity);
        shown = Msg.screen(log);
        assertTrue(shown, shown.contains(s(R.string.edit_ticket)) && shown.contains("Ho\n") && shown.contains(s(R.string.not_accepted)));

        // An earlier day's use is in the feedback history.
        detail.finish();
        Msg.tap(Msg.row(page, 1));
        Activity other = TestApp.next();
        Msg.screen(other);
        Msg.tap(other.findViewById(R.id.tv_view_feedback));
        Activity feedback = TestApp.next();
        assertTrue(feedback instanceof MedicineFeedbackActivity);
        shown = Msg.screen(feedback);
        assertTrue(shown, shown.contains(s(R.string.used)) && shown.contains("Đã uống sau ăn trưa"));
    }
}
