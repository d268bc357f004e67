/*
 * Rates network speed from download progress as NetworkQuality levels and notifies listeners when
 * the level changes. onProgress turns each report into a sample, feeds the sampler, and maps the
 * sampler's average to a level using bands at 150, 550 and 2000. A new level first becomes
 * pendingLevel and is adopted only after enough agreeing reports and a shouldSwitchLevel check.
 * One shared instance comes from getInstance, created lazily by the holder class.
 */
package unnamed;

import com.ss.android.socialbase.downloader.network.NetworkQuality;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class SpeedLevelMonitor {

    public static final String TAG = "Ry";
    public final AtomicReference<NetworkQuality> currentLevel;
    public volatile boolean isCandidate;
    public AtomicReference<NetworkQuality> pendingLevel;
    public int stableCount;
    final public SpeedSampler sampler;
    final public ArrayList<LevelListener> listeners;

    private static class Holder {
        public final static SpeedLevelMonitor INSTANCE = new SpeedLevelMonitor();
    }

    public static SpeedLevelMonitor getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Checks the sampler's average against the current level's band. Rising needs more than 25%
     * above the upper bound, and falling needs less than 80% of the lower bound. For GOOD (550 to
     * 2000) that means above 2500 or below 440; UNKNOWN always allows the switch.
     */
    private boolean shouldSwitchLevel() {
        if (sampler == null) return false;
        try {
            double lowerSpeed=0d;
            double upperSpeed=0d;
            switch (currentLevel.get()) {
                case EXCELLENT:
                    lowerSpeed=2000;
                    upperSpeed=Float.MAX_VALUE;
                    break;
                case GOOD:
                    lowerSpeed=550;
                    upperSpeed=2000;
                    break;
                case MODERATE:
                    lowerSpeed=150;
                    upperSpeed=550;
                    break;
                case POOR:
                    lowerSpeed=0;
                    upperSpeed=150;
                    break;
                default:
                    return true;
            }
            double filterAverage = sampler.getAverage();
            if (filterAverage > upperSpeed) {//上升状态
                return filterAverage > upperSpeed * 1.25;
            } else if (filterAverage < lowerSpeed * 0.8) {                  //降级状态
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    private void notifyListeners() {
        try {
            for (int i = 0, count = listeners.size(); i < count; ++i) {
                listeners.get(i).onLevelChanged(currentLevel.get());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public SpeedLevelMonitor() {
        sampler = new SpeedSampler(0.05d);
        isCandidate = false;
        currentLevel = new AtomicReference<>(NetworkQuality.UNKNOWN);
        listeners = new ArrayList<>();
    }

    public interface LevelListener {
        void onLevelChanged(NetworkQuality newLevel);
    }

    synchronized public void onProgress(long totalBytes, long elapsed) {
        try {
            // Kb/s
            double currentSpeed = (totalBytes * 1d) / elapsed * 8d;
            // The division is floating point, so zero elapsed gives infinity or NaN rather than an
            // exception; those samples, and any below 3, are dropped.
            if (elapsed == 0 || currentSpeed < 3) return;

            sampler.addSample(currentSpeed);
            NetworkQuality level = getNetworkLevel();
            // A level that differs from the current one only opens a candidate; this call returns
            // without counting.
            if (!isCandidate) {
                if (currentLevel.get()!=level) {
                    isCandidate = true;
                    pendingLevel = new AtomicReference<>(level);
                }
                return;
            }

            ++stableCount;
            // One disagreeing report cancels the candidate and resets stableCount to 1, not 0. The
            // first switch therefore needs 5 agreeing reports (the count starts at 0), and later
            // switches need 4.
            if (level != pendingLevel.get()) {
                isCandidate = false;
                stableCount = 1;
            }

            if (stableCount >= 5 && shouldSwitchLevel()) {
                isCandidate = false;
                stableCount = 1;
                currentLevel.set(pendingLevel.get());
                // Listeners run while the monitor's lock is held, on the thread that reported
                // progress.
                notifyListeners();
            }
        } catch (Throwable e) {
        }
    }

    synchronized public NetworkQuality getNetworkLevel() {
        if (sampler == null) return NetworkQuality.UNKNOWN;
        try {
            double avg = sampler.getAverage();
            if (avg < 0) {
                return NetworkQuality.UNKNOWN;
            }
            return levelForSpeed(avg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return NetworkQuality.UNKNOWN;
    }

    private NetworkQuality levelForSpeed(double speed) {
        if (speed < 0) return NetworkQuality.UNKNOWN;
        if (speed < 150) return NetworkQuality.POOR;
        if (speed < 550) return NetworkQuality.MODERATE;
        if (speed < 2000) return NetworkQuality.GOOD;
        return NetworkQuality.EXCELLENT;
    }
}
