/*
 * Parcelable creator that rebuilds a RefreshRemindEntity through its parcel constructor and
 * allocates arrays of nulls on request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.privibex.uikit.smartrefresh.header.RefreshRemindEntity;

public final class RefreshRemindEntityCreator implements Parcelable.Creator<RefreshRemindEntity> {
    @Override // android.os.Parcelable.Creator
    public RefreshRemindEntity createFromParcel(Parcel in) {
        return new RefreshRemindEntity(in);
    }

    @Override // android.os.Parcelable.Creator
    public RefreshRemindEntity[] newArray(int size) {
        return new RefreshRemindEntity[size];
    }
}
