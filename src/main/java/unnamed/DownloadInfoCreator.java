/*
 * Parcelable creator that rebuilds a DownloadInfo through its Parcel constructor and makes typed
 * DownloadInfo arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class DownloadInfoCreator implements Parcelable.Creator {
    public DownloadInfo readDownloadInfo(Parcel parcel) {
        return new DownloadInfo(parcel) ;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDownloadInfo(parcel) ;
    }

    @Override
    public Object[] newArray(int size) {
        return newDownloadInfoArray(size) ;
    }

    public DownloadInfo[] newDownloadInfoArray(int size) {
        return new DownloadInfo[size] ;
    }
}
