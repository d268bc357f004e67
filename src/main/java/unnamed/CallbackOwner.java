package unnamed;

/**
 * Keeps a yes/no result that requests answer later (DelayedCallback). Each request gets a new token,
 * so the answer of an older request is ignored once a newer one has started; a delivered result is
 * kept and passed to the listener.
 */
public class CallbackOwner {
    private final Callback listener;
    private long token;
    private boolean result;

    public CallbackOwner(Callback listener) {
        this.listener = listener;
    }

    /** Starts a request and gives the callback for its answer. */
    public Callback newRequest(boolean cancelable) {
        token++;
        return new DelayedCallback(this, token, cancelable);
    }

    public boolean getResult() {
        return result;
    }

    /** Keeps the result without telling the listener. */
    public void setResult(boolean result) {
        this.result = result;
    }

    public static long getToken(CallbackOwner owner) {
        return owner.token;
    }

    public static void deliverResult(CallbackOwner owner, boolean result) {
        owner.result = result;
        if (owner.listener != null) {
            owner.listener.onResult(result);
        }
    }

    public interface Callback {
        void onResult(boolean result);
    }
}
