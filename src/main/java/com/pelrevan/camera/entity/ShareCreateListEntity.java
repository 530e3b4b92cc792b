/*
 * Models a reply made of a status envelope (code, message, success flag and a long time value)
 * whose data holds a total and a list of groups. Each group carries two counts, two long values
 * and its own list of course-ware records. Every class is a plain holder: each getter returns what
 * its setter stored, with no checks or formatting, and the only default is an empty course-ware
 * name. Lists are stored and returned as the same object, so a caller that changes a returned list
 * changes the holder. Only the innermost record type implements Serializable.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.List;

public class ShareCreateListEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * This is a long here, while the course-ware record's timeStamp is an int. An int value widens
     * into this field, but the reverse needs a cast.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null when no data was set, so callers must check before calling getList.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * total is stored apart from list.size(), and nothing here keeps the two equal, so neither can
     * be inferred from the other.
     */
    public static class DataBean {
        private int total;
        /**
         * Stays null until setList is called. An empty list and null are separate states, and both
         * pass through unchanged.
         */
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

        /**
         * Groups course-ware records under one courseDirectoryId. Unlike its CourseWaresBean
         * elements, this class is not Serializable, so Java serialization can write the elements
         * but not a whole group.
         */
        public static class ListBean {
            private int courseDirectoryId;
            /**
             * courseWareCount, totalCWCount and courseWares.size() are three independent values;
             * no setter updates one from another.
             */
            private int courseWareCount;
            /**
             * directoryDate and directoryLong are stored exactly as given, with no unit conversion
             * applied here.
             */
            private long directoryDate;
            private long directoryLong;
            private int totalCWCount;
            private List<CourseWaresBean> courseWares;

            public int getCourseDirectoryId() {
                return courseDirectoryId;
            }

            public void setCourseDirectoryId(int courseDirectoryId) {
                this.courseDirectoryId = courseDirectoryId;
            }

            public int getCourseWareCount() {
                return courseWareCount;
            }

            public void setCourseWareCount(int courseWareCount) {
                this.courseWareCount = courseWareCount;
            }

            public long getDirectoryDate() {
                return directoryDate;
            }

            public void setDirectoryDate(long directoryDate) {
                this.directoryDate = directoryDate;
            }

            public long getDirectoryLong() {
                return directoryLong;
            }

            public void setDirectoryLong(long directoryLong) {
                this.directoryLong = directoryLong;
            }

            public int getTotalCWCount() {
                return totalCWCount;
            }

            public void setTotalCWCount(int totalCWCount) {
                this.totalCWCount = totalCWCount;
            }

            public List<CourseWaresBean> getCourseWares() {
                return courseWares;
            }

            public void setCourseWares(List<CourseWaresBean> courseWares) {
                this.courseWares = courseWares;
            }

            /**
             * Serializable works for this class on its own for two reasons: it is a static nested
             * class with no reference to an enclosing ListBean, and every field is a primitive or
             * a String. No serialVersionUID is declared, so the JVM computes one from the class
             * shape. Adding or removing a field therefore changes that value, and objects
             * serialized under the old shape will not read back.
             */
            public static class CourseWaresBean implements Serializable {
                private int courseWareId;
                /**
                 * Defaults to "", so getCourseWareName returns "" until the setter is called, and
                 * returns null only if null is set explicitly. Every other String field here
                 * starts as null.
                 */
                private String courseWareName = "";
                private String courseWareType;
                private String link;
                /**
                 * sort is only stored. Nothing here orders a group's courseWares by it, so a
                 * caller that wants that order must sort the list itself.
                 */
                private int sort;
                /**
                 * The boolean isAssistantTeacher and the String assistantTeacher below are
                 * separate fields, and setting one leaves the other unchanged. The same holds for
                 * isAllowBackView and allowBackView.
                 */
                private boolean isAssistantTeacher;
                private String liveId;
                /**
                 * gmtCourseStart and gmtCourseEnd are stored apart from gmtCourseStartTimeStamp
                 * and gmtCourseEndTimeStamp. No code here copies or converts between the pairs,
                 * and nothing checks that an end comes after its start.
                 */
                private long gmtCourseStart;
                private long gmtCourseEnd;

                private String realName;
                private boolean isAllowBackView;
                private int livePlayRate;
                /**
                 * liveState is a plain int; no set of allowed values is defined or checked here.
                 */
                private int liveState;
                /**
                 * livePercentAvg and percentAvg are doubles stored as given; no range is enforced
                 * on either.
                 */
                private double livePercentAvg;
                private int liveLength;
                private int courseId;
                private String rtcType;
                private String assistantTeacher;
                private String docPlay;
                private int tencentPicSourceId;
                private int playLength;
                /**
                 * This has the same name as ListBean's courseDirectoryId but is held separately.
                 * Adding this record to a group's courseWares list neither sets it nor checks it
                 * against the group's value.
                 */
                private int courseDirectoryId;
                private String allowBackView;
                private String cdnType;
                private String cover;
                private String files;
                private String hlsDocPlay;
                private boolean isPay;

                /**
                 * This is an int rather than a boolean, so its accessors are getIsTranscoding and
                 * setIsTranscoding, and any int value is kept, not just 0 or 1.
                 */
                private int isTranscoding;
                private String introduce;
                private int opusCount;
                private double percentAvg;
                private int picSourceId;
                private int commonSourceId;
                private int commentCount;
                private int popularityCount;
                private int spend;
                private int attachmentCount;
                private String sourceSuffix;
                private String videoM3u8FileAddress;
                private String videoPicAddress;
                private String videoAuditionSet;
                private int schoolId;
                private String state;

                private long gmtCreate;
                private long gmtCreateTimeStamp;
                private long gmtCourseEndTimeStamp;
                private long gmtCourseStartTimeStamp;
                private int timeStamp;
                private int praiseCount;
                private int studyRate;
                private int userId;
                private String liveType;
                private String headPortrait;
                /**
                 * price is text that nothing here parses, so a caller that needs a number must
                 * parse it and handle a null or non-numeric value.
                 */
                private String price;

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getAllowBackView() {
                    return allowBackView;
                }

                public void setAllowBackView(String allowBackView) {
                    this.allowBackView = allowBackView;
                }

                public String getAssistantTeacher() {
                    return assistantTeacher;
                }

                public void setAssistantTeacher(String assistantTeacher) {
                    this.assistantTeacher = assistantTeacher;
                }

                public int getAttachmentCount() {
                    return attachmentCount;
                }

                public void setAttachmentCount(int attachmentCount) {
                    this.attachmentCount = attachmentCount;
                }

                public int getSpend() {
                    return spend;
                }

                public void setSpend(int spend) {
                    this.spend = spend;
                }

                public String getCdnType() {
                    return cdnType;
                }

                public void setCdnType(String cdnType) {
                    this.cdnType = cdnType;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public int getCommonSourceId() {
                    return commonSourceId;
                }

                public void setCommonSourceId(int commonSourceId) {
                    this.commonSourceId = commonSourceId;
                }

                public int getCourseDirectoryId() {
                    return courseDirectoryId;
                }

                public void setCourseDirectoryId(int courseDirectoryId) {
                    this.courseDirectoryId = courseDirectoryId;
                }

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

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

                public String getDocPlay() {
                    return docPlay;
                }

                public void setDocPlay(String docPlay) {
                    this.docPlay = docPlay;
                }

                public String getFiles() {
                    return files;
                }

                public void setFiles(String files) {
                    this.files = files;
                }

                public long getGmtCourseEnd() {
                    return gmtCourseEnd;
                }

                public void setGmtCourseEnd(long gmtCourseEnd) {
                    this.gmtCourseEnd = gmtCourseEnd;
                }

                public long getGmtCourseEndTimeStamp() {
                    return gmtCourseEndTimeStamp;
                }

                public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
                    this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
                }

                public long getGmtCourseStart() {
                    return gmtCourseStart;
                }

                public void setGmtCourseStart(long gmtCourseStart) {
                    this.gmtCourseStart = gmtCourseStart;
                }

                public long getGmtCourseStartTimeStamp() {
                    return gmtCourseStartTimeStamp;
                }

                public void setGmtCourseStartTimeStamp(long gmtCourseStartTimeStamp) {
                    this.gmtCourseStartTimeStamp = gmtCourseStartTimeStamp;
                }

                public long getGmtCreate() {
                    return gmtCreate;
                }

                public void setGmtCreate(long gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public long getGmtCreateTimeStamp() {
                    return gmtCreateTimeStamp;
                }

                public void setGmtCreateTimeStamp(long gmtCreateTimeStamp) {
                    this.gmtCreateTimeStamp = gmtCreateTimeStamp;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(String headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public String getHlsDocPlay() {
                    return hlsDocPlay;
                }

                public void setHlsDocPlay(String hlsDocPlay) {
                    this.hlsDocPlay = hlsDocPlay;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                /**
                 * For a boolean field named isAllowBackView, this pair follows the JavaBeans
                 * is/set pattern with the prefix doubled, so bean introspection reports a property
                 * called isAllowBackView. Renaming either method breaks that pairing.
                 * isIsAssistantTeacher and isIsPay have the same shape.
                 */
                public boolean isIsAllowBackView() {
                    return isAllowBackView;
                }

                public void setIsAllowBackView(boolean isAllowBackView) {
                    this.isAllowBackView = isAllowBackView;
                }

                public boolean isIsAssistantTeacher() {
                    return isAssistantTeacher;
                }

                public void setIsAssistantTeacher(boolean isAssistantTeacher) {
                    this.isAssistantTeacher = isAssistantTeacher;
                }

                public boolean isIsPay() {
                    return isPay;
                }

                public void setIsPay(boolean isPay) {
                    this.isPay = isPay;
                }

                public int getIsTranscoding() {
                    return isTranscoding;
                }

                public void setIsTranscoding(int isTranscoding) {
                    this.isTranscoding = isTranscoding;
                }

                public String getLiveId() {
                    return liveId;
                }

                public void setLiveId(String liveId) {
                    this.liveId = liveId;
                }

                public int getLiveLength() {
                    return liveLength;
                }

                public void setLiveLength(int liveLength) {
                    this.liveLength = liveLength;
                }

                public double getLivePercentAvg() {
                    return livePercentAvg;
                }

                public void setLivePercentAvg(double livePercentAvg) {
                    this.livePercentAvg = livePercentAvg;
                }

                public int getLivePlayRate() {
                    return livePlayRate;
                }

                public void setLivePlayRate(int livePlayRate) {
                    this.livePlayRate = livePlayRate;
                }

                public int getLiveState() {
                    return liveState;
                }

                public void setLiveState(int liveState) {
                    this.liveState = liveState;
                }

                public String getLiveType() {
                    return liveType;
                }

                public void setLiveType(String liveType) {
                    this.liveType = liveType;
                }

                public int getOpusCount() {
                    return opusCount;
                }

                public void setOpusCount(int opusCount) {
                    this.opusCount = opusCount;
                }

                public double getPercentAvg() {
                    return percentAvg;
                }

                public void setPercentAvg(double percentAvg) {
                    this.percentAvg = percentAvg;
                }

                public int getPicSourceId() {
                    return picSourceId;
                }

                public void setPicSourceId(int picSourceId) {
                    this.picSourceId = picSourceId;
                }

                public int getPlayLength() {
                    return playLength;
                }

                public void setPlayLength(int playLength) {
                    this.playLength = playLength;
                }

                public int getPopularityCount() {
                    return popularityCount;
                }

                public void setPopularityCount(int popularityCount) {
                    this.popularityCount = popularityCount;
                }

                public int getPraiseCount() {
                    return praiseCount;
                }

                public void setPraiseCount(int praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getRtcType() {
                    return rtcType;
                }

                public void setRtcType(String rtcType) {
                    this.rtcType = rtcType;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getSourceSuffix() {
                    return sourceSuffix;
                }

                public void setSourceSuffix(String sourceSuffix) {
                    this.sourceSuffix = sourceSuffix;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public int getStudyRate() {
                    return studyRate;
                }

                public void setStudyRate(int studyRate) {
                    this.studyRate = studyRate;
                }

                public int getTencentPicSourceId() {
                    return tencentPicSourceId;
                }

                public void setTencentPicSourceId(int tencentPicSourceId) {
                    this.tencentPicSourceId = tencentPicSourceId;
                }

                /**
                 * Returns the int this record holds. It is a separate field from the envelope's
                 * long timeStamp, and nothing copies a value between the two.
                 */
                public int getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(int timeStamp) {
                    this.timeStamp = timeStamp;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getVideoAuditionSet() {
                    return videoAuditionSet;
                }

                public void setVideoAuditionSet(String videoAuditionSet) {
                    this.videoAuditionSet = videoAuditionSet;
                }

                public String getVideoM3u8FileAddress() {
                    return videoM3u8FileAddress;
                }

                public void setVideoM3u8FileAddress(String videoM3u8FileAddress) {
                    this.videoM3u8FileAddress = videoM3u8FileAddress;
                }

                public String getVideoPicAddress() {
                    return videoPicAddress;
                }

                public void setVideoPicAddress(String videoPicAddress) {
                    this.videoPicAddress = videoPicAddress;
                }
            }
        }
    }
}
