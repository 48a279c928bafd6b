package vn.renlerio.kidsonline.teacher.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

/**
 * Reports how far the phone is turned, from the accelerometer, so the video player can go full
 * screen when the phone is held sideways. Angles follow OrientationEventListener: 0 upright, 90
 * turned right, 270 turned left. Nothing is reported while system auto-rotate is off.
 */
public class ScreenRotateUtils {

    /**
     * Sideways tilt of the last reading (accelerometer x); its sign tells which landscape side.
     */
    public static float orientationDirection;

    private static ScreenRotateUtils instance;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private OrientationChangeListener listener;

    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = -event.values[0], y = -event.values[1], z = -event.values[2];
            // Lying flat gives no usable angle.
            if ((x * x + y * y) * 4 < z * z) return;
            int orientation = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
            orientation = ((orientation % 360) + 360) % 360;
            orientationDirection = event.values[0];
            if (listener != null) listener.orientationChange(orientation);
        }

        @Override
        public void onAccuracyChanged(Sensor s, int accuracy) {
            // Accuracy changes do not affect the angle.
        }
    };

    private ScreenRotateUtils(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) instance = new ScreenRotateUtils(context);
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Starts listening, unless the user has turned auto-rotate off.
     */
    public void start(Activity activity) {
        boolean autoRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        if (autoRotate && sensor != null) {
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(sensorEventListener);
    }

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }
}
