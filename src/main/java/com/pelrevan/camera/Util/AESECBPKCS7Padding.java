package com.pelrevan.camera.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB with PKCS7 padding (PKCS5 in Java's naming, the same for 16-byte blocks): the transport
 * encoding of passwords and search keys. The server decrypts with the same key.
 */
public class AESECBPKCS7Padding {
    /** The key shared with the server. */
    public static final String KEY = "pelrevan1camera2";

    /** Encrypts to standard Base64 (the password fields). */
    public static String Encrypt(String src) throws Exception {
        return Base64.encodeToString(cipher(src), Base64.NO_WRAP);
    }

    /** Encrypts to URL-safe Base64 (the "key" query parameters). */
    public static String Encrypt_(String src) throws Exception {
        return Base64.encodeToString(cipher(src), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static byte[] cipher(String src) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
    }
}
