package com.pelrevan.camera.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the spread-data list. The type ("header", "detail" or "channel") picks the row kind,
 * and only the payload given to the constructor is set.
 */
public class SpreadDataEntity {
    private String type;
    private List<SpreadDataResourceEntity> resourceEntitys;
    private WebsiteSchoolDataEntity.DataBean websiteSchoolDataEntity;
    private List<AppMediaChannelStatisticsEntity.DataBean> appChannelEntities;

    public SpreadDataEntity(String type, List<SpreadDataResourceEntity> resourceEntitys) {
        this.type = type;
        this.resourceEntitys = resourceEntitys;
    }

    public SpreadDataEntity(String type, WebsiteSchoolDataEntity.DataBean websiteSchoolDataEntity) {
        this.type = type;
        this.websiteSchoolDataEntity = websiteSchoolDataEntity;
    }

    /**
     * Takes ArrayList, so that it stays apart from the List overload after erasure.
     */
    public SpreadDataEntity(String type, ArrayList<AppMediaChannelStatisticsEntity.DataBean> appChannelEntities) {
        this.type = type;
        this.appChannelEntities = appChannelEntities;
    }

    public String getType() {
        return type;
    }

    public List<SpreadDataResourceEntity> getResourceEntitys() {
        return resourceEntitys;
    }

    public WebsiteSchoolDataEntity.DataBean getWebsiteSchoolDataEntity() {
        return websiteSchoolDataEntity;
    }

    public List<AppMediaChannelStatisticsEntity.DataBean> getAppChannelEntities() {
        return appChannelEntities;
    }
}
