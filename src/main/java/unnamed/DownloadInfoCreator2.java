package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.model.HttpHeader;

/**
 * Rebuilds instances of HttpHeader from a Parcel. createArray returns an array filled with nulls.
 */
public final class DownloadInfoCreator2 implements Parcelable.Creator {
    public HttpHeader readFromParcel(Parcel source) {
        return new HttpHeader(source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public HttpHeader[] createArray(int size) {
        return new HttpHeader[size];
    }
}
