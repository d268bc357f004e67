/*
 * Takes the four levels chosen in the address picker and stores each level's code and list
 * position on the address editor fragment. It then joins the names with single spaces, shows them
 * in the area field and dismisses the picker. Province is read without a null check, so it must
 * always be present. City, county and street may each be null.
 */
package unnamed;

import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

/**
 * An address picked in the picker: the editor keeps the codes and positions (so the picker opens
 * on them next time), shows the names in the area field, and the picker closes.
 */
public final class AddressSelectListener implements OnAddressSelectedListener {
    private final SettingAddressEditFragment fragment;
    private final AddressPickerDialog dialog;

    public AddressSelectListener(SettingAddressEditFragment fragment, AddressPickerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAddressSelected(AddressPickerView.Region province, int provincePosition,
                                  AddressPickerView.Region city, int cityPosition,
                                  AddressPickerView.Region county, int countyPosition,
                                  AddressPickerView.Region street, int streetPosition) {
        // For example, province "A" and city "B" with no county or street give "A B", because each
        // later name is prefixed by one space.
        StringBuilder text = new StringBuilder();
        fragment.setProvinceCode(province.code);
        fragment.setProvincePosition(provincePosition);
        text.append(province.name);
        // A missing city or county stores an empty code, while a missing street stores null.
        // Positions are stored as given in every case.
        fragment.setCityCode(city != null ? city.code : "");
        fragment.setCityPosition(cityPosition);
        if (city != null) {
            text.append(' ').append(city.name);
        }
        fragment.setCountyCode(county != null ? county.code : "");
        fragment.setCountyPosition(countyPosition);
        if (county != null) {
            text.append(' ').append(county.name);
        }
        fragment.setStreetCode(street != null ? street.code : null);
        fragment.setStreetPosition(streetPosition);
        if (street != null) {
            text.append(' ').append(street.name);
        }
        // The result is stored first and then read back for the field, so the field shows exactly
        // what the fragment holds. requireView throws if the fragment has no view.
        fragment.setResult(text.toString());
        ((TextView) fragment.requireView().findViewById(R.id.address_edit_area)).setText(fragment.getResult());
        dialog.dismiss();
    }
}
