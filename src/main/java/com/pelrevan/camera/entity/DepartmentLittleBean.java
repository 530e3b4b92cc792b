/*
 * Serializable record of a department name, a numeric department id and a clickclassseque string.
 * It is read and written only through plain getters and setters, and it can be written with Java
 * serialization because every field is a String or an int.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

public class DepartmentLittleBean implements Serializable {

    private String departmentname;
    private String clickclassseque;
    /**
     * departmentId is a primitive int, so a bean that was never set reports 0 rather than null.
     */
    private int departmentId;

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getClickclassseque() {
        return clickclassseque;
    }

    public void setClickclassseque(String clickclassseque) {
        this.clickclassseque = clickclassseque;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }
}
