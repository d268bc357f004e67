package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder form of UriResolver.
 */
public interface RemoteUriResolver extends IInterface {
    Uri resolveUri(String uri, String name) throws RemoteException;
}
