/*
 * Lets a SizeHolder in the same process be handed out where a SizeHolderAidl is wanted. getSizes
 * forwards to it, and asBinder returns the adapter itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local SizeHolder as a SizeHolderAidl binder.
 */
public final class SizeHolderAdapter extends Binder implements SizeHolderAidl {
    public final SizeHolder local;

    public SizeHolderAdapter(SizeHolder local) {
        this.local = local;
    }

    @Override
    public int[] getSizes() {
        return local.getSizes();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
