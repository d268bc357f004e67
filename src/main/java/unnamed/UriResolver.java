package unnamed;

import android.net.Uri;

/**
 * Gives the content Uri of a downloaded file, from its path and its name.
 */
public interface UriResolver {
    Uri resolveUri(String uri, String name);
}
