/*
 * Stand-in for blankj utilcode 1.2x EncodeUtils (com.blankj.utilcode.util), not served by Maven Central in
 * a support-library version: only the members this app calls.
 */
package com.blankj.utilcode.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** {@code input} URL-encoded as UTF-8; "" for null or empty input. */
    public static String urlEncode(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
