/*
 * Shows an AddressPickerView inside a dialog pinned to the bottom of the screen, full width and
 * 350 dp high. Every constructor runs initContent, so the content view exists before any setter is
 * called, and each setter forwards to that view. The static create methods build the dialog with
 * the bottom_dialog style, attach an optional selection listener and show it at once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.zx.pzhixin.R;

public class AddressPickerDialog extends Dialog {
    /**
     * Created in initContent during construction and never reassigned by this class, so the
     * forwarding setters can rely on it being set once a constructor returns.
     */
    public AddressPickerView content;

    /**
     * Runs after the Dialog superclass constructor because it needs the dialog's window; it sets
     * the content view first and then resizes the window.
     */
    private void initContent(Context context) {
        this.content = new AddressPickerView(context);
        setContentView(this.content.getContentView());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the screen width,
        // while the height is 350 dp converted to pixels for the device density.
        attributes.width = -1;
        attributes.height = DensityUtils.dpToPx(context, 350.0f);
        window.setAttributes(attributes);
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
        window.setGravity(80);
    }

    public AddressPickerView getContent() {
        return this.content;
    }

    public void setHeight(int i) {
        this.content.setHeight(i);
    }

    public void setWidth(int i) {
        this.content.setWidth(i);
    }

    public void setDialogDismisListener(AddressPickerView.OnDialogCloseListener onDialogCloseListener) {
        this.content.setOnDialogCloseListener(onDialogCloseListener);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.content.setOnAddressSelectedListener(onAddressSelectedListener);
    }

    public AddressPickerDialog(Context context) {
        super(context, R.style.bottom_dialog);
        initContent(context);
    }

    public AddressPickerDialog(Context context, int i) {
        super(context, i);
        initContent(context);
    }

    public AddressPickerDialog(Context context, boolean z, DialogInterface.OnCancelListener onCancelListener) {
        super(context, z, onCancelListener);
        initContent(context);
    }

    public static AddressPickerDialog create(Context context) {
        return create(context, (OnAddressSelectedListener) null);
    }

    public static AddressPickerDialog create(Context context, OnAddressSelectedListener onAddressSelectedListener) {
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(context, R.style.bottom_dialog);
        addressPickerDialog.getContent().setOnAddressSelectedListener(onAddressSelectedListener);
        // Calls show() before returning, so callers always get a dialog that is already visible; a
        // null listener is passed on unchanged.
        addressPickerDialog.show();
        return addressPickerDialog;
    }

    public void setOnSelectListener(AddressPickerView.OnSelectListener onSelectListener) {
        this.content.setOnSelectListener(onSelectListener);
    }

    public void setRadius(float f) {
        this.content.setRadius(f);
    }

    public void setGravity(int i) {
        this.content.setGravity(i);
    }

    public void setTitle(String str) {
        this.content.setTitle(str);
    }

    public void setLabels(String str, int i, String str2, int i2, String str3, int i3, String str4, int i4) {
        this.content.setLabels(str, i, str2, i2, str3, i3, str4, i4);
    }

    public void setMargin(int i) {
        this.content.setMargin(i);
    }
}
