// Stand-in for com.geek.banner.loader.BannerEntry (banner library): one banner page's data; the path may be a URL or a drawable id.
package com.geek.banner.loader;

public interface BannerEntry {
    Object getBannerPath();
}
