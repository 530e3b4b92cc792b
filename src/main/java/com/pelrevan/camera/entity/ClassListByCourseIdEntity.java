/*
 * Holds a list of classes, each with an int id, a name and a boolean ischoose that can be changed
 * after the list is filled; nothing else is kept per class.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ClassListByCourseIdEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int classId;
        private String className;
        /**
         * Starts false for each new DataBean, so no class is marked until setIschoose(true) runs;
         * the accessor keeps the field name and reads isIschoose.
         */
        private boolean ischoose;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }

    }
}
