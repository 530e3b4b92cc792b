/*
 * Serializable pair of a total praise count and a list of DynamicTopPraiseListBean entries. The
 * total is stored on its own and is never computed from the list, so it need not equal the list
 * size.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicAllPraiseBean implements Serializable {

    private int totalPraiseCount;
    /**
     * Stays null until setTopPraiseList is called, so callers must null-check it before iterating.
     */
    private List<DynamicTopPraiseListBean> topPraiseList;

    public int getTotalPraiseCount() {
        return totalPraiseCount;
    }

    public void setTotalPraiseCount(int totalPraiseCount) {
        this.totalPraiseCount = totalPraiseCount;
    }

    public List<DynamicTopPraiseListBean> getTopPraiseList() {
        return topPraiseList;
    }

    public void setTopPraiseList(List<DynamicTopPraiseListBean> topPraiseList) {
        this.topPraiseList = topPraiseList;
    }

}
