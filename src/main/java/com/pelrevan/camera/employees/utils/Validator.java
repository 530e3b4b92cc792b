package com.pelrevan.camera.employees.utils;

import java.util.regex.Pattern;

/**
 * The learner side's name for the app's Util.Validator, plus the password rule of its forms.
 */
public class Validator extends com.pelrevan.camera.Util.Validator {
    /** 6 to 20 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    public static boolean validatePhonePass(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
