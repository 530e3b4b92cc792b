package com.pelrevan.camera.employees.entity;

import java.io.Serializable;

/**
 * One study reminder.
 */
public class StudyWarnBean implements Serializable {
}
