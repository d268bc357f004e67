package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.f.e;

/**
 * Rebuilds instances of e from a Parcel. createArray returns an array filled with nulls.
 */
public final class DownloadInfoCreator2 implements Parcelable.Creator {
    public e readFromParcel(Parcel source) {
        return new e(source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public e[] createArray(int size) {
        return new e[size];
    }
}
