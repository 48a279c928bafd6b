/*
 * Runs a chat screen built with Flutter inside the Android app and links it to native data over
 * one method channel. A single Flutter engine is created on demand. It is started at its default
 * Dart entrypoint and kept in FlutterEngineCache under ENGINE_ID. The navigation methods push a
 * route name over the channel and then open a FlutterActivity on that cached engine. The static
 * selectedChatId and methodChannel are shared by every entry point, so the last call decides which
 * chat the Dart side gets and which handler answers it. ChatMethodCallHandler answers the Dart
 * side's requests from DataManager and turns its update notifications into EventBus events; logout
 * and offline destroy the engine, and the next call builds a new one.
 */
package vn.renlerio.kidsonline.teacher.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterMain;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.chat.ContactOnline;
import vn.renlerio.kidsonline.teacher.data.model.chat.Conversation;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class ChatFlutterBridge {
    /**
     * Chat id that the Dart side reads back through getContactId. chatWith and intentChatWith set
     * it, while home and contact clear it to "", which makes that request answer "".
     */
    public static String selectedChatId = "";
    /**
     * Key under which the engine is cached; FlutterActivity.withCachedEngine looks the engine up
     * with this same key.
     */
    public static String ENGINE_ID = "chat_module";
    /**
     * Channel name for calls in both directions; a MethodChannel only connects to a Dart channel
     * registered under the identical name.
     */
    public static String METHOD_CHANNEL_NAME = "com.renlerio.chat_module/methodChanel";
    /**
     * Route names, sent as the argument of "pushRoute" before a screen opens.
     */
    public static String ROUTE_HOME = "/home";
    public static String ROUTE_CONTACT = "/contact";
    public static String ROUTE_CHAT_DETAIL = "/chat_detail";

    /**
     * Makes sure the Flutter loader is ready, then runs runnable. When the loader is already
     * initialized it runs runnable at once and creates no engine, leaving that to the first
     * navigation call. Otherwise it starts loading, and after completion it creates the engine
     * with init and then runs runnable.
     */
    public static void initWith(Context context, DataManager dataManager, Runnable runnable) {
        if (FlutterInjector.instance().flutterLoader().initialized()) {
            Log.d("ChatBridgeLog", "initWith already init: ");
            runnable.run();
            return;
        }
        FlutterMain.startInitialization(context);
        // The no-argument Handler binds to the calling thread's Looper, so this path needs a
        // thread that has one, such as the main thread; the callback runs on that thread.
        FlutterMain.ensureInitializationCompleteAsync(context, null, new Handler(), () -> {
            LogUtils.d("FlutterMain complete");
            init(context, dataManager);
            runnable.run();
        });
    }

    /**
     * Builds a new engine, starts its default Dart entrypoint, caches it under ENGINE_ID and
     * attaches a fresh handler, which also replaces the static methodChannel. It returns the
     * engine so callers can keep using it.
     */
    private static FlutterEngine init(Context context, DataManager dataManager) {
        LogUtils.d("Init flutter from native called");
        FlutterEngine flutterEngine = new FlutterEngine(context);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // The engine must be in the cache before any FlutterActivity is built with
        // withCachedEngine, which looks it up there.
        FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine);
        ChatMethodCallHandler removeHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, removeHandler);
        return flutterEngine;
    }

    /**
     * Channel of the engine attached last. Every invokeMethod in this class goes through it, so
     * init or setMethodCallHandler must have set it before the first navigation call.
     */
    static MethodChannel methodChannel;

    /**
     * Creates a new channel object on the engine's messenger and registers the handler;
     * registering under the same name replaces the handler set earlier for that engine.
     */
    public static void setMethodCallHandler(FlutterEngine flutterEngine, MethodChannel.MethodCallHandler methodCallHandler) {
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), METHOD_CHANNEL_NAME);
        methodChannel.setMethodCallHandler(methodCallHandler);
    }

    /**
     * Opens the chat detail route for chatId. The id is stored first so that when the Dart screen
     * asks getContactId, callOtherMethod answers with it. The handler is rebound so that requests
     * use this context and dataManager.
     */
    public static void chatWith(Context context, DataManager dataManager, String chatId) {

        ChatFlutterBridge.selectedChatId = chatId;
        LogUtils.d("chatWith() called with: context = [" + context + "], dataManager = [" + dataManager + "], chatId = [" + chatId + "]");
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            flutterEngine = init(context, dataManager);
        }
        ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, chatMethodCallHandler);
        openFlutterScreen(context, ROUTE_CHAT_DETAIL);
    }
    /**
     * Takes the same steps as chatWith, but returns the Intent for the cached engine instead of
     * starting it, so the caller decides how to launch. The pushRoute call has already been sent
     * when it returns.
     */
    public static Intent intentChatWith(Context context, DataManager dataManager, String chatId) {

        ChatFlutterBridge.selectedChatId = chatId;
        LogUtils.d("chatWith() called with: context = [" + context + "], dataManager = [" + dataManager + "], chatId = [" + chatId + "]");
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            flutterEngine = init(context, dataManager);
        }
        ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, chatMethodCallHandler);
        methodChannel.invokeMethod("pushRoute", ROUTE_CHAT_DETAIL);
        return FlutterActivity.withCachedEngine(ENGINE_ID).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent).build(context);
    }
    /**
     * Looks up the chat id by contact id. When DataManager has no such contact, nothing is opened
     * and selectedChatId stays as it was.
     */
    public static void chatWith(Context context, DataManager dataManager, int contactId) {
        Contact contact = dataManager.getContact(contactId);
        if (contact != null) {
            chatWith(context, dataManager, contact.getChatId());
        }
    }

    /**
     * Opens the home route with no selected chat. Unlike chatWith, it rebinds no handler when the
     * engine already exists, so the handler from the last attach keeps answering.
     */
    public static void home(Context context, DataManager dataManager) {
        selectedChatId = "";
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            init(context, dataManager);
        }
        openFlutterScreen(context, ROUTE_HOME);
    }

    /**
     * Sends the route to Dart first, then starts a FlutterActivity on the cached engine with a
     * transparent background. It relies on methodChannel already pointing at that engine.
     */
    private static void openFlutterScreen(Context context, String route) {
        methodChannel.invokeMethod("pushRoute", route);
        FlutterActivity.CachedEngineIntentBuilder builder = FlutterActivity.withCachedEngine(ENGINE_ID);
        builder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent);
        context.startActivity(builder.build(context));
    }

    /**
     * Same steps as home, but for the contact list route.
     */
    public static void contact(Context context, DataManager dataManager) {
        selectedChatId = "";
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            init(context, dataManager);
        }
        openFlutterScreen(context, ROUTE_CONTACT);
    }

    /**
     * Sends "online" to the Dart side without opening any screen, creating the engine first when
     * none is cached.
     */
    public static void online(Context context, DataManager dataManager) {
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            flutterEngine = init(context, dataManager);
        }
        ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, chatMethodCallHandler);
        methodChannel.invokeMethod("online", null);
    }

    /**
     * Sends "logout", then drops the engine from the cache and destroys it. Because the cache no
     * longer holds ENGINE_ID, the next entry call goes through init and gets a new engine and
     * channel.
     */
    public static void logout(Context context, DataManager dataManager) {
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            flutterEngine = init(context, dataManager);
        }
        ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, chatMethodCallHandler);
        methodChannel.invokeMethod("logout", null);
        flutterEngineCache.remove(ENGINE_ID);
        flutterEngine.destroy();
    }

    /**
     * Like logout, but it sends "offline" instead. The static methodChannel still refers to that
     * engine until the next init.
     */
    public static void offline(Context context, DataManager dataManager) {
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
        if (flutterEngine == null) {
            flutterEngine = init(context, dataManager);
        }
        ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
        setMethodCallHandler(flutterEngine, chatMethodCallHandler);
        methodChannel.invokeMethod("offline", null);
        flutterEngineCache.remove(ENGINE_ID);
        flutterEngine.destroy();
    }

    /**
     * Answers calls that arrive from Dart on the channel. Each instance holds the context and
     * DataManager it was made with. The bridge makes a new one on most entry calls, so answers
     * reflect the latest caller.
     */
    public static class ChatMethodCallHandler implements MethodChannel.MethodCallHandler {

        private final DataManager dataManager;

        private final Context context;

        public ChatMethodCallHandler(Context context, DataManager dataManager) {
            this.dataManager = dataManager;
            this.context = context;
        }

        @Override
        public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            switch (methodCall.method) {
                // Query cases reply with a value. Auth info and contacts come back as JSON
                // strings; the token, base URL and language code come as DataManager and Constants
                // give them.
                case "getAuthInfo": {
                    result.success(getAuthInfo());
                    break;
                }
                case "getTokenNative": {
                    result.success(dataManager.getAuth());
                    break;
                }
                case "getContacts": {
                    result.success(getContacts());
                    break;
                }
                case "getBaseUrlNative": {
                    result.success(Constants.BASE_URL);
                    break;
                }
                case "getLanguage": {
                    String languageCode = dataManager.getAppLanguage().getCode();
                    result.success(languageCode);
                    break;
                }
                case "getContactTypes": {
                    // Builds one JSON object per Contact.Type value, holding its type and a
                    // display name read from string resources; with no context the name is "". The
                    // list is returned as one JSON array string.
                    List<JsonObject> lst = StreamSupport.stream(Arrays.asList(Contact.Type.values())).map(it -> {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("type", it.getType());
                        jsonObject.addProperty("name", context == null ? "" : context.getString(it.getTypeName()));
                        return jsonObject;
                    }).collect(Collectors.toList());
                    result.success(AppApi.gson.toJson(lst));
                    break;
                }
                // Notification cases carry a JSON string in a named argument. An empty or missing
                // string is ignored; otherwise the string is parsed and posted on EventBus.
                case "onContactsUpdated": {
                    String contacts = (String) methodCall.argument("contacts");
                    if (!TextUtils.isEmpty(contacts)) {
                        onContactsUpdated(contacts);
                    }
                    break;
                }
                case "onContactUpdated": {
                    String contacts = (String) methodCall.argument("contacts");
                    if (!TextUtils.isEmpty(contacts)) {
                        onContactUpdated(contacts);
                    }
                    break;
                }
                case "onConversationsUpdated": {
                    String conversations = (String) methodCall.argument("conversations");
                    if (!TextUtils.isEmpty(conversations)) {
                        onConversationsUpdated(conversations);
                    }
                    break;
                }
                case "onConversationUpdated": {
                    String conversation = (String) methodCall.argument("conversation");
                    if (!TextUtils.isEmpty(conversation)) {
                        onConversationUpdated(conversation);
                    }
                    break;
                }
                // Any other method name, including getContactId, goes to callOtherMethod.
                default:
                    callOtherMethod(methodCall, result);
                    break;
            }
        }

        /**
         * Static helper that, like online, makes sure an engine and handler exist. It then sends
         * "check_change_school" with the current school id as the argument.
         */
        public static void changeSchool(Context context, DataManager dataManager) {
            FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
            FlutterEngine flutterEngine = flutterEngineCache.get(ENGINE_ID);
            if (flutterEngine == null) {
                flutterEngine = init(context, dataManager);
            }
            ChatMethodCallHandler chatMethodCallHandler = new ChatMethodCallHandler(context, dataManager);
            setMethodCallHandler(flutterEngine, chatMethodCallHandler);
            methodChannel.invokeMethod("check_change_school", dataManager.getCurrentSchoolId());
        }

        /**
         * Replies with selectedChatId only for getContactId, and only when that id is non-empty;
         * every other case succeeds with "". For example, after chatWith(context, dataManager,
         * "c42") the getContactId request gets "c42", and after home() it gets "".
         */
        public void callOtherMethod(MethodCall methodCall, MethodChannel.Result result) {
            Log.d("ChatBridgeLog", "callOtherMethod: " + methodCall.method);
            if ("getContactId".equals(methodCall.method)) {
                if (!TextUtils.isEmpty(ChatFlutterBridge.selectedChatId)) {
                    Log.d("ChatBridgeLog", "callOtherMethod: " + ChatFlutterBridge.selectedChatId);
                    result.success(ChatFlutterBridge.selectedChatId);
                    return;
                }
            }
            result.success("");
        }

        /**
         * Parses a JSON array into ContactOnline objects; the TypeToken keeps the generic list
         * type that Gson needs. It posts an event only when at least one entry was parsed.
         */
        private void onContactsUpdated(String contacts) {
            Type listContactOnline = new TypeToken<List<ContactOnline>>() {
            }.getType();
            List<ContactOnline> contactOnlines = AppApi.gson.fromJson(contacts, listContactOnline);
            if (contactOnlines != null && contactOnlines.size() > 0) {
                EventBus.getDefault().post(new Events.OnContactOnlinesUpdated(contactOnlines));
            }

        }

        private void onContactUpdated(String contacts) {

        }

        /**
         * Counts the conversations that report a new message and posts that count. For five
         * conversations of which two have new messages, the event carries 2. count() gives a long,
         * which is narrowed here to int.
         */
        private void onConversationsUpdated(String conversations) {
            Type listContactOnline = new TypeToken<List<Conversation>>() {
            }.getType();
            List<Conversation> lst = AppApi.gson.fromJson(conversations, listContactOnline);
            int hasNewMessageNum = Long.valueOf(StreamSupport.stream(lst).filter(Conversation::hasNewMessage).count()).intValue();
            EventBus.getDefault().post(new Events.OnMessageCountUpdated(hasNewMessageNum));
            List<Conversation> lstPublic = StreamSupport.stream(lst).filter(it -> !TextUtils.equals("private", it.getType())).collect(Collectors.toList());

        }

        /**
         * Parses one conversation and posts it only when Gson produced an object.
         */
        private void onConversationUpdated(String conversation) {
            Conversation conversationObj = AppApi.gson.fromJson(conversation, Conversation.class);
            if (conversationObj != null) {
                EventBus.getDefault().post(new Events.OnConversationUpdated(conversationObj));
            }
        }


        /**
         * Builds one JSON object keyed by chat id, where each value holds a person's display data
         * and chat permissions. A contact is included only with a positive id and a non-empty chat
         * id. When two entries share a chat id, the later one replaces the earlier.
         */
        private String getContacts() {
            JsonObject jsonObject = new JsonObject();
            List<Contact> contacts = StreamSupport.stream(dataManager.getContacts()).filter(it -> it.getId() > 0).collect(Collectors.toList());
            if (contacts != null) {
                for (Contact contact : contacts) {
                    if (!TextUtils.isEmpty(contact.getChatId())) {
                        JsonObject contactJsonObject = new JsonObject();
                        contactJsonObject.addProperty("user_id", contact.getId());
                        contactJsonObject.addProperty("avatar", contact.getAvatar());
                        contactJsonObject.addProperty("description", contact.getRelationship(dataManager.getAppLanguage()));
                        contactJsonObject.addProperty("fullname", contact.getName());
                        contactJsonObject.addProperty("id", contact.getChatId());
                        contactJsonObject.addProperty("can_chat_private", contact.getCanChatPrivate());
                        contactJsonObject.addProperty("can_add_chat_group", contact.getCanAddChatGroup());
                        contactJsonObject.addProperty("can_add_member", contact.getCanAddMember());
                        contactJsonObject.add("types", AppApi.gson.toJsonTree(contact.getTypes()));
                        jsonObject.add(contact.getChatId(), contactJsonObject);
                    }
                }
            }
            // The current user is added to the contact map as well
            User user = dataManager.getUser();
            // The user's entry is added after the contacts, so it replaces any contact entry with
            // the same chat id. Fixed values mark the user: an empty description, can_chat_private
            // 1 and types [1]. chat_info is stored as a serialized JSON string, not as a nested
            // object.
            if (!TextUtils.isEmpty(user.getChatId())) {
                JsonObject userJsonOjbect = new JsonObject();
                userJsonOjbect.addProperty("user_id", user.getId());
                userJsonOjbect.addProperty("avatar", user.getAvatar());
                userJsonOjbect.addProperty("description", "");
                userJsonOjbect.addProperty("fullname", user.getName());
                userJsonOjbect.addProperty("id", user.getChatId());
                userJsonOjbect.addProperty("can_chat_private", 1);
                userJsonOjbect.addProperty("can_add_chat_group", dataManager.getDataLogin().getCanAddChatGroup());
                userJsonOjbect.addProperty("can_add_member", dataManager.getDataLogin().getCanAddMember());
                userJsonOjbect.addProperty("chat_info", AppApi.gson.toJson(user.getChatInfo()));
                List<Integer> types = new ArrayList<>();
                types.add(1);
                userJsonOjbect.add("types", AppApi.gson.toJsonTree(types));
                jsonObject.add(user.getChatId(), userJsonOjbect);
            }
            return AppApi.gson.toJson(jsonObject);
        }

        /**
         * Returns a JSON string with the user's chat id as userId, the chat customer id, appType 1
         * and the selected school's id.
         */
        private String getAuthInfo() {
            JsonObject result = new JsonObject();
            Log.d("ChatBridgeLog", "getAuthInfo: " + dataManager.getUser().getChatId());
            Log.d("ChatBridgeLog", "getAuthInfo: " + dataManager.getDataLogin().getChatCustomerId());
            String userId = dataManager.getUser().getChatId();
            result.addProperty("userId", dataManager.getUser().getChatId());
            result.addProperty("customerId", dataManager.getDataLogin().getChatCustomerId());
            result.addProperty("appType", 1);
            result.addProperty("schoolId", dataManager.getSelectedSchool().getId());
            return AppApi.gson.toJson(result);
        }
    }
}
