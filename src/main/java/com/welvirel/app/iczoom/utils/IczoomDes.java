package com.welvirel.app.iczoom.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The DES encoding the server expects for user names, passwords, mobile and email: DES/ECB with
 * PKCS5 padding over the UTF-8 text, written out as upper-case hex.
 */
public class IczoomDes {

    // The key agreed with the server (placeholder); DES uses its first 8 bytes.
    private static final String KEY = "YOUR_DES_KEY";

    public static String strEnc(String data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            // PKCS5 pads to whole 8-byte blocks: 5 bytes of input give 8 bytes (16 hex chars), and
            // 8 bytes of input give 16 bytes (32 hex chars).
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF turns a negative byte into 0–255, so -1 is written as FF.
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every failure, including a null data, comes out as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
