package vn.renlerio.kidsonline.teacher.modules;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.start.Ui;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;

/**
 * What login and the home screen receive goes through the app's AppDbHelper into the in-memory
 * Realm (the user's own store), and the app reads it back from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmCacheTest extends AppTest {

    @Test
    public void loginAndHomeDataAreStoredAndReadBack() {
        StubServer server = TestApp.server();
        HomeActivity home = TestApp.login("teacher2", "654321");
        DataManager data = TestApp.app().getComponent().getDataManager();
        assertEquals("Trần Thu Hà", data.getUser().getName());
        List<Integer> classes = new ArrayList<>();
        for (Class c : data.getClasses()) classes.add(c.getId());
        assertEquals("[11, 13]", classes.toString());
        assertEquals("Trường Mầm non Hoa Sen", data.getSchool(1).getName());

        TestApp.waitUntil(() -> !data.getPosts().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Post p : data.getPosts()) titles.add(p.getTitle());
        assertEquals("[Thực đơn tuần, Thông báo họp phụ huynh]", titles.toString());
        // Each module's task is kept, though every task counts one step.
        List<Integer> tasks = new ArrayList<>();
        for (Task t : data.getTasks()) tasks.add(t.getCode());
        Collections.sort(tasks);
        assertEquals("[2, 3, 8, 9, 10, 11, 12, 27, 28, 39]", tasks.toString());

        // A daily screen reads its drafts from the store; the home's next fetch is still stored after it.
        Kit.tapText(home.findViewById(R.id.rv_modules), "Sleep");
        Activity sleep = Kit.next();
        Kit.await(Kit.root(sleep), "Trần Minh An");
        sleep.finish();
        server.list("posts").add(JsonParser.parseString("{\"id\": 1309, \"class_id\": 11, \"title\": \"Lịch nghỉ lễ\", "
                + "\"content\": \"Nghỉ 2 ngày\", \"author_id\": 101, \"publish_date\": 2000000000, \"created_at\": 2000000000}"));
        Ui.pull(home.findViewById(R.id.pull_to_refresh));
        TestApp.waitUntil(() -> data.getPosts().size() == 3);
        assertEquals("Lịch nghỉ lễ", data.getPosts().get(0).getTitle());
    }
}
