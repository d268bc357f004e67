package unnamed;

import android.app.Application;

/**
 * Start-up work of the main process: the config of the last run (cached under "index_config") is
 * put back into AppUtils, so the screens have it before the splash screen loads a fresh one.
 */
public final class ProcessInitializer {
    public static final Companion Companion = new Companion();

    private ProcessInitializer() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void init(Application application) {
            if (AppUtils.config == null) {
                ConfigResponse cached = LocalCache.Companion.get(application, "index_config", ConfigResponse.class);
                if (cached != null) {
                    AppUtils.INSTANCE.setConfig(cached);
                }
            }
        }
    }
}
