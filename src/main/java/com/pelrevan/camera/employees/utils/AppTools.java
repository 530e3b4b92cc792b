package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the app's Util.AppTools.
 */
public class AppTools extends com.pelrevan.camera.Util.AppTools {
}
