/*
 * Holds the answer that describes one courseware: an envelope of code, message, success and a long
 * timeStamp, and a DataBean with the details of that courseware. Both classes implement
 * Serializable, so the whole object graph can be written with Java serialization. Neither class
 * declares a serialVersionUID, so the JVM derives one from the class shape, and adding or removing
 * a field changes it; copies stored under the old shape then cannot be read back.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * Answer of course/getCourseWareInfo: one courseware (live, meeting, video, document or picture-and-text).
 */
public class CourseWareInfoEntity implements Serializable {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * The envelope's timeStamp. DataBean has its own timeStamp field, and the two are separate
     * values.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
     * Must be Serializable because the outer class holds it. Every field is a String, an int, a
     * long or a boolean, so all of them serialize as they are; any field of another type added
     * here must be serializable or transient.
     */
    public static class DataBean implements Serializable {
        /**
         * Ids are primitive ints, so an id absent from the answer reads as 0, not null. This holds
         * for courseWareId, courseId, myUserId, commonSourceId, answerTeacherId and userId, so
         * test them against 0.
         */
        private int courseWareId;
        private int courseId;
        /**
         * myUserId and userId, further down, are two distinct fields, and each getter reads only
         * its own.
         */
        private int myUserId;
        private String courseWareName;
        /**
         * courseWareType and liveType are kept as raw strings. A Java switch on a null String
         * throws NullPointerException, so code that branches on either must check for null first.
         */
        private String courseWareType;
        private String liveType;
        private String introduce;
        private String detail;
        private String cover;
        private int commonSourceId;
        private String fileName;
        /**
         * Nothing here derives sourceSuffix from fileName or the reverse, so changing one leaves
         * the other as it was.
         */
        private String sourceSuffix;
        /**
         * The address and play fields that follow are held as plain strings with no parsing or
         * checking. A caller picks the one it needs and tests it for null or empty before use.
         */
        private String sourceUrl;
        private String picSourceUrl;
        private String cameraSourceUrl;
        private String videoM3u8FileAddress;
        private String docPlay;
        /**
         * Field spellings differ in case here (docpub and campub beside docPlay, camPlay and
         * rtcPub). A mapper that binds by name needs the answer's keys to match each spelling
         * exactly, so renaming one of these fields or its accessors breaks its binding.
         */
        private String docpub;
        private String camPlay;
        private String campub;
        private String rtcPub;
        /**
         * price is a String, so it carries the answer's own text. Parse it before comparing or
         * adding, for example with BigDecimal so decimal places stay exact.
         */
        private String price;
        private String realName;
        /**
         * answerTeacherId and answerTeacherName are separate fields; nothing here looks up the
         * name from the id.
         */
        private int answerTeacherId;
        private String answerTeacherName;
        /**
         * Two fields cover back viewing: allowBackView holds a string and isAllowBackView a
         * boolean. They are set separately, and nothing keeps them in step.
         */
        private String allowBackView;
        private boolean isAllowBackView;
        /**
         * isTranscoding and isLiveShop are ints, not booleans, so they hold whatever number the
         * answer sends. Code that reads them as flags must compare them against a number.
         */
        private int isTranscoding;
        private int isLiveShop;
        /**
         * liveLength and playLength are plain ints with no unit stated here, and both default to 0
         * when absent.
         */
        private int liveLength;
        private int playLength;
        /**
         * praiseCount is a count and praise is a boolean state. Setting praise does not change
         * praiseCount here, so a caller that updates one must update the other itself.
         */
        private int praiseCount;
        private boolean praise;
        private boolean favorite;
        /**
         * The course times come as two pairs of longs: gmtCourseStart with
         * gmtCourseStartTimeStamp, and gmtCourseEnd with gmtCourseEndTimeStamp. The class does not
         * relate the two values of a pair, and each defaults to 0 when absent, so test for 0
         * before showing one as a time.
         */
        private long gmtCourseStart;
        private long gmtCourseStartTimeStamp;
        private long gmtCourseEndTimeStamp;
        private long timeStamp;
        private int userId;
        private String remark;
        private String httpDocPlay;
        private String rtcPlay;
        private int shareCount;
        /**
         * Kept last, apart from gmtCourseStart, and paired with gmtCourseEndTimeStamp as described
         * above.
         */
        private long gmtCourseEnd;

        public int getCourseWareId() {
            return courseWareId;
        }

        public void setCourseWareId(int courseWareId) {
            this.courseWareId = courseWareId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getMyUserId() {
            return myUserId;
        }

        public void setMyUserId(int myUserId) {
            this.myUserId = myUserId;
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

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCommonSourceId() {
            return commonSourceId;
        }

        public void setCommonSourceId(int commonSourceId) {
            this.commonSourceId = commonSourceId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getSourceSuffix() {
            return sourceSuffix;
        }

        public void setSourceSuffix(String sourceSuffix) {
            this.sourceSuffix = sourceSuffix;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getPicSourceUrl() {
            return picSourceUrl;
        }

        public void setPicSourceUrl(String picSourceUrl) {
            this.picSourceUrl = picSourceUrl;
        }

        public String getCameraSourceUrl() {
            return cameraSourceUrl;
        }

        public void setCameraSourceUrl(String cameraSourceUrl) {
            this.cameraSourceUrl = cameraSourceUrl;
        }

        public String getVideoM3u8FileAddress() {
            return videoM3u8FileAddress;
        }

        public void setVideoM3u8FileAddress(String videoM3u8FileAddress) {
            this.videoM3u8FileAddress = videoM3u8FileAddress;
        }

        public String getDocPlay() {
            return docPlay;
        }

        public void setDocPlay(String docPlay) {
            this.docPlay = docPlay;
        }

        public String getDocpub() {
            return docpub;
        }

        public void setDocpub(String docpub) {
            this.docpub = docpub;
        }

        public String getCamPlay() {
            return camPlay;
        }

        public void setCamPlay(String camPlay) {
            this.camPlay = camPlay;
        }

        public String getCampub() {
            return campub;
        }

        public void setCampub(String campub) {
            this.campub = campub;
        }

        public String getRtcPub() {
            return rtcPub;
        }

        public void setRtcPub(String rtcPub) {
            this.rtcPub = rtcPub;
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

        public int getAnswerTeacherId() {
            return answerTeacherId;
        }

        public void setAnswerTeacherId(int answerTeacherId) {
            this.answerTeacherId = answerTeacherId;
        }

        public String getAnswerTeacherName() {
            return answerTeacherName;
        }

        public void setAnswerTeacherName(String answerTeacherName) {
            this.answerTeacherName = answerTeacherName;
        }

        public String getAllowBackView() {
            return allowBackView;
        }

        public void setAllowBackView(String allowBackView) {
            this.allowBackView = allowBackView;
        }

        /**
         * Under JavaBean naming, this getter and setIsAllowBackView expose a property named
         * isAllowBackView, which matches the field. Renaming the getter to isAllowBackView would
         * map it to allowBackView and clash with the String property above.
         */
        public boolean isIsAllowBackView() {
            return isAllowBackView;
        }

        public void setIsAllowBackView(boolean isAllowBackView) {
            this.isAllowBackView = isAllowBackView;
        }

        public int getIsTranscoding() {
            return isTranscoding;
        }

        public void setIsTranscoding(int isTranscoding) {
            this.isTranscoding = isTranscoding;
        }

        public int getIsLiveShop() {
            return isLiveShop;
        }

        public void setIsLiveShop(int isLiveShop) {
            this.isLiveShop = isLiveShop;
        }

        public int getLiveLength() {
            return liveLength;
        }

        public void setLiveLength(int liveLength) {
            this.liveLength = liveLength;
        }

        public int getPlayLength() {
            return playLength;
        }

        public void setPlayLength(int playLength) {
            this.playLength = playLength;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public boolean isPraise() {
            return praise;
        }

        public void setPraise(boolean praise) {
            this.praise = praise;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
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

        public long getGmtCourseEndTimeStamp() {
            return gmtCourseEndTimeStamp;
        }

        public void setGmtCourseEndTimeStamp(long gmtCourseEndTimeStamp) {
            this.gmtCourseEndTimeStamp = gmtCourseEndTimeStamp;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHttpDocPlay() {
            return httpDocPlay;
        }

        public void setHttpDocPlay(String httpDocPlay) {
            this.httpDocPlay = httpDocPlay;
        }

        public String getRtcPlay() {
            return rtcPlay;
        }

        public void setRtcPlay(String rtcPlay) {
            this.rtcPlay = rtcPlay;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public long getGmtCourseEnd() {
            return gmtCourseEnd;
        }

        public void setGmtCourseEnd(long gmtCourseEnd) {
            this.gmtCourseEnd = gmtCourseEnd;
        }
    }

}
