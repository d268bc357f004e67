/*
 * Fills the address edit form of SettingAddressEditFragment from a loaded address detail response.
 * After the base JsonCallback handling, it writes the name, phone, area text, street address and
 * default toggle into the fragment's cached views. It then stores the province, city, county and
 * street codes and the area text on the fragment. Nothing changes when the response or its detail
 * is null.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class AddressEditLoadListener extends JsonCallback<AddressDetailResponse> {

    public final SettingAddressEditFragment fragment;

    public AddressEditLoadListener(SettingAddressEditFragment settingAddressEditFragment) {
        // Calls the base class's default-argument constructor; mask 1 leaves its first parameter
        // to the base class default.
        super(null, 1, null);
        this.fragment = settingAddressEditFragment;
    }

    @Override
    public void onSuccess(@Nullable String tag, @Nullable AddressDetailResponse entity, @Nullable String message) throws IOException {
        super.onSuccess(tag, entity, message);

        if (entity != null) {
            AddressDetailEntity detail = entity.getDetail();
            if (detail != null) {
                ((EditText) this.fragment.getCachedView(R.id.address_edit_name)).setText(detail.getRealname());
                ((EditText) this.fragment.getCachedView(R.id.address_edit_phone)).setText(detail.getTel());
                TextView textView = (TextView) this.fragment.getCachedView(R.id.address_edit_area);
                Intrinsics.checkNotNullExpressionValue(textView, "address_edit_area");
                textView.setText(detail.getPcas());
                ((EditText) this.fragment.getCachedView(R.id.address_edit_content)).setText(detail.getAddress());
                Integer isDef = detail.getIsDef();
                ((SwitchButton) this.fragment.getCachedView(R.id.address_def_toggle)).setChecked(isDef != null && isDef.intValue() == 1);

                String provId = detail.getProvId();
                // A null id becomes an empty string, so none of the fragment's code setters
                // receives null.
                this.fragment.setProvinceCode(provId == null ? "" : provId);
                String cityId = detail.getCityId();
                this.fragment.setCityCode(cityId == null ? "" : cityId);
                String areaId = detail.getAreaId();
                this.fragment.setCountyCode(areaId == null ? "" : areaId);
                String streetId = detail.getStreetId();
                this.fragment.setStreetCode(streetId == null ? "" : streetId);

                String pcas = detail.getPcas();
                // The pcas text shown in the area field is also stored as the fragment's result.
                this.fragment.setResult(pcas == null ? "" : pcas);
            }
        }
    }
}
