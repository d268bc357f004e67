/*
 * Lazy holder that asks RxPermissions for its fragment from the given FragmentManager on first use
 * and returns the same instance afterwards.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class RxPermissionsFragmentProvider implements RxPermissions.Lazy<RxPermissionsFragment> {
    public RxPermissionsFragmentProvider(RxPermissions permissionsHolder, FragmentManager fragmentManager) {
        this.permissionsHolder = permissionsHolder;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public synchronized RxPermissionsFragment get() {
        if (fragment == null)
            fragment = permissionsHolder.getRxPermissionsFragment(fragmentManager);
        return fragment;
    }

    public final RxPermissions permissionsHolder;
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;
}
