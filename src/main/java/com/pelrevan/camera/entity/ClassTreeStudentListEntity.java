/*
 * Holds a server answer as a status envelope (code, message, success flag and time stamp) around a
 * data object whose only content is a list of ColleaguesBean rows. Each field has a plain getter
 * and setter, with no checks or defaults beyond Java's.
 */
package com.pelrevan.camera.entity;

import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import java.util.List;

/**
 * Answer of /api/user/getClassTreeStudentList, /api/user/getSchoolUserPageList.
 */
public class ClassTreeStudentListEntity {

    private String code;
    private String message;
    private boolean success;
    /**
     * The time stamp is kept as a long; no unit or conversion is applied here.
     */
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

    /**
     * The inner payload. getList returns whatever was last stored, so it is null until a list is
     * set.
     */
    public static class DataBean {

        private List<ColleaguesBean> list;

        public List<ColleaguesBean> getList() {
            return list;
        }

        public void setList(List<ColleaguesBean> list) {
            this.list = list;
        }
    }
}
