package unnamed;

public final class DialogDismissListener2 implements AddressPickerView.OnDialogCloseListener {
    public final AddressPickerDialog $dialog;

    public DialogDismissListener2(AddressPickerDialog addressPickerDialog) {
        this.$dialog = addressPickerDialog;
    }

    /**
     * Closing the address picker also dismisses its enclosing address dialog.
     */
    @Override
    public final void onDialogClose() {
        this.$dialog.dismiss();
    }
}
