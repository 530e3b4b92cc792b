package com.pelrevan.camera.Util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Small helpers of the sharing and marketing screens.
 */
public class Utils {

    /**
     * Encrypts the plain "att" value of a shared link with the app's transport encoding
     * (AESECBPKCS7Padding, URL-safe Base64), so it can stand in a query string as it is.
     */
    public static String encrypt(String plain) {
        try {
            return AESECBPKCS7Padding.Encrypt_(plain);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Trims a number being typed to at most intDigits digits before the point and decimals after
     * it; a leading point becomes "0.".
     */
    public static void keepTwoDecimals(EditText editText, int intDigits, int decimals) {
        Editable text = editText.getText();
        String s = text.toString();
        String fixed = s;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int point = fixed.indexOf('.');
        String whole = point < 0 ? fixed : fixed.substring(0, point);
        String fraction = point < 0 ? null : fixed.substring(point + 1);
        if (whole.length() > intDigits) {
            whole = whole.substring(0, intDigits);
        }
        if (fraction != null && fraction.length() > decimals) {
            fraction = fraction.substring(0, decimals);
        }
        fixed = fraction == null ? whole : whole + "." + fraction;
        if (!fixed.equals(s)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
