/*
 * Carries a list of display settings, each pairing an int type with two boolean flags, mobile and
 * show, read and written through plain accessors.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class PostDisplaySettingEntity {

    /**
     * This field is package-private with no initializer, so it is null until setShowItemList is
     * called.
     */
    List<Display> showItemList;

    public List<Display> getShowItemList() {
        return showItemList;
    }

    public void setShowItemList(List<Display> showItemList) {
        this.showItemList = showItemList;
    }

    public static class Display{
        private int type;
        private boolean mobile;
        private boolean show;

        /**
         * Leaves type at 0 and both flags false, so an instance can be created empty and filled
         * through the setters.
         */
        public Display() {
        }

        public Display(int type, boolean mobile, boolean show) {
            this.type = type;
            this.mobile = mobile;
            this.show = show;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isMobile() {
            return mobile;
        }

        public void setMobile(boolean mobile) {
            this.mobile = mobile;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
