/*
 * Keeps one download record as plain fields that move two ways: through a Parcel (writeToParcel
 * out, the Parcel constructor back in) and into the download table as ContentValues from
 * toContentValues. Both Parcel methods handle the eight fields in one fixed order, so they must
 * change together. The setters let a caller fill a record step by step.
 */
package com.privibex.rxframework.retrofit.download.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadDaoEntityCreator;

/**
 * One row of the download table: the task id, its url and file path, the status, the bytes
 * written so far and the total, and in progress the last error message.
 */
public class DownloadDaoEntity implements Parcelable {
    /**
     * Android finds a Parcelable's creator by this exact public static field name when it
     * unmarshals the object.
     */
    public static final Parcelable.Creator<DownloadDaoEntity> CREATOR = new DownloadDaoEntityCreator();

    private int id;
    private String url;
    private String path;
    private int type;
    private int status;
    private long soFar;
    private long total;
    private String progress;

    /**
     * Leaves every field at its default (0, 0L or null) until the setters fill it.
     */
    public DownloadDaoEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: id, url, path, type, status, soFar, total,
     * progress. If one side is reordered without the other, every later field gets the wrong
     * bytes, for example status would be read from type's slot. A string written as null comes
     * back as null.
     */
    public DownloadDaoEntity(Parcel parcel) {
        id = parcel.readInt();
        url = parcel.readString();
        path = parcel.readString();
        type = parcel.readInt();
        status = parcel.readInt();
        soFar = parcel.readLong();
        total = parcel.readLong();
        progress = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeLong(soFar);
        dest.writeLong(total);
        dest.writeString(progress);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no special contents to report.
        return 0;
    }

    /**
     * The column values of this row, named as the download table names them.
     */
    public ContentValues toContentValues() {
        // The keys are the field names as written, including the camel-case "soFar". A null url,
        // path or progress goes in as a null column value.
        ContentValues values = new ContentValues();
        // The task id is part of the values too, so an insert or update with them writes the id
        // column itself.
        values.put("id", id);
        values.put("url", url);
        values.put("path", path);
        values.put("type", type);
        values.put("status", status);
        values.put("soFar", soFar);
        values.put("total", total);
        values.put("progress", progress);
        return values;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSoFar() {
        return soFar;
    }

    public void setSoFar(long soFar) {
        this.soFar = soFar;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
