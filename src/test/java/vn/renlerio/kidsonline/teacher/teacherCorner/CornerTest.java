package vn.renlerio.kidsonline.teacher.teacherCorner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;

@RunWith(RobolectricTestRunner.class)
public class CornerTest {

    private static JsonObject user(StubServer s, int id) {
        for (com.google.gson.JsonElement u : s.list("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        }
        return null;
    }

    /** T1: a teacher whose corner is not activated picks interest tags; they reach the server and the corner opens. */
    @Test
    public void firstTimeTeacherPicksTags() {
        StubServer server = TestApp.server();
        TeacherCornerActivity corner = Ui.openCorner("teacher2", "654321");
        Ui.waitFor(corner, "Hello Trần Thu Hà");
        Ui.tap(corner, "Phương pháp Steam");
        Ui.tap(corner, "Sức khỏe cho bé");
        Ui.waitFor(corner, "Selected 2 tags");
        TestApp.tap(corner.findViewById(vn.renlerio.kidsonline.teacher.R.id.btn_next));
        Ui.waitFor(corner, "Timeline");
        JsonObject me = user(server, 102);
        assertEquals("[3,5]", me.get("corner_tags").toString());
        assertEquals(1, me.get("corner_activated").getAsInt());
        Ui.waitFor(corner, "Làm núi lửa bằng baking soda");
    }
}
