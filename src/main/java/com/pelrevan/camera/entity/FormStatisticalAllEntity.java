/*
 * Wraps one of three statistics list types under a type tag, so one list of these objects can hold
 * mixed rows. The constructor stores its raw List in the field picked by the tag: "header" fills
 * the statistics list, "channel" the channel list and "ranking" the source list. For each instance
 * only the getter matching getType() returns non-null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class FormStatisticalAllEntity {
    String type = "";//标题为header，图表（列表）为channel， 排名为ranking
    List<FormSummaryStatisticsEntity.DataBean.ListBean> mStaticsList;
    List<FormSummaryChannelEntity.DataBean.ListBean> mChannelList;
    List<FormSummarySourceEntity.DataBean.ListBean> mSourseList;

    /**
     * The List parameter is raw, so its element type is not checked here. A wrong element type
     * only fails later, when an element is read through a typed getter. A type string outside the
     * three cases leaves all lists null, and a null type throws NullPointerException at the
     * switch.
     */
    public FormStatisticalAllEntity(String type, List mSourseList) {
        this.type = type;
        switch (type) {
            case "header": {
                this.mStaticsList = mSourseList;
                break;
            }
            case "channel": {
                this.mChannelList = mSourseList;

                break;
            }
            case "ranking": {
                this.mSourseList = mSourseList;
                break;
            }
        }
    }

    public List<FormSummaryStatisticsEntity.DataBean.ListBean> getStaticsList() {
        return mStaticsList;
    }

    public List<FormSummaryChannelEntity.DataBean.ListBean> getChannelList() {
        return mChannelList;
    }

    public List<FormSummarySourceEntity.DataBean.ListBean> getSourseList() {
        return mSourseList;
    }

    public String getType() {
        return type;
    }
}
