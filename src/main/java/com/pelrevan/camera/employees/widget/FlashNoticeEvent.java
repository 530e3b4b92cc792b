package com.pelrevan.camera.employees.widget;

/**
 * Posted when the notices were read, so their counts are fetched again.
 */
public class FlashNoticeEvent {
    private String message;

    public FlashNoticeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
