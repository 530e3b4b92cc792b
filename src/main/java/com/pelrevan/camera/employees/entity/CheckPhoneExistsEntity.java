package com.pelrevan.camera.employees.entity;

/**
 * Answer of user/checkPhoneExists: data is true when an account already has the phone number.
 */
public class CheckPhoneExistsEntity extends BaseEntity {
    public boolean getData() {
        return isData();
    }
}
