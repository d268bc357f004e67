package unnamed;

import android.content.Intent;

import org.json.JSONObject;

import java.util.List;

import wendu.dsbridge.CompletionHandler;

/**
 * The web page screen (DSBridgeWebFragment) and its presenter (BridgePresenter): what the page asks
 * through JsBridge is done by the presenter, which shows it through the view.
 */
public final class BridgeContract {

    private BridgeContract() {
    }

    public interface View2 {
        /** A short message to the user. */
        void showMessage(String message);

        /** Shows that work for the page is under way. */
        void showLoading();

        /** Empties the web view's cache; the handler is answered by the presenter. */
        void clearCache(CompletionHandler<String> handler);

        /** The title bar's colours (set_navbar). */
        void setStyle(ColorStyle style);

        /** The title bar: 1 shows it, 0 hides it (do_btn). */
        void setVisibility(int value);

        /** A button at the title bar's right end (display_btn). */
        void addTitleButton(ButtonInfo buttonInfo);

        /** Closes the page's screen. */
        void finish();
    }

    public interface Presenter {
        void onActivityResult(int requestCode, int resultCode, Intent intent);

        /** Saves the page's images to the gallery (save_img). */
        void uploadAll(List<String> list);

        /** Opens the scanner; its text goes back to the page through the handler (open_scan). */
        void openPicker(CompletionHandler<String> handler);

        void showError(String errorText);

        /** Opens an in-app route with its params (open_page). */
        void handleSchema(String schema, JSONObject params);

        void clearCache(CompletionHandler<String> handler);

        void setStyle(ColorStyle style);

        void setVisibility(int value);

        void addTitleButton(ButtonInfo buttonInfo);

        void handleParams(String params);

        void onDetach();
    }
}
