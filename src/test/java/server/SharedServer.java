package server;

import java.io.IOException;

/**
 * One server stand-in for all the test classes of a run: UrlConstants reads the address once per class loader, so
 * every test class that runs in the same Robolectric sandbox has to talk to the same, still running, server.
 */
public final class SharedServer {
    private static ApiServer server;

    private SharedServer() {
    }

    public static synchronized ApiServer get() throws IOException {
        if (server == null) {
            server = new ApiServer().start();
            System.setProperty("pzhixin.baseUrl", server.baseUrl());
        }
        return server;
    }
}
