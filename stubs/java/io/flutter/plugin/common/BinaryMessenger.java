// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter): with no Dart side, it keeps
// one method-call handler per channel name and delivers calls on that name to it.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler h) {
        if (h == null) handlers.remove(channel); else handlers.put(channel, h);
    }

    void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = handlers.get(channel);
        if (h != null) h.onMethodCall(call, result); else result.notImplemented();
    }

    public void clear() { handlers.clear(); }
}
