/*
 * Describes one image item: an id, a file size, a URL, a path, two string type tags, a check flag
 * and up to three Bitmaps (resource, original and edited). It implements Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always be changed together. The no-argument
 * constructor is for building an item by setters instead of from a parcel.
 */
package com.pelrevan.camera.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeworkImgEntity implements Parcelable {

    private boolean checkPic = false;
    private long fileSize;
    private long imageId;
    private String imageUrl;
    private String imgType = "";
    private String sourceName;
    /**
     * Bitmap is itself Parcelable, so each non-null bitmap here is written into the parcel with
     * its pixel data, and large images make a large parcel.
     */
    private Bitmap resource;
    private Bitmap originalBitmap;
    private Bitmap bitmapEdit;
    private String path;
    /**
     * type starts as "1" and imgType as an empty string. imageUrl, sourceName and path stay null
     * until set.
     */
    private String type = "1";

    public HomeworkImgEntity() {
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Bitmap getBitmapEdit() {
        return bitmapEdit;
    }

    public void setBitmapEdit(Bitmap bitmapEdit) {
        this.bitmapEdit = bitmapEdit;
    }

    /**
     * Reads in exactly the order writeToParcel writes: one byte, two longs, three strings, three
     * bitmaps, then two strings. A read out of this order would misread every field after it.
     */
    protected HomeworkImgEntity(Parcel in) {
        // The boolean travels as a byte; any non-zero value reads as true, which matches the 1 or
        // 0 written.
        checkPic = in.readByte() != 0;
        fileSize = in.readLong();
        imageId = in.readLong();
        imageUrl = in.readString();
        imgType = in.readString();
        sourceName = in.readString();
        // Bitmap's class loader is passed so readParcelable can rebuild a Bitmap; it returns null
        // where a null bitmap was written.
        resource = in.readParcelable(Bitmap.class.getClassLoader());
        originalBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        bitmapEdit = in.readParcelable(Bitmap.class.getClassLoader());
        path = in.readString();
        type = in.readString();
    }

    /**
     * Android's Parcel looks up this public static final CREATOR field by name to rebuild
     * instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<HomeworkImgEntity> CREATOR = new Creator<HomeworkImgEntity>() {
        @Override
        public HomeworkImgEntity createFromParcel(Parcel in) {
            return new HomeworkImgEntity(in);
        }

        @Override
        public HomeworkImgEntity[] newArray(int size) {
            return new HomeworkImgEntity[size];
        }
    };

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getResource() {
        return resource;
    }

    public void setResource(Bitmap resource) {
        this.resource = resource;
    }

    public boolean isCheckPic() {
        return checkPic;
    }

    public void setCheckPic(boolean checkPic) {
        this.checkPic = checkPic;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * The bitmaps appear through Bitmap.toString, so this prints object descriptions, not pixel
     * data.
     */
    @Override
    public String toString() {
        return "HomeworkImgEntity{" +
                "checkPic=" + checkPic +
                ", fileSize=" + fileSize +
                ", imageId=" + imageId +
                ", imageUrl='" + imageUrl + '\'' +
                ", imgType='" + imgType + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", resource=" + resource +
                ", path='" + path + '\'' +
                ", type='" + type + '\'' +
                ", bitmapEdit='" + bitmapEdit + '\'' +
                ", originalBitmap='" + originalBitmap + '\'' +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPic ? 1 : 0));
        dest.writeLong(fileSize);
        dest.writeLong(imageId);
        dest.writeString(imageUrl);
        dest.writeString(imgType);
        dest.writeString(sourceName);
        // writeParcelable writes a null marker for a null field. Otherwise it writes the class
        // name and then the bitmap, passing flags on to it.
        dest.writeParcelable(resource, flags);
        dest.writeParcelable(originalBitmap, flags);
        dest.writeParcelable(bitmapEdit, flags);
        dest.writeString(path);
        dest.writeString(type);
    }
}
