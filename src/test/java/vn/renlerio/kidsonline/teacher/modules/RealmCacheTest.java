package vn.renlerio.kidsonline.teacher.modules;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;

/**
 * What login and the home screen receive goes through the app's AppDbHelper into the in-memory
 * Realm (the user's own store), and the app reads it back from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmCacheTest extends AppTest {

    @Test
    public void loginAndHomeDataAreStoredAndReadBack() {
        TestApp.login("teacher2", "654321");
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
    }
}
