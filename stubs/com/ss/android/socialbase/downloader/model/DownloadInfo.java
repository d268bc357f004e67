/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: its download model (obfuscated f.c), only the members the copied SDK code calls.
 */
package com.ss.android.socialbase.downloader.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** One download: its id, where it comes from and goes to, its status and how far it got. */
public class DownloadInfo implements Parcelable {
    private int id;
    private String url;
    private String savePath;
    private String name;
    private String tag;
    private int status;
    private long curBytes;

    /** Reads a row of the "downloader" table. */
    public DownloadInfo(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        url = cursor.getString(cursor.getColumnIndex("url"));
        savePath = cursor.getString(cursor.getColumnIndex("savePath"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        tag = cursor.getString(cursor.getColumnIndex("tag"));
        status = cursor.getInt(cursor.getColumnIndex("status"));
        curBytes = cursor.getLong(cursor.getColumnIndex("curBytes"));
    }

    public DownloadInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        savePath = in.readString();
        name = in.readString();
        tag = in.readString();
        status = in.readInt();
        curBytes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(savePath);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeInt(status);
        dest.writeLong(curBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    /** The folder the file is saved in. */
    public String getSavePath() {
        return savePath;
    }

    /** The file's name inside the save path. */
    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    /** Running (status 2), so a record read back after a restart was cut off. */
    public boolean isDownloadingStatus() {
        return status == 2;
    }

    /** Some bytes are already saved, so the download can go on from there. */
    public boolean isBreakpointAvailable() {
        return curBytes > 0 && isDownloadFileExist();
    }

    /** The target file, or its partly written copy, is on disk. */
    public boolean isDownloadFileExist() {
        if (savePath == null || name == null) {
            return false;
        }
        return new File(savePath, name).exists() || new File(savePath, name + ".tp").exists();
    }

    /** Sub listeners only follow a download that has reached the running state. */
    public boolean canNotifySubListeners() {
        return status != 0 && status != 1;
    }
}
