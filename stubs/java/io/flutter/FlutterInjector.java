// Stand-in for the Flutter embedding's FlutterInjector (io.flutter, native engine not available
// here): gives the process-wide FlutterLoader. No Dart code or assets are loaded; the loader only
// tracks the start / complete steps so callers' ordering is kept.
package io.flutter;

import android.content.Context;
import android.os.Handler;

public final class FlutterInjector {
    private static final FlutterInjector instance = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() { return instance; }

    public FlutterLoader flutterLoader() { return loader; }

    public static final class FlutterLoader {
        private boolean started, initialized;

        public boolean initialized() { return initialized; }

        public void startInitialization(Context context) { started = true; }

        /** Marks the loader ready and posts callback to handler; startInitialization must come first. */
        public void ensureInitializationCompleteAsync(Context context, String[] args, Handler handler, Runnable callback) {
            if (!started) throw new IllegalStateException("startInitialization must be called first");
            initialized = true;
            handler.post(callback);
        }
    }
}
