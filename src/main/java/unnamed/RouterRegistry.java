package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the app's schema handlers: one {@link RouteHandler} per host of the "pinpin" scheme.
 * A handler class names its host in its {@link RoutePath} annotation (value).
 * <p>
 * records keeps, per uri string, when SchemaActivity began to handle it, so that a repeat within a
 * second is dropped; interceptor, when set, may stop a uri before any handler sees it.
 */
public final class RouterRegistry {

    private static final String TAG = "RouterRegistry";

    public static final String SCHEME = "pinpin";

    public static final RouterRegistry instance = new RouterRegistry();

    public static final Companion Companion = new Companion();

    /** The scheme whose uris the app handles. */
    public final String scheme = SCHEME;

    /** uri string -> time (ms) it was taken up. */
    public final Map<String, Long> records = new ConcurrentHashMap<>();

    /** Asked first for each uri; true stops the uri. */
    public Interceptor interceptor;

    private final Map<String, RouteHandler> handlers = new HashMap<>();

    private RouterRegistry() {
    }

    public static RouterRegistry getInstance() {
        return instance;
    }

    /**
     * Makes one handler of the class and registers it for the host its {@link RoutePath} names.
     */
    public void registerHandler(Class<? extends RouteHandler> handlerClass) {
        RoutePath routePath = handlerClass.getAnnotation(RoutePath.class);
        if (routePath == null || TextUtils.isEmpty(routePath.value())) {
            throw new IllegalArgumentException(handlerClass.getName() + " has no RoutePath host");
        }
        try {
            registerHandler(routePath.value(), handlerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + handlerClass.getName(), e);
        }
    }

    public synchronized void registerHandler(String host, RouteHandler handler) {
        Log.d(TAG, "register handler " + handler.getClass().getSimpleName() + " for host " + host);
        handlers.put(host, handler);
    }

    /** The handler registered for the host, or null. */
    public synchronized RouteHandler findHandler(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return handlers.get(host);
    }

    /** Decides, before the handlers, whether a schema uri stops at the activity that received it. */
    public interface Interceptor {
        boolean intercept(Activity activity);
    }

    public static final class Companion {

        private Companion() {
        }

        public RouterRegistry getInstance() {
            return instance;
        }
    }
}
