package com.pr.commentmodule.utils.pherialize;

import java.nio.charset.Charset;

/**
 * Writes values in PHP's serialize() format.
 */
public class Pherialize {

    /**
     * "s:<byte length>:"<text>";", the length counted in the given charset; null gives "N;".
     */
    public static String serialize(String value, Charset charset) {
        if (value == null) {
            return "N;";
        }
        return "s:" + value.getBytes(charset).length + ":\"" + value + "\";";
    }
}
