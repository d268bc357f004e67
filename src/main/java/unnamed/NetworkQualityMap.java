/*
 * Maps each NetworkQuality ordinal to a case number: POOR to 1, MODERATE to 2, GOOD to 3 and
 * EXCELLENT to 4. A switch can then branch on these numbers whatever order the enum's constants
 * have.
 */
package unnamed;

// Switch lookup table for the network quality constants.
public class NetworkQualityMap {
    /**
     * Sized from the enum's values() at class load. Any ordinal that is not assigned below keeps
     * 0.
     */
    public static final int[] $SwitchMap$com$ss$android$socialbase$downloader$h$h = new int[com.ss.android.socialbase.downloader.network.NetworkQuality.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed, and the other entries are still set.
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$h$h[com.ss.android.socialbase.downloader.network.NetworkQuality.POOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$h$h[com.ss.android.socialbase.downloader.network.NetworkQuality.MODERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$h$h[com.ss.android.socialbase.downloader.network.NetworkQuality.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$h$h[com.ss.android.socialbase.downloader.network.NetworkQuality.EXCELLENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
