package com.pelrevan.camera.employees.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The learner's own work on a homework (homework/findExamDetailForStu's "examUser"): state "0" not
 * handed in, "1" handed in, "2" sent back, "3" reviewed; the answer, its pictures and files, and
 * the teacher's comment or reason.
 */
public class ExamUserBean implements Serializable {
    private int examId;
    private String state;
    private String detail;
    private String comment;
    private String checkRemark;
    private List<ExamInfoBean.ImageBean> imageList;
    private List<ExamInfoBean.FileBean> fileList;

    public int getExamId() {
        return examId;
    }

    public String getState() {
        return state;
    }

    public String getDetail() {
        return detail;
    }

    public String getComment() {
        return comment;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public List<ExamInfoBean.ImageBean> getImageList() {
        return imageList;
    }

    public List<ExamInfoBean.FileBean> getFileList() {
        return fileList;
    }
}
