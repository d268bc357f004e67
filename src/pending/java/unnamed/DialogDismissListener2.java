package unnamed;

public final class DialogDismissListener2 implements WheelPickerView.OnDismissListener {
    public final AddressPickerDialog $dialog;

    public DialogDismissListener2(AddressPickerDialog addressPickerDialog) {
        this.$dialog = addressPickerDialog;
    }

    /**
     * Dismissing the wheel picker also dismisses its enclosing address dialog.
     */
    @Override
    public final void onDismiss() {
        this.$dialog.dismiss();
    }
}
