package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local UriResolver as a RemoteUriResolver binder; UriResolverAdapter is the way back.
 */
public final class UriResolverProxy extends Binder implements RemoteUriResolver {
    public final UriResolver local;

    public UriResolverProxy(UriResolver local) {
        this.local = local;
    }

    @Override
    public Uri resolveUri(String uri, String name) {
        return local.resolveUri(uri, name);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
