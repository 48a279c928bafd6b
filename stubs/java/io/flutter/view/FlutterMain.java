// Stand-in for the Flutter embedding's old FlutterMain entry points (io.flutter.view): forwards to
// FlutterInjector's loader.
package io.flutter.view;

import android.content.Context;
import android.os.Handler;

import io.flutter.FlutterInjector;

public class FlutterMain {

    public static void startInitialization(Context context) {
        FlutterInjector.instance().flutterLoader().startInitialization(context);
    }

    public static void ensureInitializationCompleteAsync(Context context, String[] args, Handler handler, Runnable callback) {
        FlutterInjector.instance().flutterLoader().ensureInitializationCompleteAsync(context, args, handler, callback);
    }
}
