/*
 * One summary card. The ratio is held as text in ratiorate and is never computed from addnum and
 * allnum, so all three must be set together for the card to agree.
 */
package com.pelrevan.camera.entity;

/**
 * One summary card of the AI report: title, total, new and ratio.
 */
public class AIDataBean {

    private String title;
    private int addnum;
    private int allnum;
    /**
     * Null until set; this class does not parse the text.
     */
    private String ratiorate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddnum() {
        return addnum;
    }

    public void setAddnum(int addnum) {
        this.addnum = addnum;
    }

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public String getRatiorate() {
        return ratiorate;
    }

    public void setRatiorate(String ratiorate) {
        this.ratiorate = ratiorate;
    }
}
