/*
 * Holds one row of view-radar statistics: a type code string, a numeric count, a list of user
 * strings, an optional icon resource id, and an optional RadarItemStatsListEntity list item. The
 * type code drives both derived outputs. getRes maps codes "0" to "20" to drawable resources, and
 * getCount turns the count into a Chinese label for the same codes. A new code therefore needs a
 * case in both switches.
 */
package com.pelrevan.camera.entity;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ViewRadarFilterEntity {
    /**
     * type defaults to "", which matches no case, so until a code is set getRes returns res and
     * getCount returns "". A null type makes both switches throw NullPointerException, as any
     * switch on a null String does.
     */
    String type = "";
    float count = 0;
    int res = 0;
    /**
     * users starts as a new empty list. The three-argument constructor and setUsers replace it
     * with the reference they are given, which may be null.
     */
    List<String> users = new ArrayList<>();
    /**
     * listBean stays null unless one of the two listBean constructors or setListBean supplies it;
     * no method here reads it beyond its getter.
     */
    RadarItemStatsListEntity.DataBean.ListBean listBean;

    public ViewRadarFilterEntity() {
    }

    public ViewRadarFilterEntity(RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public ViewRadarFilterEntity(String type, RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }

    public ViewRadarFilterEntity(String type, float count) {
        this.type = type;
        this.count = count;
    }

    public ViewRadarFilterEntity(String type, float count, List<String> users) {
        this.type = type;
        this.count = count;
        this.users = users;
    }

    /**
     * The stored res is returned only for unmatched codes. For "0" through "20" the fixed drawable
     * wins and setRes has no effect. For example, type "21" after setRes(r) returns r, while type
     * "3" returns the case-3 drawable whatever res holds. Matching is exact, so "03" or " 3" fall
     * through to res.
     */
    public int getRes() {
        switch (type) {
            case "0":
                return R.drawable.icon_market_viewcard;
            case "1":
                return R.drawable.icon_market_viewphone;
            case "2":
                return R.drawable.icon_market_view_wx;
            case "3":
                return R.drawable.icon_market_view_editmobile;
            case "4":
                return R.drawable.icon_display_setting_album;
            case "5":
                return R.drawable.icon_display_setting_video;
            case "6":
                return R.drawable.icon_display_setting_information;
            case "7":
                return R.drawable.icon_display_setting_videodisplay;
            case "8":
                return R.drawable.icon_display_setting_introduce;
            case "9":
                return R.drawable.icon_display_setting_caseshow;
            case "10":
                return R.drawable.icon_display_setting_photo;
            case "11":
                return R.drawable.icon_display_setting_qualification;
            case "12":
                return R.drawable.icon_display_setting_honor;
            case "13":
                return R.drawable.icon_display_setting_partners;
            case "14":
                return R.drawable.icon_display_setting_wikipedia;
            case "15":
                return R.drawable.icon_display_setting_questionask;
            case "16":
                return R.drawable.icon_display_setting_course;
            case "17":
                return R.drawable.icon_display_setting_recommended;
            case "18":
                return R.drawable.icon_display_setting_recruitment;
            case "19":
                return R.drawable.icon_display_setting_colleagyes;
            case "20":
                return R.drawable.icon_display_setting_propaganda;
            default:
                return this.res;
        }
    }

    public void setRes(int res) {
        this.res = res;
    }

    public RadarItemStatsListEntity.DataBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(RadarItemStatsListEntity.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Formats count with "%.0f", which prints no decimals and rounds half up: a count of 2.5 gives
     * "3" before the label, and 12.0 gives "12". String.format uses the default locale, so digit
     * shapes follow it. Unmatched codes return "", so an empty result means the type is unknown.
     */
    public String getCount() {
        switch (type) {
            case "0":
                return String.format("%.0f人查看了我的名片", count);
            case "1":
                return String.format("%.0f人拨打了我的电话", count);
            case "2":
                return String.format("%.0f人加我微信", count);
            case "3":
                return String.format("%.0f人填写了手机", count);
            case "4":
                return String.format("%.0f人查看了我的照片", count);
            case "5":
                return String.format("%.0f人查看了我的视频", count);
            case "6":
                return String.format("%.0f人查看了文章资讯", count);
            case "7":
                return String.format("%.0f人查看了视频", count);
            case "8":
                return String.format("%.0f人查看了产品", count);
            case "9":
                return String.format("%.0f人查看了案例", count);
            case "10":
                return String.format("%.0f人查看了形象照片", count);
            case "11":
                return String.format("%.0f人查看了资质", count);
            case "12":
                return String.format("%.0f人查看了荣誉", count);
            case "13":
                return String.format("%.0f人查看了合作伙伴", count);
            case "14":
                return String.format("%.0f人查看了业务百科", count);
            case "15":
                return String.format("%.0f人查看了客户问答", count);
            case "16":
                return String.format("%.0f人查看了好课", count);
            case "17":
                return String.format("%.0f人查看了好物", count);
            case "18":
                return String.format("%.0f人查看了招聘信息", count);
            case "19":
                return String.format("%.0f人查看了我的同事", count);
            case "20":
                return String.format("%.0f人查看了企业宣传册", count);
            default:
                return "";
        }
    }

    /**
     * The raw float is stored unchanged; rounding happens only when getCount formats it.
     */
    public void setCount(float count) {
        this.count = count;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
