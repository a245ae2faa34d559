package com.zensavan.huajianzhucrm.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request/answer encryption of the backend protocol: AES-128-ECB with PKCS#7 padding, key
 * "AES_KEY_16_CHARS", written as lowercase hex (the same scheme as the uni-app x request code).
 */
public class AESUtils {
    private static final String KEY = "AES_KEY_16_CHARS";

    /** Encrypts a JSON text into the hex string sent as "data". */
    public static String enAESCode(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(out.length * 2);
            for (byte b : out) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** Decrypts the hex "data" of an answer into its JSON text; an empty or broken one gives "". */
    public static String desAESCode(String hex) {
        if (hex == null || hex.isEmpty()) {
            return "";
        }
        try {
            byte[] in = new byte[hex.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e("desAESCode: " + e.getMessage());
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }
}
