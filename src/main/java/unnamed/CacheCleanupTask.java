/*
 * Wipes download-related local state: it clears eight named SharedPreferences files, then, when
 * the global download cache is a DefaultDownloadCache, deletes each cached download task by its id
 * through DownloadManager2. The whole run holds the CacheCleaner class lock and swallows any
 * Throwable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public class CacheCleanupTask implements Runnable {
    public final CacheCleaner owner;

    public CacheCleanupTask(CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Locking CacheCleaner.class serializes this run with any other code synchronized on that
        // same class object.
        synchronized (CacheCleaner.class) {
            try {
                String[] sharedPreferencesNames = new String[]{"sp_ad_download_event", "sp_download_finish_cache",
                        "sp_delay_operation_info", "sp_ttdownloader_md5", "sp_name_installed_app",
                        "misc_config", "sp_ad_install_back_dialog", "sp_appdownloader"};
                // apply() writes asynchronously; a failure in any step jumps to the empty catch,
                // skipping the remaining preferences and task deletions without report.
                for (String name : sharedPreferencesNames) {
                    SharedPreferences sp = AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
                    if (sp != null) {
                        sp.edit().clear().apply();
                    }
                }
                DownloadCache downloadCache = DownloadGlobals.getDownloadCache();
                if (downloadCache instanceof DefaultDownloadCache) {
                    SparseArray<com.ss.android.socialbase.downloader.model.DownloadInfo> downloadInfoMap =
                            ((DefaultDownloadCache) downloadCache).getCacheStore().getDownloadInfos();
                    // Visits indices from last to first, so if deleteTask removes entries from
                    // this same map, positions still to be visited do not shift.
                    for (int i = downloadInfoMap.size() - 1; i >= 0; i--) {
                        com.ss.android.socialbase.downloader.model.DownloadInfo downloadInfo = downloadInfoMap.get(downloadInfoMap.keyAt(i));
                        if (downloadInfo != null) {
                            DownloadManager2.getInstance(AppContext.getContext()).deleteTask(downloadInfo.getId());
                        }
                    }
                }
                return;
            } catch (Throwable throwable) {
            }
        }
    }
}
