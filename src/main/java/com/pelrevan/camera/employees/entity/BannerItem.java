package com.pelrevan.camera.employees.entity;

import com.geek.banner.loader.BannerEntry;

/**
 * One banner picture (a drawable id or a URL) and its link.
 */
public class BannerItem implements BannerEntry {
    private Object image;
    private String url;

    public BannerItem(Object image, String url) {
        this.image = image;
        this.url = url;
    }

    @Override
    public Object getBannerPath() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
