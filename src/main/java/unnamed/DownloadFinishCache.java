/*
 * Process-wide singleton that maps ad ids to AdInfo records and mirrors them in SharedPreferences
 * as one JSON array string. The constructor loads the stored array into a concurrent map. Every
 * recordFinish or removeRecord then rewrites the whole array from the map, so the map is the
 * source and the preference a full snapshot of it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFinishCache {

  public final Map<Long, AdInfo> finishedTasks;
  /**
   * volatile so the double-checked locking in getInstance never hands out a reference to a
   * half-built instance.
   */
  public static volatile DownloadFinishCache cache;
  public SharedPreferences preferences;

  private static final String KEY_PREFS_NAME = "sp_download_finish_cache";
  private static final String KEY_DOWNLOAD_FINISH = "key_download_finish";

  public DownloadFinishCache() {
    finishedTasks = new ConcurrentHashMap<>();
    // Mode 0 is Context.MODE_PRIVATE; this relies on AppContext already holding a context when the
    // first getInstance call happens.
    preferences = AppContext.getContext().getSharedPreferences(KEY_PREFS_NAME, 0);
    loadFromPreferences();
  }

  public static DownloadFinishCache getInstance() {
    if (cache == null) {
      synchronized (DownloadFinishCache.class) {
        if (cache == null) {
          cache = new DownloadFinishCache();
        }
      }
    }
    return cache;
  }

  /**
   * 从sharedPreferences中加载数据
   */
  private void loadFromPreferences() {
    String contentList = preferences.getString(KEY_DOWNLOAD_FINISH, "");
    if (!TextUtils.isEmpty(contentList)) {
      try {
        JSONArray array = new JSONArray(contentList);

        for (int i = 0; i < array.length(); i++) {
          JSONObject objJson = array.getJSONObject(i);

          if (objJson != null) {
            AdInfo adInfo = new AdInfo();
            adInfo.fromJson(objJson);

            // Entries are keyed by ad id, so a later array element with the same id overwrites an
            // earlier one.
            finishedTasks.put(adInfo.getAdId(), adInfo);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 保存数据到sharedPreferences中
   */
  public void saveToPreferences() {
    if (finishedTasks == null) {
      return;
    }

    JSONArray array = new JSONArray();
    Iterator<Map.Entry<Long, AdInfo>> iterator = finishedTasks.entrySet().iterator();

    try {
      while (iterator.hasNext()) {
        Map.Entry<Long, AdInfo> entry = iterator.next();

        array.put(entry.getValue().toJson());
      }
      // apply writes asynchronously, so the preference may lag the map briefly after this returns.
      preferences.edit().putString(KEY_DOWNLOAD_FINISH, array.toString()).apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void recordFinish(Long adId, String packageName) {
    AdInfo adInfo = finishedTasks.get(adId);

    if (adInfo == null) {
      adInfo = new AdInfo(adId, packageName);
    } else {
      adInfo.setPackageName(packageName);
    }
    // The put is needed for the new-record branch; for an existing record it reinserts the same
    // mutated object.
    finishedTasks.put(adId, adInfo);
    saveToPreferences();
  }

  public boolean hasSamePath(Long adId, String packageName) {
    AdInfo adInfo = finishedTasks.get(adId);

    // TextUtils.equals treats two nulls as equal, so a stored null package name matches a null
    // argument.
    return adInfo != null && TextUtils.equals(packageName, adInfo.getPackageName());
  }

  public void removeRecord(Long adId) {
    if (finishedTasks == null) {
      return;
    }

    finishedTasks.remove(adId);
    saveToPreferences();
  }

}
