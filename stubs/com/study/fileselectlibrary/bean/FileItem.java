// Stand-in for fileselectlibrary's FileItem (com.study.fileselectlibrary.bean): one picked file, passed back as a Parcelable.
package com.study.fileselectlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FileItem implements Parcelable {
    private final String path;

    public FileItem(String path) {
        this.path = path;
    }

    protected FileItem(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "FileItem{path='" + path + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
