/*
 * Holds the envelope around a three-level structure: data carries a total and a list of
 * directories, and each directory carries a name, a count and its list of coursewares. A caller
 * walks data, then list, then each ListBean's courseWares to reach CourseWaresBean items. Each
 * level is null until set, so every step needs a null check. Counts and lists are set separately,
 * and nothing here ties them together.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of course/getWaresByCourseId: a course's directories and their coursewares.
 */
public class CourseByIdWaresEntity {
    private String code;
    private String message;
    private boolean success;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Set separately from list, so nothing keeps it equal to list.size(): a total of 12
         * alongside a list of 5 is stored as given. Read list.size() for the number of directories
         * actually held.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String directoryName;
            /**
             * Like total, independent of courseWares: a directory may hold courseWareCount 4 and a
             * courseWares list of 3, and neither setter adjusts the other.
             */
            private int courseWareCount;
            /**
             * Null until setCourseWares runs; check it before iterating, even when courseWareCount
             * is above zero.
             */
            private List<CourseWaresBean> courseWares;

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public void setCourseWareCount(int courseWareCount) {
                this.courseWareCount = courseWareCount;
            }

            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * One courseware in a directory, with its own id, name, introduction, teacher name and
             * pictures. It has no reference back to its directory, so keep the containing ListBean
             * alongside it when that is needed.
             */
            public static class CourseWaresBean {
                private int courseWareId;
                private String courseWareName;
                private String introduce;
                private String realName;
                private String cover;
                private String headPortrait;
                /**
                 * An int, so it holds up to Integer.MAX_VALUE; nothing here clamps or checks it.
                 */
                private int popularityCount;

                public int getCourseWareId() {
                    return courseWareId;
                }

                public void setCourseWareId(int courseWareId) {
                    this.courseWareId = courseWareId;
                }

                public String getCourseWareName() {
                    return courseWareName;
                }

                public void setCourseWareName(String courseWareName) {
                    this.courseWareName = courseWareName;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(String headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public int getPopularityCount() {
                    return popularityCount;
                }

                public void setPopularityCount(int popularityCount) {
                    this.popularityCount = popularityCount;
                }
            }
        }
    }
}
