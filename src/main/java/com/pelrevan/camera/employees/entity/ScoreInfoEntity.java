/*
 * Keeps only the code, message and success envelope; it has no data field, so any rule content in
 * a response is not kept by this class.
 */
package com.pelrevan.camera.employees.entity;

/**
 * Answer of score/getScoreConfig: the score rules.
 */
public class ScoreInfoEntity {
    private String code;
    private String message;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
