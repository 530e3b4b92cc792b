/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.pelrevan.camera.employees.entity;

public class AudioCommentOneEntity {

}
