/*
 * Parcelable creator for DownloadDaoEntity: createFromParcel rejects a null parcel and then builds
 * the entity from it, and newArray allocates an array of nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.privibex.rxframework.retrofit.download.db.DownloadDaoEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DownloadDaoEntityCreator implements Parcelable.Creator<DownloadDaoEntity> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public DownloadDaoEntity createFromParcel(@NotNull Parcel parcel) {
        // Throws before any construction if the parcel is null.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new DownloadDaoEntity(parcel);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public DownloadDaoEntity[] newArray(int size) {
        return new DownloadDaoEntity[size];
    }
}
