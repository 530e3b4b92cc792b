/*
 * Holds one flat record of tracked activity. It covers who acted (visitor ids, name, avatar, sex,
 * mobile), what was acted on (bus, radar, news and publisher fields), the gmt timestamps, and the
 * client (ip, browser, device, OS). Fields are reached through plain getters and setters, with no
 * logic tying one field to another. Records nest: childList holds further records of the same
 * type, so one record can head a tree of sub-records. The class is Serializable and Cloneable, and
 * clone returns a shallow copy, so a copy shares its childList and that list's elements with the
 * original.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A field left unset keeps its Java default (null, 0 or 0.0) unless it has an initializer below.
 * The String fields initialized to "" read as null only after a setter has been passed null.
 */
public class MarketDataBaseEntity implements Serializable, Cloneable {

    /**
     * actionType, busType, clientType and operateType are free strings, and nothing in this class
     * checks them against a fixed set of values.
     */
    private String actionType;
    private int actionLength;
    private double actionRate;
    /**
     * actionVal starts as an empty string, unlike actionType, so a reader can compare or append to
     * it without a null check unless setActionVal(null) was called.
     */
    private String actionVal = "";
    /**
     * busId is a long, while clueId, shareUserId and the visitor ids are ints. A value above
     * 2147483647 fits only the long fields.
     */
    private long busId;
    private String busType;
    private String clientType;
    private int clueId;
    /**
     * The four gmt fields are raw long values with no unit or zone attached here, and each stays 0
     * until its setter runs.
     */
    private long gmtCreate;
    private long gmtEvent;
    private long gmtExit;
    private long gmtModified;
    /**
     * hasChildren, isPublic and isShielded are int flags. hasChildren is set on its own and is not
     * derived from childList, so a record can report 0 while its childList has entries, or the
     * reverse.
     */
    private int hasChildren;
    private String innerUrl;
    private int isPublic;
    private int isShielded;
    private String operateType;
    private String parentRadarId;
    private String mobile;

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }

    public String getRadarTitle() {
        return radarTitle;
    }

    /**
     * pvid, radarId and parentRadarId are plain strings, and nothing here checks parentRadarId
     * against any other record's radarId.
     */
    private String pvid;
    private String radarId;

    /**
     * The client-description strings start empty, so a record whose source supplied none of them
     * reads blank rather than null.
     */
    private String ipAddress = "";
    private String clientIp = "";

    private String browserName = "";
    private String deviceType = "";
    private String osName = "";

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String radarTitle = "";


    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Delegates to Object.clone, which copies every field as it stands. Primitives and String
     * references are duplicated, but both objects then hold the very same childList, so adding a
     * child through the clone also adds it to the original. Because the class implements
     * Cloneable, the declared CloneNotSupportedException does not occur here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private String trafficId = "";
    private String serviceId = "";
    private String refer;
    private int shareUserId;
    private String showTime;

    /**
     * stayLength and actionLength are ints with no unit given here, and both default to 0.
     */
    private int stayLength;
    private String uvcid;
    private String visitorId;
    private String visitorName;
    private String visitorAvatar = "";

    private String newsTitle = "";
    /**
     * sex starts as the string "2", not empty or null, so a record that is never filled in reports
     * that value.
     */
    private String sex = "2";
    /**
     * The visitor school, type and user ids are ints that read 0 until set.
     */
    private int visitorSchoolId;
    private int visitorType;
    private int visitorUserId;

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public void setPublisherAvatar(String publisherAvatar) {
        this.publisherAvatar = publisherAvatar;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    private String publisherAvatar = "";
    private String publisherName = "";

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public int getActionLength() {
        return actionLength;
    }

    public void setActionLength(int actionLength) {
        this.actionLength = actionLength;
    }

    public double getActionRate() {
        return actionRate;
    }

    public void setActionRate(double actionRate) {
        this.actionRate = actionRate;
    }

    public String getActionVal() {
        return actionVal;
    }

    public void setActionVal(String actionVal) {
        this.actionVal = actionVal;
    }

    public long getBusId() {
        return busId;
    }

    public void setBusId(long busId) {
        this.busId = busId;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getClueId() {
        return clueId;
    }

    public void setClueId(int clueId) {
        this.clueId = clueId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtEvent() {
        return gmtEvent;
    }

    public void setGmtEvent(long gmtEvent) {
        this.gmtEvent = gmtEvent;
    }

    public long getGmtExit() {
        return gmtExit;
    }

    public void setGmtExit(long gmtExit) {
        this.gmtExit = gmtExit;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getInnerUrl() {
        return innerUrl;
    }

    public void setInnerUrl(String innerUrl) {
        this.innerUrl = innerUrl;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsShielded() {
        return isShielded;
    }

    public void setIsShielded(int isShielded) {
        this.isShielded = isShielded;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getParentRadarId() {
        return parentRadarId;
    }

    public void setParentRadarId(String parentRadarId) {
        this.parentRadarId = parentRadarId;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getRadarId() {
        return radarId;
    }

    public void setRadarId(String radarId) {
        this.radarId = radarId;
    }

    public void setRadarTitle(String radarTitle) {
        this.radarTitle = radarTitle;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public int getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(int shareUserId) {
        this.shareUserId = shareUserId;
    }

    public int getStayLength() {
        return stayLength;
    }

    public void setStayLength(int stayLength) {
        this.stayLength = stayLength;
    }

    public String getTrafficId() {
        return trafficId;
    }

    public void setTrafficId(String trafficId) {
        this.trafficId = trafficId;
    }

    public String getUvcid() {
        return uvcid;
    }

    public void setUvcid(String uvcid) {
        this.uvcid = uvcid;
    }

    public String getVisitorAvatar() {
        return visitorAvatar;
    }

    public void setVisitorAvatar(String visitorAvatar) {
        this.visitorAvatar = visitorAvatar;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getVisitorSchoolId() {
        return visitorSchoolId;
    }

    public void setVisitorSchoolId(int visitorSchoolId) {
        this.visitorSchoolId = visitorSchoolId;
    }

    public int getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }

    public int getVisitorUserId() {
        return visitorUserId;
    }

    public void setVisitorUserId(int visitorUserId) {
        this.visitorUserId = visitorUserId;
    }


    /**
     * Returns the live list, not a copy, so a caller that modifies it changes this record's
     * children directly.
     */
    public List<MarketDataBaseEntity> getChildList() {
        return childList;
    }

    /**
     * Replaces the list reference outright. Passing null makes getChildList return null, losing
     * the empty list that each new instance starts with.
     */
    public void setChildList(List<MarketDataBaseEntity> childList) {
        this.childList = childList;
    }

    /**
     * Created empty for every new instance, so getChildList is non-null until a setter replaces
     * it. Its elements are the same type, which allows nesting to any depth.
     */
    private List<MarketDataBaseEntity> childList = new ArrayList<MarketDataBaseEntity>();

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
