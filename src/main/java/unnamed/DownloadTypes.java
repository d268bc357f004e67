package unnamed;

/**
 * The kinds of download a task can be. prepare() makes every task a plain file download.
 */
public final class DownloadTypes {
    public static final int TYPE_FILE = 1;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public boolean isSupported(int type) {
            return type == TYPE_FILE;
        }
    }
}
