// Stand-in for the Flutter embedding's MethodChannel (io.flutter): a named channel on an engine's
// messenger. With no Dart side, invokeMethod is routed synchronously to the handler set on the
// same name (the latest setMethodCallHandler wins), whose Result answers the caller.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {

    public interface MethodCallHandler { void onMethodCall(MethodCall call, Result result); }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) { messenger.setHandler(name, handler); }

    /** Without a Result, the answer is only logged. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, new Result() {
            @Override public void success(Object r) { Log.d("MethodChannel", name + "#" + method + " -> " + r); }

            @Override public void error(String c, String m, Object d) { Log.w("MethodChannel", name + "#" + method + " failed: " + c + " " + m); }

            @Override public void notImplemented() { Log.w("MethodChannel", name + "#" + method + " has no handler"); }
        });
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback);
    }
}
