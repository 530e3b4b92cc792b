/*
 * Moves the whole answer between components by turning data into one JSON string with Gson on
 * write and parsing it back on read. The outer object carries nothing else, so its round trip is
 * exactly that of data. data has no setter and is filled only by CREATOR or by reflective parsing.
 */
package com.pelrevan.camera.employees.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * homework/findExamDetailForStu's whole answer: the homework ("examInfo") and the learner's work on it
 * ("examUser"). It travels in a Parcel as its data's JSON.
 */
public class ZuoYeDetailEntity implements Parcelable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExamInfoBean examInfo;
        private ExamUserBean examUser;

        public ExamInfoBean getExamInfo() {
            return examInfo;
        }

        public ExamUserBean getExamUser() {
            return examUser;
        }
    }

    public static final Creator<ZuoYeDetailEntity> CREATOR = new Creator<ZuoYeDetailEntity>() {
        @Override
        public ZuoYeDetailEntity createFromParcel(Parcel in) {
            ZuoYeDetailEntity entity = new ZuoYeDetailEntity();
            // Reads exactly one string, matching the single writeString in writeToParcel. A null
            // data was written as the JSON text null, which Gson reads back as null.
            entity.data = new Gson().fromJson(in.readString(), DataBean.class);
            return entity;
        }

        @Override
        public ZuoYeDetailEntity[] newArray(int size) {
            return new ZuoYeDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ends build JSON from the same DataBean class, so a field renamed in it stays in
        // step on both sides of the parcel.
        dest.writeString(new Gson().toJson(data));
    }
}
