package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.GlideUtils.
 */
public class GlideUtils extends com.pelrevan.camera.Util.GlideUtils {
}
