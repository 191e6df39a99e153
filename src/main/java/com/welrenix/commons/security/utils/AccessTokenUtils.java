/*
 * Builds an access token as an HMAC of a user identity's string form, keyed by the given key, with
 * HmacSHA1 used when no type is given.
 */
package com.welrenix.commons.security.utils;

import com.welrenix.commons.security.utils.pp.UserIdentify;

/**
 * token 管理类
 *
 */
public class AccessTokenUtils {

    /**
     * 生成token，HmacSHA1 摘要的格式
     */
    public static String newToken(UserIdentify uid, String key) {
        return newToken(uid,key, HmacType.sha1);
    }

    /**
     * 生成token，支持多种算法的摘要结果
     */
    public static String newToken(UserIdentify uid, String key, HmacType macType) {
        // getBytes() without a charset uses the platform default encoding, so identities or keys
        // with non-ASCII characters can give different tokens on hosts with different defaults.
        return Cryptos.hmacWithHex(uid.toString().getBytes(),key.getBytes(), macType);
    }
}
