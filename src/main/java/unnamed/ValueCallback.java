/*
 * Receives one key together with its string value.
 */
package unnamed;

public interface ValueCallback {
    void onValue(String key, String value);
}
