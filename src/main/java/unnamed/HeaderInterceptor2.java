package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Adds the configured headers to every request.
 */
public final class HeaderInterceptor2 implements Yfa {

    @Override
    @vja
    public iga a(@vja Yfa.a chain) throws IOException {
        dga request = chain.J();
        dga.a requestBuilder = request.f().a(request.e(), request.a());
        // Headers are read from the shared config on each request, so later changes apply to later
        // calls.
        for (Map.Entry<String, String> entry : HttpConfig.Companion.getInstance().getHeaders().entrySet()) {
            requestBuilder.a(entry.getKey(), entry.getValue());
        }
        return chain.a(requestBuilder.a());
    }
}
