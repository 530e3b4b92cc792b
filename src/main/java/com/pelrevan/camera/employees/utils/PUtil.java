package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.PUtil.
 */
public class PUtil extends com.pelrevan.camera.Util.PUtil {
}
