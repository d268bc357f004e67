package unnamed;

/**
 * The close button of the address picker: dismisses its dialog.
 */
public final class AddressDialogCloseListener implements AddressPickerView.OnDialogCloseListener {
    private final AddressPickerDialog dialog;

    public AddressDialogCloseListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDialogClose() {
        dialog.dismiss();
    }
}
