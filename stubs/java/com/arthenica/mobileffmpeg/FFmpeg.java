// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica, native libmobileffmpeg, not served and not
// runnable here). No command is executed: each execution is reported on the main thread as failed
// (return code 1), or as cancelled (255) if cancel() comes first.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    public static final int RETURN_CODE_FAILURE = 1, RETURN_CODE_CANCEL = 255;
    private static final AtomicLong ids = new AtomicLong(3000);
    private static final Map<Long, ExecuteCallback> running = Collections.synchronizedMap(new LinkedHashMap<>());

    public interface ExecuteCallback { void apply(long executionId, int returnCode); }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = ids.incrementAndGet();
        Log.w("mobile-ffmpeg", "no ffmpeg in this build, not run: " + Arrays.toString(arguments));
        running.put(id, callback);
        new Handler(Looper.getMainLooper()).post(() -> finish(id, RETURN_CODE_FAILURE));
        return id;
    }

    /** Ids of executions whose result has not been reported yet. */
    public static List<Long> listExecutions() {
        synchronized (running) { return new ArrayList<>(running.keySet()); }
    }

    /** Reports every unfinished execution as cancelled. */
    public static void cancel() {
        for (Long id : listExecutions()) finish(id, RETURN_CODE_CANCEL);
    }

    private static void finish(long id, int code) {
        ExecuteCallback c = running.remove(id);
        if (c != null) c.apply(id, code);
    }
}
