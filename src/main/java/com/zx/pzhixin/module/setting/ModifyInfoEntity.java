/*
 * Immutable holder of three nullable strings, carried to the modify-info screen as a Parcelable
 * inside a Bundle.
 */
package com.zx.pzhixin.module.setting;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * What SettingModifyInfoFragment edits: the screen's title, the field's hint and its current content.
 */
public final class ModifyInfoEntity implements Parcelable {
    @Nullable
    private final String title;
    @Nullable
    private final String hint;
    @Nullable
    private final String content;

    public ModifyInfoEntity(@Nullable String title, @Nullable String hint, @Nullable String content) {
        this.title = title;
        this.hint = hint;
        this.content = content;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getHint() {
        return hint;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order title, hint, content; createFromParcel reads in the same order, so
        // a change to one must be made to the other.
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(content);
    }

    public static final Creator<ModifyInfoEntity> CREATOR = new Creator<ModifyInfoEntity>() {
        @Override
        public ModifyInfoEntity createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads land in title, hint and
            // content in the order they were written.
            return new ModifyInfoEntity(source.readString(), source.readString(), source.readString());
        }

        @Override
        public ModifyInfoEntity[] newArray(int size) {
            return new ModifyInfoEntity[size];
        }
    };
}
