/*
 * Holds four unread counts, one per push kind, as plain String fields with getters and setters.
 */
package com.pelrevan.camera.employees.entity;

/**
 * Unread push counts per kind, kept as JSON in the preferences.
 */
public class JPushCount {
    /**
     * The counts are Strings, not ints, so adding to one means parsing it first. Integer.parseInt
     * throws NumberFormatException for a null or non-numeric value, and an unset field is null. If
     * this object is stored as JSON by field name, renaming a field changes its key.
     */
    private String push_homework_count;
    private String push_exam_count;
    private String push_question_count;
    private String push_information_count;

    public String getPush_homework_count() {
        return push_homework_count;
    }

    public void setPush_homework_count(String push_homework_count) {
        this.push_homework_count = push_homework_count;
    }

    public String getPush_exam_count() {
        return push_exam_count;
    }

    public void setPush_exam_count(String push_exam_count) {
        this.push_exam_count = push_exam_count;
    }

    public String getPush_question_count() {
        return push_question_count;
    }

    public void setPush_question_count(String push_question_count) {
        this.push_question_count = push_question_count;
    }

    public String getPush_information_count() {
        return push_information_count;
    }

    public void setPush_information_count(String push_information_count) {
        this.push_information_count = push_information_count;
    }
}
