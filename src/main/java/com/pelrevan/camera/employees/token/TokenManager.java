/*
 * Empty class with no fields or methods.
 */
package com.pelrevan.camera.employees.token;

public class TokenManager {
}
