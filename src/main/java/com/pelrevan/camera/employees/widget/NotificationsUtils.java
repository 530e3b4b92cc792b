package com.pelrevan.camera.employees.widget;

/**
 * The learner side's name for the app's Util.NotificationsUtils.
 */
public class NotificationsUtils extends com.pelrevan.camera.Util.NotificationsUtils {
}
