package com.pelrevan.camera.entity;

import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;

import java.util.List;

/**
 * One row of the personnel filter: a list of classes ("class") or a list of users ("student").
 */
public class ClassTreeAndStudentEntity {

    private String type;
    private List<OrganizationBean> classList;
    private List<ColleaguesBean> studentList;

    @SuppressWarnings("unchecked")
    public ClassTreeAndStudentEntity(String type, List list) {
        this.type = type;
        if ("class".equals(type)) {
            classList = list;
        } else {
            studentList = list;
        }
    }

    public String getType() {
        return type;
    }

    public List<OrganizationBean> getClassList() {
        return classList;
    }

    public List<ColleaguesBean> getStudentList() {
        return studentList;
    }
}
