/*
 * Callback for a request whose result has no body: it lets the base class handle the result first
 * and then refreshes the address list of the fragment it was built with.
 */
package unnamed;

import com.zx.pzhixin.module.setting.SettingAddressListFragment;

import java.io.IOException;

public final class AddressListCallback extends JsonCallback<Void> {
    public final SettingAddressListFragment fragment;
    
    @Override
    public void onResult(String msg, Void t, String headers) throws IOException {
        // The base handling runs first, so an IOException thrown there skips the list refresh.
        super.onResult(msg, t, headers);
        SettingAddressListFragment.refreshAddressList(fragment);
    }
    
    public AddressListCallback(SettingAddressListFragment fragment) {
        super(null, 1, null);
        this.fragment = fragment;
    }
}
