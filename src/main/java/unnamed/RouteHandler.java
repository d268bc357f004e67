package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Handles the schema uris of one host (the value of the handler's {@link RoutePath}).
 * Handlers are registered on {@link RouterRegistry} and called by SchemaActivity and RouteNavigator.
 */
public interface RouteHandler {

    /**
     * @param context the activity that received the uri (or the top activity)
     * @param action  the uri's path without its leading "/", or null when the uri has none
     * @param uri     the whole uri, with its query parameters
     */
    void handle(Context context, String action, Uri uri);
}
