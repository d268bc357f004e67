/*
 * Stand-in for DSBridge-Android (wendu.dsbridge), not served by Maven Central: only the members this app
 * calls. The page's callback for an asynchronous bridge method.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** Answers the page with the value; the call is then over. */
    void complete(T retValue);

    /** Answers the page with no value. */
    void complete();
}
