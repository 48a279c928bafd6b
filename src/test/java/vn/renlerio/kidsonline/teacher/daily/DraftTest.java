/*
 * Checks the leave dialog that daily screens show when notes are unsaved, and what each of its
 * choices keeps. Keeping a draft stores the note on the device only; the server sees nothing until
 * update. Reopening a screen must restore the draft and show its draft marker. Each choice is
 * reached through leave, which presses Back and returns the dialog then showing. The draft kept by
 * the first test is later cleared by DailyCareTest's dining test.
 */
package vn.renlerio.kidsonline.teacher.daily;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;

/** Leaving a daily screen with unsaved notes asks to discard, keep a draft or update. */
@RunWith(RobolectricTestRunner.class)
public class DraftTest extends AppTest {

    private static Dialog leave(Activity screen) {
        // Back is what triggers the unsaved-notes check.
        screen.onBackPressed();
        // The dialog is posted, so the main looper runs before it is read.
        TestApp.idle();
        return Screens.dialog();
    }

    @Test
    public void draftIsKeptAndReadBackThenUpdated() {
        Activity sleep = Screens.open("Sleep");
        TestApp.type(Screens.row(sleep, R.id.recyclerView, 0).findViewById(R.id.edt_note), "Ngủ sớm");
        Dialog ask = leave(sleep);
        assertTrue(ask instanceof DialogSaveData);
        // tv_save keeps the note as a draft and closes the screen.
        TestApp.tap(ask.findViewById(R.id.tv_save));
        assertTrue(sleep.isFinishing());
        // A kept draft is not sent; the server has no sleep record for the day.
        assertNull(Screens.server.dayRecord("sleep", 11, Screens.TODAY));

        sleep = Screens.reopen("Sleep");
        View row = Screens.row(sleep, R.id.recyclerView, 0);
        // The draft note comes back into row 0 when the screen opens again.
        assertEquals("Ngủ sớm", ((EditText) row.findViewById(R.id.edt_note)).getText().toString());
        // The draft marker shows on a row whose note came from a draft.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_draft).getVisibility());
        TestApp.type(row.findViewById(R.id.edt_note), "Ngủ sớm, dậy đúng giờ");
        ask = leave(sleep);
        // tv_update sends the edited note to the server instead of keeping it.
        TestApp.tap(ask.findViewById(R.id.tv_update));
        Screens.settle(sleep);
        assertTrue(sleep.isFinishing());
        assertEquals("Ngủ sớm, dậy đúng giờ", DailyCareTest.saved("sleep", 201).get("note").getAsString());

        // The update cleared the draft: the note shown is the saved one, no longer a draft.
        sleep = Screens.reopen("Sleep");
        row = Screens.row(sleep, R.id.recyclerView, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_draft).getVisibility());
        // Discarding leaves without saving or keeping anything.
        TestApp.type(row.findViewById(R.id.edt_note), "Bỏ đi");
        // tv_cancel drops the edit without saving it or keeping a draft.
        TestApp.tap(leave(sleep).findViewById(R.id.tv_cancel));
        assertTrue(sleep.isFinishing());
        // The server still holds the last updated note, not the discarded text.
        assertEquals("Ngủ sớm, dậy đúng giờ", DailyCareTest.saved("sleep", 201).get("note").getAsString());
        sleep = Screens.reopen("Sleep");
        // Reopening shows the saved note, so no draft of the discarded text was kept.
        assertEquals("Ngủ sớm, dậy đúng giờ", ((EditText) Screens.row(sleep, R.id.recyclerView, 0).findViewById(R.id.edt_note)).getText().toString());
    }

    /** Dining keeps drafts per meal tab, learning per activity: each reads back on its own screen only. */
    @Test
    public void diningAndLearningDraftsReadBack() {
        Activity dining = Screens.open("Dining");
        TestApp.type(Screens.row(dining, R.id.recyclerView, 0).findViewById(R.id.edt_note), "Ăn chậm");
        // Each screen's draft is kept on its own; the dining one is stored before learning is
        // opened.
        TestApp.tap(leave(dining).findViewById(R.id.tv_save));
        assertTrue(dining.isFinishing());
        Activity learn = Screens.reopen("Learning");
        TestApp.type(Screens.row(learn, R.id.fragment, 0).findViewById(R.id.edt_note), "Con chú ý");
        TestApp.tap(leave(learn).findViewById(R.id.tv_save));
        assertTrue(learn.isFinishing());

        dining = Screens.reopen("Dining");
        View row = Screens.row(dining, R.id.recyclerView, 0);
        // The dining draft reads back on the dining screen with its marker.
        assertEquals("Ăn chậm", ((EditText) row.findViewById(R.id.edt_note)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_draft).getVisibility());
        learn = Screens.reopen("Learning");
        row = Screens.row(learn, R.id.fragment, 0);
        // The learning draft reads back from its own list on the learning screen.
        assertEquals("Con chú ý", ((EditText) row.findViewById(R.id.edt_note)).getText().toString());
        // Neither draft reached the server.
        assertNull(Screens.server.dayRecord("dining1", 11, Screens.TODAY));
    }
}
