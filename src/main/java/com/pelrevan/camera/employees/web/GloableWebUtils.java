package com.pelrevan.camera.employees.web;

/**
 * The learner side's name for the app's Util.GloableWebUtils.
 */
public class GloableWebUtils extends com.pelrevan.camera.Util.GloableWebUtils {
}
