package unnamed;

import org.json.JSONObject;

import java.util.List;

import wendu.dsbridge.CompletionHandler;

/**
 * What JsBridge hands on to the web screen. JsBridge's methods run on the page's JavaScript thread,
 * so a listener that touches views posts to the main thread.
 */
public interface BridgeListener {

    void displayButton(ButtonInfo buttonInfo);

    void doButton(int type);

    void openPage(String url, JSONObject params);

    void openScan(CompletionHandler<String> callback);

    void removeCache(CompletionHandler<String> callback);

    void saveImages(List<String> urls);

    void setNavbar(ColorStyle style);

    void setTitle(String title);
}
