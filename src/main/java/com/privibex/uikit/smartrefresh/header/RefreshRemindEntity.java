/*
 * Holds a refresh reminder made of background colour, title colour, title text and a time value.
 * Gson fills it from JSON keys that match the field names, and it travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: three strings, then one int.
 */
package com.privibex.uikit.smartrefresh.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.RefreshRemindEntityCreator;

public class RefreshRemindEntity implements Parcelable {
    @SerializedName("bgColor")
    public String bgColor;
    @SerializedName("titleColor")
    public String titleColor;
    @SerializedName("title")
    public String title;
    @SerializedName("time")
    public int time;

    public RefreshRemindEntity() {

    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parcel reading is delegated to the separate creator class.
     */
    public static final Parcelable.Creator<RefreshRemindEntity> CREATOR = new RefreshRemindEntityCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the reads in the Parcel constructor, or fields get swapped.
        parcel.writeString(bgColor);
        parcel.writeString(titleColor);
        parcel.writeString(title);
        parcel.writeInt(time);
    }


     public RefreshRemindEntity(Parcel parcel) {
        this.bgColor = parcel.readString();
        this.titleColor = parcel.readString();
        this.title = parcel.readString();
        this.time = parcel.readInt();
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
