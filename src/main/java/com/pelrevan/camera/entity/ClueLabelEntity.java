/*
 * Holds a paged answer of clue labels in a status envelope, with the list kept as an ArrayList of
 * ListBean rows. Each row carries a label id, its text and an add flag. Rows implement Parcelable,
 * so they can be put into an Intent and rebuilt on the other side. writeToParcel and CREATOR must
 * agree on field order: the id, then the label, then the flag as an int.
 */
package com.pelrevan.camera.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of /api/common/findClueLabelPageList.
 */
public class ClueLabelEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Declared as ArrayList rather than List, so the list can go directly to Intent extras for
         * Parcelable lists, which require an ArrayList.
         */
        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /** Parcelable: CardTagActivity receives the clue's labels in its intent. */
        public static class ListBean implements Parcelable {

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    // Reads values in the order writeToParcel wrote them: the int id and the label
                    // go through the two-argument constructor, then the flag is read as an int.
                    // Reordering either side would shift every value read after that point.
                    ListBean bean = new ListBean(in.readInt(), in.readString());
                    // Any nonzero int reads as true, which matches the 1 or 0 written for the
                    // flag.
                    bean.add = in.readInt() != 0;
                    return bean;
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, as the Creator contract
                    // expects.
                    return new ListBean[size];
                }
            };

            private int commonClueLabelId;
            /**
             * The two-argument constructor does not take add; it is set only by setAdd or when the
             * row is read from a parcel.
             */
            private boolean add;
            private String label;

            public ListBean() {
            }

            public ListBean(int commonClueLabelId, String label) {
                this.commonClueLabelId = commonClueLabelId;
                this.label = label;
            }

            public int getCommonClueLabelId() {
                return commonClueLabelId;
            }

            public void setCommonClueLabelId(int commonClueLabelId) {
                this.commonClueLabelId = commonClueLabelId;
            }

            public boolean isAdd() {
                return add;
            }

            public void setAdd(boolean add) {
                this.add = add;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            @Override
            public int describeContents() {
                // Returns 0 because the row writes no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(commonClueLabelId);
                dest.writeString(label);
                // The flag is written as an int, 1 or 0. For example, a row with id 5, label "x"
                // and add true writes 5, then "x", then 1.
                dest.writeInt(add ? 1 : 0);
            }
        }
    }
}
