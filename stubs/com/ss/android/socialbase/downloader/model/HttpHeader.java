/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: an HTTP header of a download request (obfuscated f.e).
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpHeader implements Parcelable {
    private final String name;
    private final String value;

    public HttpHeader(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
