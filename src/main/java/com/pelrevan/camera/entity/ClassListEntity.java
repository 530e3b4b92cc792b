/*
 * Describes a course's contents as nested records: DataBean holds a list of directories and a
 * ResultBean with the course name. Each directory, a ListBean, has an int id, a name, a boolean
 * isclose and its own list of CourseWaresBean entries. Each of those is one courseware with its
 * display, progress, transcoding and role fields. A caller walks getData(), then getList(), then
 * each getCourseWares(), and any level may be null when not set, so each step needs its own null
 * check.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ClassListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * list and result are separate fields, so the course name in result may be present or
         * absent regardless of the directory list.
         */
        private List<ListBean> list;
        private ResultBean result;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ListBean {
            /**
             * An int, the same type as in ChapterLsitEntity.DataBean and on each CourseWaresBean,
             * so the values can be compared directly.
             */
            private int courseDirectoryId;
            /**
             * Null until set; a directory with an empty list is still held as an entry, with
             * nothing under it.
             */
            private List<CourseWaresBean> courseWares;
            private String directoryName;
            /**
             * Starts false, so a new directory reads as not closed until setIsclose(true) runs;
             * the flag is tied to no other field.
             */
            private boolean isclose;

            public int getCourseDirectoryId() {
                return courseDirectoryId;
            }

            public void setCourseDirectoryId(int courseDirectoryId) {
                this.courseDirectoryId = courseDirectoryId;
            }

            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public boolean isIsclose() {
                return isclose;
            }

            public void setIsclose(boolean isclose) {
                this.isclose = isclose;
            }

            public static class CourseWaresBean {
                /**
                 * A string here as in ClassDetailToEditEntity.DataBean, so the value can be copied
                 * between the two without conversion.
                 */
                private String allowBackView;
                private String courseWareName;
                private String courseWareType;
                private String cover;
                private long gmtCourseStartTimeStamp;
                private String introduce;
                /**
                 * An int rather than a boolean, so more than two states fit, and its values are
                 * not checked here.
                 */
                private int isTranscoding;
                private int liveLength;
                /**
                 * livePercentAvg and percentAvg are ints with no range check, so nothing keeps
                 * them between 0 and 100, and a fractional average such as 66.7 has to be rounded
                 * or cut to 66 or 67 before it is set.
                 */
                private int livePercentAvg;
                private int percentAvg;
                private int playLength;
                private String realName;
                private String sourceSuffix;
                /**
                 * A long held alongside gmtCourseStartTimeStamp; the two are independent fields,
                 * and setting one leaves the other unchanged.
                 */
                private long timeStamp;
                private int courseDirectoryId;
                private int courseWareId;
                /**
                 * An int, so comparing it with a user id held elsewhere needs that id as an int
                 * too.
                 */
                private int myUserId;
                /**
                 * A boolean defaulting to false, unlike assistantTeacher in
                 * ClassDetailToEditEntity, which is a string; its accessor reads
                 * isIsAssistantTeacher.
                 */
                private boolean isAssistantTeacher;

                public String getAllowBackView() {
                    return allowBackView;
                }

                public void setAllowBackView(String allowBackView) {
                    this.allowBackView = allowBackView;
                }

                public String getCourseWareName() {
                    return courseWareName;
                }

                public void setCourseWareName(String courseWareName) {
                    this.courseWareName = courseWareName;
                }

                public String getCourseWareType() {
                    return courseWareType;
                }

                public void setCourseWareType(String courseWareType) {
                    this.courseWareType = courseWareType;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public long getGmtCourseStartTimeStamp() {
                    return gmtCourseStartTimeStamp;
                }

                public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
                    this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public int getIsTranscoding() {
                    return isTranscoding;
                }

                public void setIsTranscoding(int isTranscoding) {
                    this.isTranscoding = isTranscoding;
                }

                public int getLiveLength() {
                    return liveLength;
                }

                public void setLiveLength(int liveLength) {
                    this.liveLength = liveLength;
                }

                public int getLivePercentAvg() {
                    return livePercentAvg;
                }

                public void setLivePercentAvg(int livePercentAvg) {
                    this.livePercentAvg = livePercentAvg;
                }

                public int getPercentAvg() {
                    return percentAvg;
                }

                public void setPercentAvg(int percentAvg) {
                    this.percentAvg = percentAvg;
                }

                public int getPlayLength() {
                    return playLength;
                }

                public void setPlayLength(int playLength) {
                    this.playLength = playLength;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
                }

                public long getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(long timeStamp) {
                    this.timeStamp = timeStamp;
                }

                public int getCourseDirectoryId() {
                    return courseDirectoryId;
                }

                public void setCourseDirectoryId(int courseDirectoryId) {
                    this.courseDirectoryId = courseDirectoryId;
                }

                public int getCourseWareId() {
                    return courseWareId;
                }

                public void setCourseWareId(int courseWareId) {
                    this.courseWareId = courseWareId;
                }

                public int getMyUserId() {
                    return myUserId;
                }

                public void setMyUserId(int myUserId) {
                    this.myUserId = myUserId;
                }

                public boolean isIsAssistantTeacher() {
                    return isAssistantTeacher;
                }

                public void setIsAssistantTeacher(boolean isAssistantTeacher) {
                    this.isAssistantTeacher = isAssistantTeacher;
                }

            }

        }

        /**
         * Holds only the course name; result is null until setResult runs, so
         * getResult().getCourseName() throws a NullPointerException when a list was filled without
         * it.
         */
        public static class ResultBean {
            private String courseName;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

        }

    }
}
