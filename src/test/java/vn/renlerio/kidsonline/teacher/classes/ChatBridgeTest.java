/*
 * Tests the bridge between the app and the Flutter chat module over a method channel. noEngine
 * removes any cached chat engine before each test, so opening chat must create it. call plays the
 * Dart side: it sends a method on the bridge's channel through the cached engine's messenger and
 * returns the reply. Replies are compared with the stub server's data. A conversation update sent
 * to the bridge sets the home badge, and a chat push opens the chat with the pushed conversation.
 */
package vn.renlerio.kidsonline.teacher.classes;

import vn.renlerio.kidsonline.teacher.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;
import stubserver.StubServer;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.TestApp;
import vn.renlerio.kidsonline.teacher.ui.ChatFlutterBridge;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;

/** The chat bridge answers the chat module's calls; a chat push opens the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatBridgeTest extends AppTest {

    /** Each test starts with no chat engine, as a fresh process does. */
    @Before
    public void noEngine() {
        FlutterEngineCache.getInstance().remove(ChatFlutterBridge.ENGINE_ID);
    }

    /** What the chat module (the Dart side) gets back for a call on the bridge's channel. */
    static Object call(String method, Object args) {
        // A one-element array carries the reply out of the anonymous callback; it is read right
        // after invokeMethod, so a reply that arrives later leaves null.
        Object[] out = new Object[1];
        // get returns null without a cached engine, so call only works after chat has been opened.
        new MethodChannel(FlutterEngineCache.getInstance().get(ChatFlutterBridge.ENGINE_ID).getDartExecutor().getBinaryMessenger(),
                ChatFlutterBridge.METHOD_CHANNEL_NAME).invokeMethod(method, args, new MethodChannel.Result() {
            @Override public void success(Object r) { out[0] = r; }

            // A channel error fails the test with its code and message.
            @Override public void error(String c, String m, Object d) { throw new AssertionError(c + " " + m); }

            // An unanswered method fails the test, naming the method.
            @Override public void notImplemented() { throw new AssertionError(method + " not answered"); }
        });
        return out[0];
    }

    @Test
    public void chatModuleGetsAuthTokenContactsUrlAndLanguage() throws Exception {
        StubServer server = TestApp.server();
        HomeActivity home = Ui.login();
        // The chat indicator may be added after login, so the test waits for it before tapping.
        TestApp.waitUntil(() -> home.findViewById(R.id.iv_chat_indicator) != null);
        Ui.tap(home.findViewById(R.id.iv_chat_indicator));
        assertTrue(Ui.next() instanceof FlutterActivity);

        // getAuthInfo answers with a JSON string that is parsed here.
        JsonObject auth = JsonParser.parseString((String) call("getAuthInfo", null)).getAsJsonObject();
        assertEquals("u101", auth.get("userId").getAsString());
        assertEquals("school-1", auth.get("customerId").getAsString());
        assertEquals(1, auth.get("schoolId").getAsInt());

        // The token is the one the server accepts for this teacher.
        String token = (String) call("getTokenNative", null);
        // The token from the bridge is sent as Authorization to the chat contact endpoint; status
        // 1 in the reply means the server accepted it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v4/teacher/chat/get-contact").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", token);
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, JsonParser.parseString(answer).getAsJsonObject().get("status").getAsInt());

        JsonObject contacts = JsonParser.parseString((String) call("getContacts", null)).getAsJsonObject();
        assertEquals("Trần Văn Bình", contacts.getAsJsonObject("g301").get("fullname").getAsString());
        assertEquals("Teacher", contacts.getAsJsonObject("u102").get("description").getAsString());
        // The teacher's own id is among the contacts as well.
        assertTrue(contacts.has("u101"));
        assertEquals(server.baseUrl(), call("getBaseUrlNative", null));
        assertEquals("en", call("getLanguage", null));
        // Opened from the home screen, there is no conversation to open, so the contact id is
        // empty.
        assertEquals("", call("getContactId", null));

        // The module reports two conversations with new messages: the home badge shows it.
        call("onConversationsUpdated", Collections.singletonMap("conversations",
                "[{\"type\":\"private\",\"has_new_message\":true},{\"type\":\"group\",\"has_new_message\":true},{\"type\":\"group\",\"has_new_message\":false}]"));
        // A frame is run so the badge update reaches the view before it is read.
        Ui.frame();
        assertEquals("2", ((TextView) home.findViewById(R.id.iv_chat_indicator)).getText().toString());
    }

    @Test
    public void chatPushOpensTheConversation() throws Exception {
        StubServer server = TestApp.server();
        Ui.login();
        // A push of type 2012 carries conversation_id "conv-7"; tapping its notification opens
        // home, which then opens chat with that id.
        PushTest.push(server, PushTest.data(2012, 1000, "New message", 0, "conversation_id", "conv-7"));
        Activity home = PushTest.tapNotification(2012);
        assertTrue(home instanceof HomeActivity);
        assertTrue(Ui.next() instanceof FlutterActivity);
        assertEquals("conv-7", call("getContactId", null));
    }
}
