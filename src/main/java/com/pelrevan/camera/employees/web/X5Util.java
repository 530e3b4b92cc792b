package com.pelrevan.camera.employees.web;

/**
 * The learner side's name for the app's Util.X5Util.
 */
public class X5Util extends com.pelrevan.camera.Util.X5Util {
}
