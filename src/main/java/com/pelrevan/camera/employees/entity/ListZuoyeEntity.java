package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/** A page of the learner's homework; a row is handed to the homework screens as "ListZuoyeEntity". */
public class ListZuoyeEntity {

    public static class DataBean {

        public static class ListBean implements Serializable {
            private int examId;
            private String title;

            public int getExamId() {
                return examId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
