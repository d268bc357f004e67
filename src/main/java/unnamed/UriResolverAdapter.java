/*
 * Exposes a RemoteUriResolver as a UriResolver by forwarding resolveUri() with the same two
 * arguments.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

public final class UriResolverAdapter implements UriResolver {
    public final RemoteUriResolver remote;

    @Override
    public Uri resolveUri(String uri, String name) {
        try {
            return remote.resolveUri(uri, name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Reached only after a RemoteException, which is printed; callers therefore get null both
        // for failed calls and for null results from the remote.
        return null;
    }

    public UriResolverAdapter(RemoteUriResolver remote) {
        this.remote = remote;
    }
}
