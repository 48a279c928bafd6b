// Stand-in for the Flutter embedding's FlutterEngineCache (io.flutter): engines kept by id.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * A single shared map; putting a null engine removes its id.
 */
public class FlutterEngineCache {
    private static final FlutterEngineCache instance = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() { return instance; }

    public FlutterEngine get(String id) { return engines.get(id); }

    public void put(String id, FlutterEngine engine) {
        if (engine == null) engines.remove(id); else engines.put(id, engine);
    }

    public void remove(String id) { engines.remove(id); }
}
