package com.renlerio.reviewmodule.utils;

import java.text.Normalizer;
import java.util.regex.Pattern;

public final class CommonUtils {
    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private CommonUtils() {
    }

    /**
     * Vietnamese text without tone marks, e.g. for upload file names: "Ảnh đẹp.jpg" gives
     * "Anh dep.jpg".
     */
    public static String unAccent(String s) {
        if (s == null) return null;
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        return DIACRITICS.matcher(normalized).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
    }
}
