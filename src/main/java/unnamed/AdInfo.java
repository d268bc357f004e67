/*
 * Holds a finished ad download's id and package name, and converts them to and from a JSONObject
 * keyed ad_id and package_name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A finished ad download: the ad id and the package name of the app it installed.
 */
public class AdInfo {
    private long adId;
    private String packageName;

    public AdInfo() {
    }

    public AdInfo(long adId, String packageName) {
        this.adId = adId;
        this.packageName = packageName;
    }

    public long getAdId() {
        return adId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void fromJson(JSONObject json) {
        // optLong gives 0 when ad_id is missing or cannot be read as a number.
        adId = json.optLong("ad_id");
        // A missing package_name gives null.
        packageName = json.optString("package_name", null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ad_id", adId);
        // JSONObject.put with a null value drops the key, so a null package name is left out.
        json.put("package_name", packageName);
        return json;
    }
}
