package com.pelrevan.camera.employees.utils;

/**
 * The learner side's name for the same transport encoding as {@link com.pelrevan.camera.Util.AESECBPKCS7Padding}.
 */
public class AESECBPKCS7Padding extends com.pelrevan.camera.Util.AESECBPKCS7Padding {
}
