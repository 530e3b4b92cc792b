package com.pelrevan.camera.entity;

/**
 * The camera side's name for {@link com.pelrevan.camera.employees.entity.SchoolPlatformInfo}.
 */
public class SchoolPlatformInfo extends com.pelrevan.camera.employees.entity.SchoolPlatformInfo {
}
