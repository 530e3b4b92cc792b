package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.LLog.
 */
public class LLog extends com.pelrevan.camera.Util.LLog {
}
