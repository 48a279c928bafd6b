// Stand-in for the Flutter embedding's FlutterEngine (io.flutter, native engine not available
// here): owns a DartExecutor whose messenger routes channel calls; no Dart VM runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /** Nothing to load: there is no native engine. */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() { return dartExecutor; }

    /** Drops every channel handler; later calls on its channels get notImplemented. */
    public void destroy() { dartExecutor.getBinaryMessenger().clear(); }
}
