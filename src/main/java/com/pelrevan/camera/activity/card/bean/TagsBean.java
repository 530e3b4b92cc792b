/*
 * Groups a list of TagBean entries under a single tag type string.
 */
package com.pelrevan.camera.activity.card.bean;

import java.util.List;

public class TagsBean {
    public String tagType;
    public List<TagBean> mTags;
}
