/*
 * Holds a reminder made of background colour, title colour, title text and an animation time, read
 * from JSON through Gson's serialized names and passed as a Parcelable. The JSON key for the time
 * is animeTime. Parcel writing and reading follow the same order: three strings, then the int.
 */
package com.privibex.uikit.smartrefresh.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.RemindEntityCreator;

public class RemindEntity implements Parcelable {


    @SerializedName("bgColor")
    public String bgColor;
    @SerializedName("titleColor")
    public String titleColor;
    @SerializedName("title")
    public String title;
    @SerializedName("animeTime")
    public int animeTime;

    public RemindEntity() {

    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setAnimeTime(int animeTime) {
        this.animeTime = animeTime;
    }

    public int getAnimeTime() {
        return animeTime;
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
    public static final Parcelable.Creator<RemindEntity> CREATOR = new RemindEntityCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the reads in the Parcel constructor below.
        parcel.writeString(bgColor);
        parcel.writeString(titleColor);
        parcel.writeString(title);
        parcel.writeInt(animeTime);
    }


    public RemindEntity(Parcel parcel) {
        this.bgColor = parcel.readString();
        this.titleColor = parcel.readString();
        this.title = parcel.readString();
        this.animeTime = parcel.readInt();
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
