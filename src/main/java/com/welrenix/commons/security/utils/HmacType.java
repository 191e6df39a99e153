/*
 * Names the HMAC algorithms a token can use; each constant carries its Java Mac algorithm name,
 * which toString also returns.
 */
package com.welrenix.commons.security.utils;

/**
 * hash 计算策略
 *
 */
public enum HmacType {
    sha1("HmacSHA1"),sha256("HmacSHA256"),sha512("HmacSHA512"),md5("HmacMD5");

    public String value;

    HmacType(String calc) {
        this.value = calc;
    }

    @Override
    public String toString(){
        return value;
    }
}
