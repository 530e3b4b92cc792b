package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.DataCleanManagerUtil.
 */
public class DataCleanManager extends com.pelrevan.camera.Util.DataCleanManagerUtil {
}
