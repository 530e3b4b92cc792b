/*
 * Integer view-type codes for the chat adapter; TYPE_COUNT must exceed the largest code.
 */
package com.pelrevan.camera.employees.ui.adapter;

public class TalkItemType {

    public static final int TYPE_COUNT = 3;
    public static final int TYPE_TIP_CENTER = 0;
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_NEW_MESSAGE = 2;

}
