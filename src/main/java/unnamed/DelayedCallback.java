/*
 * Callback bound to one request token of its owner. When its result arrives and the token still
 * matches the owner's current token, it does one of two things. A false result with cancelable set
 * calls setResult(false); any other result is passed to deliverResult.
 */
package unnamed;

public class DelayedCallback implements CallbackOwner.Callback {

    public final CallbackOwner owner;
    public final long token;
    public final boolean cancelable;

    public DelayedCallback(CallbackOwner owner, long token, boolean cancelable) {
        this.owner = owner;
        this.token = token;
        this.cancelable = cancelable;
    }

    @Override
    public void onResult(boolean z) {
        // results of an outdated request are ignored
        if (this.token == CallbackOwner.getToken(this.owner)) {
            if (this.cancelable && !z) {
                this.owner.setResult(false);
            } else {
                CallbackOwner.deliverResult(this.owner, z);
            }
        }
    }
}
