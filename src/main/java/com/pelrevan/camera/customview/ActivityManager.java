package com.pelrevan.camera.customview;

/**
 * The camera side's name for the app's employees.utils.ActivityManager.
 */
public class ActivityManager extends com.pelrevan.camera.employees.utils.ActivityManager {
}
