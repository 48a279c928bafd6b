package vn.renlerio.kidsonline.teacher;

import org.junit.After;

/**
 * Base of the app's tests: each ends by letting the server answers still under way land while
 * its screens are there, so that none reaches the next test's start.
 */
public abstract class AppTest {

    @After
    public void settle() {
        long end = System.currentTimeMillis() + 500;
        TestApp.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
