/*
 * Computes a keyed HMAC with the JCA Mac class and renders the digest as lowercase hex. The
 * HmacType's value names the algorithm for both Mac.getInstance and the key spec.
 */
package com.welrenix.commons.security.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 摘要计算工具类
 *
 */
public class Cryptos {

    /**
     * 以 key 计算 data 的 HMAC 摘要，算法由 type 指定，结果为小写十六进制
     */
    public static String hmacWithHex(byte[] data, byte[] key, HmacType type) {
        try {
            Mac mac = Mac.getInstance(type.value);
            mac.init(new SecretKeySpec(key, type.value));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data)) {
                // Masking with 0xff widens the byte to 0–255, and %02x pads it to two digits, so
                // 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // A checked failure, such as an unknown algorithm or a rejected key, is rethrown
            // unchecked with the type in the message.
            throw new IllegalStateException("hmac " + type + " error", e);
        }
    }
}
