package server;

import java.io.IOException;

/**
 * One server stand-in per Robolectric sandbox: the request chain (RxRetrofit) is built once per class loader, so every
 * test class of a sandbox talks to the same, still running, server. Call it before the application is created
 * (@BeforeClass): it points the setting pzhixin.baseUrl at this sandbox's server.
 */
public final class SharedServer {
    private static ApiServer server;

    private SharedServer() {
    }

    public static synchronized ApiServer get() throws IOException {
        if (server == null) {
            server = new ApiServer().start();
        }
        System.setProperty("pzhixin.baseUrl", server.baseUrl());
        return server;
    }
}
