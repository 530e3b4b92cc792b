/*
 * Holds a response envelope (code, message, success flag, timestamp) around a list of per-item
 * statistics, and turns each item's type code into display values. Callers reach the rows through
 * getData().getList(). For each ListBean, getRes() gives an icon resource and getPersonCount()
 * gives a ready-made sentence. Both switch on the same itemType string over the same 21 codes, so
 * itemType must be set before either is called. A new type code must be added to both switches, or
 * the row gets the stored res icon but an empty count text.
 */
package com.pelrevan.camera.entity;

import com.pelrevan.camera.R;

import java.util.List;

/**
 * Fields are plain values with no validation. success and timeStamp are primitives, so they read
 * false and 0 when never set, while code, data and message stay null.
 */
public class RadarItemStatsListEntity {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Wraps the item list. getList returns the stored list itself, so changes made through it are
     * seen by this object, and it is null until setList is called.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One statistic row: a type code, a name, an avatar string, a count, and an icon resource
         * id that getRes uses only when the type code is not one of the listed ones.
         */
        public static class ListBean {

            private String avatars;
            private String itemType;
            private String name;
            /**
             * Kept as a float but exposed only as formatted text, through getPersonCount.
             */
            private float personCount;

            /**
             * Fallback icon id. It stays 0 unless setRes is called, and getRes returns it only for
             * unlisted type codes.
             */
            private int res;

            // Known item types map to a fixed icon; any other type falls back to the stored res
            public int getRes() {
                // Switching on a String throws NullPointerException when itemType is null, so
                // itemType must be set first. Matching is exact, so "1" or " 001" does not match
                // "001" and falls through to res.
                switch (itemType) {
                    case "601":
                        return R.drawable.icon_market_viewcard;
                    case "22-701":
                        return R.drawable.icon_market_viewphone;
                    case "28-703":
                        return R.drawable.icon_market_view_wx;
                    case "2324-701":
                        return R.drawable.icon_market_view_editmobile;
                    case "202":
                        return R.drawable.icon_display_setting_album;
                    case "001":
                        return R.drawable.icon_display_setting_information;
                    case "002":
                        return R.drawable.icon_display_setting_videodisplay;
                    case "005":
                        return R.drawable.icon_display_setting_introduce;
                    case "004":
                        return R.drawable.icon_display_setting_caseshow;
                    case "008":
                        return R.drawable.icon_display_setting_photo;
                    case "009":
                        return R.drawable.icon_display_setting_qualification;
                    case "203":
                        return R.drawable.icon_display_setting_video;
                    case "204":
                        return R.drawable.icon_display_setting_colleagyes;
                    case "010":
                        return R.drawable.icon_display_setting_honor;
                    case "011":
                        return R.drawable.icon_display_setting_partners;
                    case "006":
                        return R.drawable.icon_display_setting_wikipedia;
                    case "003":
                        return R.drawable.icon_display_setting_recruitment;
                    case "014":
                        return R.drawable.icon_display_setting_propaganda;
                    case "305":
                        return R.drawable.icon_display_setting_recommended;
                    case "007":
                        return R.drawable.icon_display_setting_questionask;
                    case "307":
                        return R.drawable.icon_display_setting_course;
                }
                // Reached for any type code not listed above. For example, "999" returns whatever
                // setRes stored, or 0 if it was never set.
                return res;
            }

            public void setRes(int res) {
                this.res = res;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatars() {
                return avatars;
            }

            public void setAvatars(String avatars) {
                this.avatars = avatars;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            /**
             * Returns a sentence, not a number: the float count rendered with %.0f, which rounds
             * half up and drops the fraction, followed by a phrase chosen by the type code. A
             * count of 12.5 with type "601" yields "13" followed by the phrase about viewing the
             * business card. Like getRes, it throws NullPointerException when itemType is null.
             */
            public String getPersonCount() {
                // Starting from an empty string means a type code with no case returns "" rather
                // than null.
                String str_count = "";
                switch (itemType) {
                    case "202":
                        str_count = String.format("%.0f人查看了我的照片", personCount);
                        break;
                    case "203":
                        str_count = String.format("%.0f人查看了我的视频", personCount);
                        break;
                    case "001":
                        str_count = String.format("%.0f人查看了文章资讯", personCount);
                        break;
                    case "011":
                        str_count = String.format("%.0f人查看了合作伙伴", personCount);
                        break;
                    case "003":
                        str_count = String.format("%.0f人查看了招聘信息", personCount);
                        break;
                    case "307":
                        str_count = String.format("%.0f人查看了好课", personCount);
                        break;
                    case "305":
                        str_count = String.format("%.0f人查看了好物", personCount);
                        break;
                    case "005":
                        str_count = String.format("%.0f人查看了产品", personCount);
                        break;
                    case "601":
                        str_count = String.format("%.0f人查看了我的名片", personCount);
                        break;
                    case "009":
                        str_count = String.format("%.0f人查看了资质", personCount);
                        break;
                    case "28-703":
                        str_count = String.format("%.0f人加我微信", personCount);
                        break;
                    case "006":
                        str_count = String.format("%.0f人查看了业务百科", personCount);
                        break;
                    case "22-701":
                        str_count = String.format("%.0f人拨打了我的电话", personCount);
                        break;
                    case "002":
                        str_count = String.format("%.0f人查看了视频", personCount);
                        break;
                    case "204":
                        str_count = String.format("%.0f人查看了我的同事", personCount);
                        break;
                    case "008":
                        str_count = String.format("%.0f人查看了形象照片", personCount);
                        break;
                    case "2324-701":
                        str_count = String.format("%.0f人填写了手机", personCount);
                        break;
                    case "007":
                        str_count = String.format("%.0f人查看了客户问答", personCount);
                        break;
                    case "010":
                        str_count = String.format("%.0f人查看了荣誉", personCount);
                        break;
                    case "014":
                        str_count = String.format("%.0f人查看了企业宣传册", personCount);
                        break;
                    case "004":
                        str_count = String.format("%.0f人查看了案例", personCount);
                        break;
                }
                return str_count;
            }

            /**
             * Stores the raw count. The only reader in this class is getPersonCount, which formats
             * it.
             */
            public void setPersonCount(float personCount) {
                this.personCount = personCount;
            }
        }
    }
}
