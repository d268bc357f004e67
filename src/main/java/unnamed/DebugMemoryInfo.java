/*
 * Reads clean private, clean shared and swappable PSS totals from a Debug.MemoryInfo, choosing the
 * implementation once when the class loads. The static methods delegate to that shared instance:
 * on API 19 and later it calls the platform getters, below that every method returns -1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class DebugMemoryInfo {

    public static BaseMemoryInfo instance;

    static {
        if (Build.VERSION.SDK_INT >= 19) {
            instance = new KitKatMemoryInfo();
        } else {
            instance = new BaseMemoryInfo();
        }
    }

    private static class BaseMemoryInfo {
        public int getPrivateClean(Debug.MemoryInfo memoryInfo) {
            // -1 marks a value unavailable below API 19, so callers need to check for it before
            // adding or comparing totals.
            return -1;
        }

        public int getSharedClean(Debug.MemoryInfo memoryInfo) {
            return -1;
        }

        public int getSwappablePss(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class KitKatMemoryInfo extends BaseMemoryInfo {
        @Override
        public int getPrivateClean(Debug.MemoryInfo info) {
            return info.getTotalPrivateClean();
        }

        @Override
        public int getSharedClean(Debug.MemoryInfo info) {
            return info.getTotalSharedClean();
        }

        @Override
        public int getSwappablePss(Debug.MemoryInfo info) {
            return info.getTotalSwappablePss();
        }
    }

    public static int getPrivateClean(Debug.MemoryInfo info) {
        return instance.getPrivateClean(info);
    }

    public static int getSharedClean(Debug.MemoryInfo info) {
        return instance.getSharedClean(info);
    }

    public static int getSwappablePss(Debug.MemoryInfo info) {
        return instance.getSwappablePss(info);
    }

}
