package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with 取消 and 确定; 确定 goes to the callback (PositiveClickListener), read when it is
 * tapped.
 */
public class PromptDialog {
    public ClickCallback callback;
    private final AlertDialog dialog;

    public PromptDialog(Context context, String message) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new PositiveClickListener(this))
                .create();
    }

    public PromptDialog setCallback(ClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface ClickCallback {
        void onConfirm(DialogInterface dialog);
    }
}
