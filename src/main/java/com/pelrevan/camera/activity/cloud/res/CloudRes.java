/*
 * Maps lowercase file-extension strings to mipmap icon ids for cloud file lists and download
 * popups. The constructor fills two read-only tables: one for general document, media and archive
 * types, and one for image types. getRes reads only the general table, while getDownloadRes tries
 * the image table first and then the general one. Both fall back to ic_cloud_no, and matching is
 * exact and case-sensitive, so "PNG" or ".png" finds nothing.
 */
package com.pelrevan.camera.activity.cloud.res;

import com.pelrevan.camera.R;

import java.util.HashMap;

public class CloudRes {
    public HashMap<String, Integer> mHashMap = new HashMap<>();
    public HashMap<String, Integer> mImgHashMap;
    /**
     * Shared instance, created lazily by the first getInstance call and returned unchanged by
     * later calls.
     */
    public static CloudRes mCloudRes;

    public static CloudRes getInstance() {
        if (mCloudRes == null) {
            mCloudRes = new CloudRes();
        }
        return mCloudRes;
    }

    public CloudRes() {
        mHashMap.put("avi", R.mipmap.ic_cloud_avi);
        mHashMap.put("doc", R.mipmap.ic_cloud_doc);
        mHashMap.put("flv", R.mipmap.ic_cloud_flv);
        mHashMap.put("html", R.mipmap.ic_cloud_html);
        mHashMap.put("mov", R.mipmap.ic_cloud_mov);
        mHashMap.put("mp3", R.mipmap.ic_cloud_mp3);
        mHashMap.put("mp4", R.mipmap.ic_cloud_mp4);
        mHashMap.put("mpg", R.mipmap.ic_cloud_mpg);
        mHashMap.put("pdf", R.mipmap.ic_cloud_pdf);
        mHashMap.put("ppt", R.mipmap.ic_cloud_ppt);
        mHashMap.put("rar", R.mipmap.ic_cloud_rar);
        mHashMap.put("rmve", R.mipmap.ic_cloud_rmve);
        mHashMap.put("swf", R.mipmap.ic_cloud_swf);
        mHashMap.put("torrent", R.mipmap.ic_cloud_torrent);
        mHashMap.put("txt", R.mipmap.ic_cloud_txt);
        mHashMap.put("wmv", R.mipmap.ic_cloud_wmv);
        mHashMap.put("xls", R.mipmap.ic_cloud_xls);
        mHashMap.put("xlsx", R.mipmap.ic_cloud_xlsx);
        mHashMap.put("zip", R.mipmap.ic_cloud_zip);
        mImgHashMap = new HashMap<>();
        mImgHashMap.put("bmp", R.mipmap.ic_cloud_bmp);
        mImgHashMap.put("gif", R.mipmap.ic_cloud_gif);
        mImgHashMap.put("png", R.mipmap.ic_cloud_png);
        mImgHashMap.put("jpeg", R.mipmap.ic_cloud_jpeg);
        mImgHashMap.put("jpg", R.mipmap.ic_cloud_jpg);
    }

    /**
     * 根据文件类型获取文件列表图
     *
     * @param type 文件类型
     */
    public int getRes(String type) {
        // Image extensions live only in mImgHashMap, so getRes("jpg") returns ic_cloud_no rather
        // than the jpg icon.
        Integer i = mHashMap.get(type);
        if (i == null) {
            return R.mipmap.ic_cloud_no;
        }
        return i;
    }

    /**
     * 根据文件类型获取文件下载弹窗图
     *
     * @param type 文件类型
     */
    public int getDownloadRes(String type) {
        // Checking the image table first lets "png" resolve to its own icon here. A null or
        // unknown type finds nothing in either table and ends at ic_cloud_no.
        Integer mImg = mImgHashMap.get(type);
        if (mImg == null) {
            mImg = mHashMap.get(type);
        }
        if (mImg == null) {
            return R.mipmap.ic_cloud_no;
        }
        return mImg;
    }

    public boolean isImage(String type) {
        // True only for the five keys in mImgHashMap: bmp, gif, png, jpeg and jpg.
        Integer mImg = mImgHashMap.get(type);
        return mImg != null;
    }
}
