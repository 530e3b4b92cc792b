/*
 * Mutable holder for one settings entry: a name, an int resource and five boolean flags. The
 * resource starts at 0 and every flag starts true. The no-argument constructor keeps these
 * defaults, and the full constructor replaces all seven fields at once. Nothing in this class
 * links the up/down permission flags to showUpDown, so canUp can stay true while the up/down icon
 * is hidden.
 */
package com.pelrevan.camera.entity;

public class DisplaySettingEntity {
    String name = "";
    int resource = 0;
    boolean isShouldMobile = true;//是否显示跟随手势
    boolean showUpDown = true;//是否显示上下移动的icon
    boolean isCanUp = true;//是否可以往上移动
    boolean isCanDown = true;//是否可以往下移动
    /**
     * check also defaults to true, so a new entry reads as checked until setCheck(false) is
     * called.
     */
    boolean check = true;

    public DisplaySettingEntity() {
    }

    /**
     * The booleans follow the field order: isShouldMobile, showUpDown, isCanUp, isCanDown, then
     * check. Because they are passed by position, swapping two of them still compiles.
     */
    public DisplaySettingEntity(String name, int resource, boolean isShouldMobile, boolean showUpDown, boolean isCanUp, boolean isCanDown, boolean check) {
        this.name = name;
        this.resource = resource;
        this.isShouldMobile = isShouldMobile;
        this.showUpDown = showUpDown;
        this.isCanUp = isCanUp;
        this.isCanDown = isCanDown;
        this.check = check;
    }

    public boolean isCanUp() {
        return isCanUp;
    }

    /**
     * The bean-style names setCanUp and setCanDown write the is-prefixed fields isCanUp and
     * isCanDown.
     */
    public void setCanUp(boolean canUp) {
        isCanUp = canUp;
    }

    public boolean isCanDown() {
        return isCanDown;
    }

    public void setCanDown(boolean canDown) {
        isCanDown = canDown;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public boolean isShouldMobile() {
        return isShouldMobile;
    }

    public void setShouldMobile(boolean shouldMobile) {
        isShouldMobile = shouldMobile;
    }

    public boolean isShowUpDown() {
        return showUpDown;
    }

    public void setShowUpDown(boolean showUpDown) {
        this.showUpDown = showUpDown;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
