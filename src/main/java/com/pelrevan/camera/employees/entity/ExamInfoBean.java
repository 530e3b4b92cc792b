package com.pelrevan.camera.employees.entity;

import com.pelrevan.camera.entity.HomeworkImgEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A homework as the learner sees it (homework/findExamDetailForStu's "examInfo"): the teacher's
 * text, when it was set, its pictures (the picture editor's items) and files.
 */
public class ExamInfoBean {
    private int examId;
    private String title;
    private String detail;
    private long gmtStart;
    private String teacherRealName;
    private String teacherNickName;
    private ArrayList<HomeworkImgEntity> imageList;
    private List<FileBean> fileList;

    public int getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getGmtStart() {
        return gmtStart;
    }

    public String getTeacherRealName() {
        return teacherRealName;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public ArrayList<HomeworkImgEntity> getImageList() {
        return imageList;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    /** A picture: its path under the school's address. */
    public static class ImageBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** A file: its path and its name. */
    public static class FileBean implements Serializable {
        private String fileUrl;
        private String sourceName;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getSourceName() {
            return sourceName;
        }
    }
}
