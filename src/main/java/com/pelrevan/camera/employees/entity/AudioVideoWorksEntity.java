package com.pelrevan.camera.employees.entity;

import java.util.List;

/** A page of the learner's works (opus) on one courseware: the whole answer of comments/listOpusSquareByMy. */
public class AudioVideoWorksEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One work; isopen is the grid's own flag for a card whose edit and delete buttons show. */
        public static class ListBean {
            private int commentsId;
            private int commentsSource;
            private int courseWareId;
            private String title;
            private String detail;
            private boolean isopen;

            public int getCommentsId() {
                return commentsId;
            }

            public int getCommentsSource() {
                return commentsSource;
            }

            public int getCourseWareId() {
                return courseWareId;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public boolean isIsopen() {
                return isopen;
            }

            public void setIsopen(boolean isopen) {
                this.isopen = isopen;
            }
        }
    }
}
