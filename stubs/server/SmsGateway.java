/*
 * Stand-in for the SMS gateway of the app's server: the codes that auth/code "sends" are kept here,
 * by phone number, where a test (or the start command) reads them as the phone's owner would.
 */
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SmsGateway {
    private static final Map<String, String> LAST = new ConcurrentHashMap<>();

    private SmsGateway() {
    }

    /** The last code sent to {@code tel}, or null when none was. */
    public static String lastCode(String tel) {
        return LAST.get(tel);
    }

    static void send(String tel, String code) {
        LAST.put(tel, code);
    }
}
