/*
 * Row wrapper tagged by a type string. "trend" carries a chart entity, and "viewChannel",
 * "shareChannel" and "ranking" each carry a list. The type-only constructor leaves every payload
 * null. The setters change the type and the payloads separately, so readers should branch on
 * getType() and read only the matching getter.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class InformationVideoEnumEntity {
    String mType = "";
    InfoChartDateEntity infoChart;//图表
    List<InformationVideoDataListEntity.DataBean.ViewListBean> viewList;//浏览
    List<InformationVideoDataListEntity.DataBean.ShareListBean> shareList;//分享
    List<InfoVideoRankListEntity.DataBean> infoRankList;//排名（人数时间）
    //type-> shareChannel(分享渠道);viewChannel(浏览渠道);ranking(排名（人数时间));trend（趋势折线）;

    public InformationVideoEnumEntity(InfoChartDateEntity infoChart) {
        // The chart constructor sets the type to "trend" itself, so callers cannot pair a chart
        // with another tag here.
        this.infoChart = infoChart;
        mType = "trend";
    }

    public InformationVideoEnumEntity(String type) {
        mType = type;
    }

    /**
     * The raw List is assigned to the field matching the type, with no element check. A type
     * outside the three cases leaves every list null, and a null type throws NullPointerException
     * at the switch. infoRankList has no setter, so ranking data can only come in through this
     * constructor.
     */
    public InformationVideoEnumEntity(List dataList, String type) {
        mType = type;
        switch (type) {
            case "viewChannel": {
                this.viewList = dataList;
                break;
            }
            case "shareChannel": {
                this.shareList = dataList;
                break;
            }
            case "ranking": {
                this.infoRankList = dataList;
                break;
            }
        }
    }

    /**
     * Changing the type neither clears nor fills any payload field.
     */
    public void setType(String type) {
        this.mType = type;
    }

    public void setInfoChartList(InfoChartDateEntity infoChart) {
        this.infoChart = infoChart;
    }

    public void setViewList(List<InformationVideoDataListEntity.DataBean.ViewListBean> viewList) {
        this.viewList = viewList;
    }

    public void setShareList(List<InformationVideoDataListEntity.DataBean.ShareListBean> shareList) {
        this.shareList = shareList;
    }

    public InfoChartDateEntity getInfoChart() {
        return infoChart;
    }

    public List<InfoVideoRankListEntity.DataBean> getInfoRankList() {
        return infoRankList;
    }

    public String getType() {
        return mType;
    }

    public List<InformationVideoDataListEntity.DataBean.ViewListBean> getViewList() {
        return viewList;
    }

    public List<InformationVideoDataListEntity.DataBean.ShareListBean> getShareList() {
        return shareList;
    }
}
