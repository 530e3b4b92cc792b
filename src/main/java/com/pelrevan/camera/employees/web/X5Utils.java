package com.pelrevan.camera.employees.web;

/**
 * Another name these screens use for the app's Util.X5Util.
 */
public class X5Utils extends com.pelrevan.camera.Util.X5Util {
}
