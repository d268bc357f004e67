package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * The headers every request carries, added by HeaderInterceptor2 at each request: what is put here
 * (the signed-in user's authorization, for one) applies to the requests that follow.
 */
public final class HttpConfig {
    public static final Companion Companion = new Companion();
    private static final HttpConfig INSTANCE = new HttpConfig();

    private final Map<String, String> headers = new ConcurrentHashMap<>();

    @NotNull
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Companion {
        @NotNull
        public HttpConfig getInstance() {
            return INSTANCE;
        }
    }
}
