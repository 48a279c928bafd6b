// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica, native libmobileffmpeg, not served and not
// runnable here). It does a command's file work in its plainest form, as bytes, without decoding
// audio: a conversion (-i IN ... OUT) copies IN to OUT, and a concat filter writes the -i inputs
// one after the other into OUT. Each execution is reported on the main thread as done (return
// code 0), failed (1) when a file cannot be read or written, or cancelled (255) if cancel()
// comes first.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0, RETURN_CODE_FAILURE = 1, RETURN_CODE_CANCEL = 255;
    private static final AtomicLong ids = new AtomicLong(3000);
    private static final Map<Long, ExecuteCallback> running = Collections.synchronizedMap(new LinkedHashMap<>());

    public interface ExecuteCallback { void apply(long executionId, int returnCode); }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = ids.incrementAndGet();
        running.put(id, callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (running.containsKey(id)) finish(id, run(arguments));
        });
        return id;
    }

    /**
     * The inputs follow each -i and the output is the last argument; only a concat filter takes
     * more than the first input.
     */
    private static int run(String[] arguments) {
        List<String> inputs = new ArrayList<>();
        for (int i = 0; i + 1 < arguments.length; i++) {
            if ("-i".equals(arguments[i])) inputs.add(arguments[++i]);
        }
        boolean concat = Arrays.toString(arguments).contains("concat=");
        try (OutputStream out = new FileOutputStream(arguments[arguments.length - 1])) {
            for (String input : inputs.subList(0, concat ? inputs.size() : 1)) Files.copy(Paths.get(input), out);
            return RETURN_CODE_SUCCESS;
        } catch (IOException e) {
            return RETURN_CODE_FAILURE;
        }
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
