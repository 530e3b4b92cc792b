/*
 * Holds the data for one course cell of a classify grid: id, name, introduction, type, cover path,
 * price, courseware count, classify id and the teacher list. Each field is a plain getter/setter
 * pair with no checks or logic. The int fields read 0 and the reference fields read null until
 * they are set.
 */
package com.pelrevan.camera.employees.ui.adapter;

import java.util.List;
import com.pelrevan.camera.employees.entity.MyClassifyListEntity;

/**
 * One course cell of a classify grid.
 */
public class GridItem {
    private int courseId;
    private String courseName;
    private String introduce;
    private String courseType;
    private String cover;
    private int price;
    private int courseWareCount;
    private int courseClassifyId;
    /**
     * Stored by reference as given, so changes made elsewhere to the same list show through
     * getTeacherList. It stays null until setTeacherList is called.
     */
    private List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> teacherList;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCourseWareCount() {
        return courseWareCount;
    }

    public void setCourseWareCount(int courseWareCount) {
        this.courseWareCount = courseWareCount;
    }

    public int getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(int courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    public List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<MyClassifyListEntity.DataBean.CourseSubListBean.TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }
}
