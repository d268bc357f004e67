/*
 * Keeps small persistent app settings in the PreferenceStore named "comm_conf": a device UUID, the
 * last search keyword, first-run and policy flags, and the time of the last upgrade check. Every
 * method goes through the one static prefs store, so all callers share the same values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppPreferences {
    public static final String KEY_UUID = "sp_uuid";
    public static final String KEY_SEARCH_CONTENT = "sp_search_content";
    public static final String KEY_APP_FIRST_RUN = "sp_app_first_run";
    public static final String KEY_POLICY_AGREED = "sp_policy_agreed";
    public static final String KEY_LAST_UPGRADE_TIME_MILLIS = "sp_last_upgrade_time_millis";

    public static final AppPreferences INSTANCE = new AppPreferences();

    public static final PreferenceStore prefs = PreferenceStore.getInstance("comm_conf");

    @NotNull
    public final String getUuid() {
        String uuid = prefs.getString(KEY_UUID, (String) null);
        // A missing or empty id is replaced by a random UUID and saved at once, so later calls
        // return that same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.put(KEY_UUID, uuid);
        }
        return uuid == null ? "" : uuid;
    }

    @Nullable
    public final String getSearchContent() {
        return prefs.getString(KEY_SEARCH_CONTENT);
    }

    public final boolean isFirstRun() {
        // Reads true until markFirstRunDone stores false.
        return prefs.getBoolean(KEY_APP_FIRST_RUN, true);
    }

    public final boolean isPolicyAgreed() {
        return prefs.getBoolean(KEY_POLICY_AGREED, false);
    }

    public final void markFirstRunDone() {
        prefs.put(KEY_APP_FIRST_RUN, false);
    }

    public final void markPolicyAgreed() {
        prefs.put(KEY_POLICY_AGREED, true);
    }

    // due when never checked or at least seven days have passed
    public final boolean isUpgradeDue() {
        long lastUpgradeTime = prefs.getLong(KEY_LAST_UPGRADE_TIME_MILLIS);
        // 604_800_000 ms is 7 × 24 × 3,600 × 1,000. Example: a check three days ago gives
        // 259,200,000, which is under the limit, so no upgrade is due. A stored 0 counts as never
        // checked.
        if (lastUpgradeTime != 0L && System.currentTimeMillis() - lastUpgradeTime < 604_800_000L) {
            return false;
        }
        return true;
    }

    public static void setLastUpgradeTime$default(AppPreferences preferences, long timeMillis, int mask, Object marker) {
        // Mask bit 1 set means the time argument was left out, so the current clock time is stored
        // and timeMillis is ignored.
        preferences.setLastUpgradeTime((mask & 1) != 0 ? System.currentTimeMillis() : timeMillis);
    }

    public final void setLastUpgradeTime(long timeMillis) {
        prefs.put(KEY_LAST_UPGRADE_TIME_MILLIS, timeMillis);
    }

    public final void setSearchContent(@Nullable String keyword) {
        prefs.put(KEY_SEARCH_CONTENT, keyword);
    }
}
