/*
 * Holds the envelope and a list of top-level classifies, each with an id, a name and a list of
 * child classifies. ChildrenBean has no children field, so the tree is exactly two levels deep.
 * All lists start null.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of the course classify tree.
 */
public class ClassifyListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * A list, not a paged object: no total comes with it, so its size is the only count.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int courseClassifyId;
        private String classifyName;
        /**
         * Null until setChildren runs, so check for null as well as empty before reading the
         * subclassifies.
         */
        private List<ChildrenBean> children;

        public int getCourseClassifyId() {
            return courseClassifyId;
        }

        public void setCourseClassifyId(int courseClassifyId) {
            this.courseClassifyId = courseClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A leaf classify with the same id and name fields as its parent, but no list below it.
         */
        public static class ChildrenBean {
            private int courseClassifyId;
            private String classifyName;

            public int getCourseClassifyId() {
                return courseClassifyId;
            }

            public void setCourseClassifyId(int courseClassifyId) {
                this.courseClassifyId = courseClassifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }
        }
    }
}
