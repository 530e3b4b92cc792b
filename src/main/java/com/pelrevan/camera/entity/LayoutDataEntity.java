/*
 * Row model for a multi-type list: a type string plus at most one of five payloads. The
 * constructor overload picks which payload is filled. Every getter other than the one for that
 * payload returns null. The two list constructors for client visits and operator logs take an
 * unused trailing double or int, because all three List parameters erase to the same List and
 * would otherwise clash as signatures.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class LayoutDataEntity {
    String type = "";
    SchoolInfoEntity.DataBean mDataBeanEntity;
    SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity;
    List<ClientVisitListEntity.DataBean> mClientVisitList;
    List<OperatorLogEntity.DataBean.ListBean> mOperatorLogBean;
    List<DataHeaderResourceEntity> mResourceEntitys;
    //类型 - 按钮#header（头部标题）,data（公共数据）,label（按钮类型-其他的）,chart（图表-近三日）,slide（列表-滑动列表）,log（日志类型）#
    public LayoutDataEntity() {
    }

    public LayoutDataEntity(String type) {
        this.type = type;
    }

    /**
     * The label argument is never stored; this builds the same object as the one-argument
     * constructor.
     */
    public LayoutDataEntity(String type, String label) {
        this.type = type;
    }

    public LayoutDataEntity(String type, SchoolInfoEntity.DataBean mDataBeanEntity) {
        this.type = type;
        this.mDataBeanEntity = mDataBeanEntity;
    }

    /**
     * This constructor keeps the plain List signature; the other two list payloads need an extra
     * argument to stay distinct from it after erasure.
     */
    public LayoutDataEntity(String type, List<DataHeaderResourceEntity> mResourceEntitys) {
        this.type = type;
        this.mResourceEntitys = mResourceEntitys;
    }

    public LayoutDataEntity(String type, SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity) {
        this.type = type;
        this.mStatisticsDataEntity = mStatisticsDataEntity;
    }


    /**
     * The double is ignored and only gives this overload its own signature; any value, such as 0,
     * works.
     */
    public LayoutDataEntity(String type, List<ClientVisitListEntity.DataBean> mClientVisitList, double data) {
        this.type = type;
        this.mClientVisitList = mClientVisitList;
    }

    /**
     * The int is ignored in the same way; it only separates this overload from the other List
     * constructors.
     */
    public LayoutDataEntity(String type, List<OperatorLogEntity.DataBean.ListBean> mOperatorLogBean, int data) {
        this.type = type;
        this.mOperatorLogBean = mOperatorLogBean;
    }

    public SchoolInfoEntity.DataBean getDataBeanEntity() {
        return mDataBeanEntity;
    }

    public SchoolStatisticsDataEntity.DataBean getStatisticsDataEntity() {
        return mStatisticsDataEntity;
    }

    public List<ClientVisitListEntity.DataBean> getClientVisitList() {
        return mClientVisitList;
    }

    public List<OperatorLogEntity.DataBean.ListBean> getOperatorLogBean() {
        return mOperatorLogBean;
    }

    public List<DataHeaderResourceEntity> getResourceEntitys() {
        return mResourceEntitys;
    }

    /**
     * Only the resource list has a setter; the other payloads are fixed once constructed.
     */
    public void setResourceEntitys(List<DataHeaderResourceEntity> resourceEntitys) {
        mResourceEntitys = resourceEntitys;
    }

    public String getType() {
        return type;
    }

    /**
     * Changing the type does not touch any payload, so the new type must match whichever payload
     * is already set.
     */
    public void setType(String type) {
        this.type = type;
    }
}
