package unnamed;

/**
 * A full address picked in AddressPickerView: each level's region and its position in its list; the
 * levels below the last one that has regions are null with position -1.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(AddressPickerView.Region province, int provincePosition,
                           AddressPickerView.Region city, int cityPosition,
                           AddressPickerView.Region county, int countyPosition,
                           AddressPickerView.Region street, int streetPosition);
}
