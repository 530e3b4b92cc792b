/*
 * Carries one user name string, which stays fixed after construction because no setter exists.
 */
package com.pelrevan.camera.employees.ui.listener;

public class IM_ToAddDeleteConvtEvent {

    private String GetUserName;
    public IM_ToAddDeleteConvtEvent(String getUserName){
        GetUserName=getUserName;
    }
    public String getUserName() {
        return GetUserName;
    }

}
