/*
 * Stores one contact as six String properties that start as empty strings, and orders contacts by
 * name alone through Comparable, so sorting a list puts them in name order.
 */
package com.pelrevan.camera.entity;

/**
 * One contact of the phone's address book: name, numbers (mobile, phone, fax), company and job
 * title. Contacts sort by name.
 */
public class MyContacts implements Comparable<MyContacts> {

    /**
     * Starting every field at "" means a contact built without setters returns empty text, never
     * null, from each getter.
     */
    private String name = "";
    private String mobile = "";
    private String phone = "";
    private String fax = "";
    private String company = "";
    private String jobTitle = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @Override
    public int compareTo(MyContacts other) {
        // String.compareTo orders by UTF-16 code units, so case matters: "Zoe" sorts before
        // "adam", and two contacts with the same name compare as 0 even if their numbers differ.
        return name.compareTo(other.name);
    }
}
