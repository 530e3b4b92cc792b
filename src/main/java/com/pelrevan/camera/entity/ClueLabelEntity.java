package com.pelrevan.camera.entity;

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

        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements android.os.Parcelable {

            private int commonClueLabelId;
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

            protected ListBean(android.os.Parcel in) {
                commonClueLabelId = in.readInt();
                add = in.readByte() != 0;
                label = in.readString();
            }

            @Override
            public void writeToParcel(android.os.Parcel dest, int flags) {
                dest.writeInt(commonClueLabelId);
                dest.writeByte((byte) (add ? 1 : 0));
                dest.writeString(label);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final android.os.Parcelable.Creator<ListBean> CREATOR = new android.os.Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(android.os.Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
