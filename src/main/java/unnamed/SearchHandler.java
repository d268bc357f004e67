package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Searches a text the user brought in (the clipboard, a scanned QR code) with goods/search_scan
 * and, when it matches goods, shows them in the search-result dialog: "立即购买" opens the goods,
 * "更多" searches the text in the goods list. It also opens the QR scan for a result.
 */
public final class SearchHandler {
    /** The text came from the clipboard. */
    public static final int TYPE_CLIPBOARD = 1;
    /** The text came from a scanned QR code. */
    public static final int TYPE_SCAN = 2;
    /** The request code of the QR scan opened by show(fragment, true). */
    public static final int REQUEST_SCAN = 8;

    public final Context context;
    public final FragmentManager fragmentManager;
    private Function0<Unit> onDismiss;

    public SearchHandler(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static Context getContext(SearchHandler handler) {
        return handler.context;
    }

    /**
     * Searches text; mask bit 2 leaves type at TYPE_SCAN.
     */
    public static void showResult(SearchHandler handler, String text, int type, int mask, Object marker) {
        handler.search(text, (mask & 2) != 0 ? TYPE_SCAN : type);
    }

    /**
     * Runs when the result dialog closes (or at once when nothing matched).
     */
    public final Function0<Unit> getOnDismiss() {
        return onDismiss;
    }

    public final void setCallback(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void search(String text, int type) {
        if (text == null || text.trim().length() == 0) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", text.trim());
        params.put("type", String.valueOf(type));
        RetrofitClient.Companion.get("goods/search_scan", params, new JsonCallback<SearchParams>(SearchParams.class) {
            @Override
            public void onSuccess(String msg, SearchParams data, String raw) {
                if (data != null && data.getId() != null) {
                    showDialog(data);
                } else {
                    dismissed();
                }
            }

            @Override
            public boolean onError(Throwable e, String raw) {
                // Text that matches no goods is not an error for the user.
                dismissed();
                return true;
            }
        });
    }

    private void showDialog(SearchParams data) {
        DialogBuilder builder = new DialogBuilder(context)
                .setContentHolder(new DialogViewHolder(R.layout.home_dialog_search_result))
                .setGravity(Gravity.CENTER)
                .setCancelable(true);
        DialogPlus dialogPlus = new DialogPlus(builder);
        dialogPlus.setViewBinder(new SearchResultBinder(this, data));
        dialogPlus.setHolder(new DialogSearchClickListener(this, data));
        dialogPlus.setDismissListener(new DialogDismissListener(this, "search_result"));
        DialogPlusFragment.newInstance(dialogPlus).show(fragmentManager);
    }

    private void dismissed() {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    /**
     * Opens the QR scan from fragment; with returnResult the scanned text comes back to the
     * fragment's onActivityResult (request REQUEST_SCAN, extra "result_string").
     */
    public final void show(Fragment fragment, boolean returnResult) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("extra_qr_code_result", returnResult);
        fragment.startActivityForResult(intent, REQUEST_SCAN);
    }
}
