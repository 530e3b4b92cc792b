/*
 * Wraps a StudyWarnBean together with two integers, a gap count and a position index, in a
 * Serializable holder so it can be passed along as a single object.
 */
package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

public class StudyWarnBean2 implements Serializable {
    /**
     * The string form shows the wrapped bean and GapTimes but not Index.
     */
    @Override
    public String toString() {
        return "StudyWarnBean2{" +
                "studyWarnBean=" + studyWarnBean +
                ", GapTimes=" + GapTimes +
                '}';
    }

    private StudyWarnBean studyWarnBean;
    private int GapTimes;

    /**
     * All three values are set here; the setters let them be changed later.
     */
    public StudyWarnBean2(StudyWarnBean studyWarnBean, int gapTimes, int index) {
        this.studyWarnBean = studyWarnBean;
        GapTimes = gapTimes;
        Index = index;
    }


    public StudyWarnBean getStudyWarnBean() {
        return studyWarnBean;
    }

    public void setStudyWarnBean(StudyWarnBean studyWarnBean) {
        this.studyWarnBean = studyWarnBean;
    }

    public int getGapTimes() {
        return GapTimes;
    }

    public void setGapTimes(int gapTimes) {
        GapTimes = gapTimes;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    /**
     * Declared after the constructor and accessors that use it, which Java allows for fields.
     */
    private int Index;

}
