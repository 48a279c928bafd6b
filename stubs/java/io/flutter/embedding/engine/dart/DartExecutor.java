// Stand-in for the Flutter embedding's DartExecutor (io.flutter, no Dart VM here): records the
// entrypoint it was asked to run and provides the engine's messenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger messenger = new BinaryMessenger();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint e) {
        if (entrypoint != null) throw new IllegalStateException("entrypoint already started");
        entrypoint = e;
    }

    public BinaryMessenger getBinaryMessenger() { return messenger; }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String function) { dartEntrypointFunctionName = function; }

        public static DartEntrypoint createDefault() { return new DartEntrypoint("main"); }
    }
}
