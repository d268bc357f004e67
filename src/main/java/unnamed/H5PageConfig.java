package unnamed;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One H5 page of index/config ("h5"): its title and its address.
 */
public final class H5PageConfig {
    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * The in-app route that opens this page in the web screen: /webview with the JSON params
     * {"url", "title"}.
     */
    public final String getRoute() {
        JSONObject params = new JSONObject();
        try {
            params.put("url", url);
            params.put("title", title);
        } catch (JSONException e) {
            // put with a String key and value does not fail
        }
        return "/webview?params=" + Uri.encode(params.toString());
    }
}
