package com.pelrevan.camera.entity;

/**
 * One follow-up category of the customer list (customer, noFollowUp, customerClue, accurateTraffic, lostOf).
 */
public class CustomerFollowUpTypeEntity {

    private String type;

    public CustomerFollowUpTypeEntity() {
    }

    public CustomerFollowUpTypeEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
