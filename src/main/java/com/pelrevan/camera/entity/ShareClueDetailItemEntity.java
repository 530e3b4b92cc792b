/*
 * Pairs a type string with one payload: a header object or one of five lists, chosen by which
 * constructor builds the instance. The other payload fields stay null. There are no setters, so an
 * instance keeps the payload it was built with, and callers read it back through the getter that
 * matches that payload.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class ShareClueDetailItemEntity {
    /**
     * Every constructor assigns Type, so this "" default never survives construction; passing null
     * leaves Type null.
     */
    String Type = "";
    ShareClueDetailEntity.DataBean.CustInfoBean headerEntity;
    List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactList;
    List<ClueCallOnEntity.DataBean.ListBean> callOnList;
    List<ShareClueDetailSourceEntity.DataBean.ListBean> sourceList;
    List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> photoImageList;
    List<ClueLabelEntity.DataBean.ListBean> clueLabelList;

    public ShareClueDetailItemEntity(String Type, ShareClueDetailEntity.DataBean.CustInfoBean headerEntity) {
        this.Type = Type;
        this.headerEntity = headerEntity;
    }

    public ShareClueDetailItemEntity(String Type, List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactList) {
        this.Type = Type;
        this.contactList = contactList;
    }

    /**
     * The trailing int here, and the long, String and boolean in the constructors below, are never
     * read. Generic list types erase to List, so constructors that took only (String, List) would
     * share one signature and fail to compile. Passing any value of the matching type picks the
     * overload.
     */
    public ShareClueDetailItemEntity(String Type, List<ClueCallOnEntity.DataBean.ListBean> callOnList, int type) {
        this.Type = Type;
        this.callOnList = callOnList;
    }

    public ShareClueDetailItemEntity(String Type, List<ShareClueDetailSourceEntity.DataBean.ListBean> sourceList, long type) {
        this.Type = Type;
        this.sourceList = sourceList;
    }

    public ShareClueDetailItemEntity(String Type, List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> photoImageList, String type) {
        this.Type = Type;
        this.photoImageList = photoImageList;
    }

    public ShareClueDetailItemEntity(String Type, List<ClueLabelEntity.DataBean.ListBean> clueLabelList, boolean type) {
        this.Type = Type;
        this.clueLabelList = clueLabelList;
    }

    public String getType() {
        return Type;
    }

    /**
     * Returns null unless the header constructor was used. Each list getter likewise returns null
     * unless its own constructor built the instance, and it hands back the list that was passed
     * in, not a copy.
     */
    public ShareClueDetailEntity.DataBean.CustInfoBean getHeaderEntity() {
        return headerEntity;
    }

    public List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> getContactList() {
        return contactList;
    }

    public List<ClueCallOnEntity.DataBean.ListBean> getCallOnList() {
        return callOnList;
    }

    public List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> getPhotoImageList() {
        return photoImageList;
    }

    public List<ShareClueDetailSourceEntity.DataBean.ListBean> getSourceList() {
        return sourceList;
    }

    public List<ClueLabelEntity.DataBean.ListBean> getClueLabelList() {
        return clueLabelList;
    }
}
