// Stand-in for the Flutter embedding's FlutterActivity (io.flutter). The Flutter UI cannot run
// here (no engine / Dart code), so the screen says so and closes on back; it finishes at once if
// the cached engine it was started for does not exist. Must be declared in the manifest.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {
    private static final String EXTRA_ENGINE = "cached_engine_id", EXTRA_BACKGROUND = "background_mode";

    public static CachedEngineIntentBuilder withCachedEngine(String engineId) { return new CachedEngineIntentBuilder(engineId); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(EXTRA_ENGINE);
        if (id == null || FlutterEngineCache.getInstance().get(id) == null) {
            finish();
            return;
        }
        boolean transparent = FlutterActivityLaunchConfigs.BackgroundMode.transparent.name().equals(getIntent().getStringExtra(EXTRA_BACKGROUND));
        TextView v = new TextView(this);
        v.setGravity(Gravity.CENTER);
        v.setText("Flutter module \"" + id + "\" cannot be shown in this build.");
        v.setBackgroundColor(transparent ? 0xCC000000 : Color.BLACK);
        v.setTextColor(Color.WHITE);
        setContentView(v);
    }

    public static class CachedEngineIntentBuilder {
        private final String engineId;
        private FlutterActivityLaunchConfigs.BackgroundMode mode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;

        CachedEngineIntentBuilder(String engineId) { this.engineId = engineId; }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode m) { mode = m; return this; }

        public Intent build(Context context) {
            return new Intent(context, FlutterActivity.class).putExtra(EXTRA_ENGINE, engineId).putExtra(EXTRA_BACKGROUND, mode.name());
        }
    }
}
