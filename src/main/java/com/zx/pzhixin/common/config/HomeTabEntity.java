/*
 * Gson fills the public fields from the config JSON by their SerializedName keys, starting from
 * the no-arg constructor. Parcelable lets a tab travel in an Intent or Bundle. The Parcel
 * constructor and writeToParcel handle the five fields in the same order, so they must change
 * together.
 */
package com.zx.pzhixin.common.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One channel tab of the home page (config "menus"). type: 1 recommend feed, 2 category goods,
 * 3 guess-like goods, 4 web page at url.
 */
public final class HomeTabEntity implements Parcelable {
    /**
     * The four values that type can take, as listed above.
     */
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_GUESS_LIKE = 3;
    public static final int TYPE_WEB = 4;

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public int type;

    @SerializedName("cid")
    public String cid;

    @SerializedName("url")
    public String url;

    public HomeTabEntity() {
    }

    /**
     * The order must match writeToParcel: key, name, type, cid, url. A field read out of order
     * takes another field's bytes.
     */
    protected HomeTabEntity(Parcel in) {
        key = in.readString();
        name = in.readString();
        type = in.readInt();
        cid = in.readString();
        url = in.readString();
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }

    public final String getCid() {
        return cid;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(cid);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so there are no special contents to report.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild tabs. newArray serves typed
     * arrays of tabs.
     */
    public static final Creator<HomeTabEntity> CREATOR = new Creator<HomeTabEntity>() {
        @Override
        public HomeTabEntity createFromParcel(Parcel in) {
            return new HomeTabEntity(in);
        }

        @Override
        public HomeTabEntity[] newArray(int size) {
            return new HomeTabEntity[size];
        }
    };
}
