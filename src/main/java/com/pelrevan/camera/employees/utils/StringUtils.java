package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.StringUtils.
 */
public class StringUtils extends com.pelrevan.camera.Util.StringUtils {
}
