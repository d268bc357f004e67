package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.privibex.uikit.smartrefresh.header.RemindEntity;

/**
 * Rebuilds a RemindEntity with its Parcel constructor, which reads the fields in the order
 * writeToParcel wrote them; newArray yields null slots.
 */
public final class RemindEntityCreator implements Parcelable.Creator<RemindEntity> {
    @Override // android.os.Parcelable.Creator
    public RemindEntity createFromParcel(Parcel in) {
        return new RemindEntity(in);
    }

    @Override // android.os.Parcelable.Creator
    public RemindEntity[] newArray(int size) {
        return new RemindEntity[size];
    }
}
