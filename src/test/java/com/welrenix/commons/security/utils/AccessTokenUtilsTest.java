/*
 * Checks that AccessTokenUtils.newToken returns the hex HMAC of the identity text
 * "weixin:1231235345234234", both with the default algorithm and with HmacType.sha256.
 */
package com.welrenix.commons.security.utils;

import static org.junit.Assert.assertEquals;

import com.welrenix.commons.security.utils.pp.UserIdentify;

import org.junit.Test;

public class AccessTokenUtilsTest {

    /**
     * 期望值由 openssl dgst -hmac 对 "weixin:1231235345234234" 算出
     */
    @Test
    public void newTokenIsHmacHexOfUserIdentity() {
        UserIdentify uid = new UserIdentify(UserIdentify.UserType.weixin, "1231235345234234");
        // This value has 40 hex digits, a 20-byte digest; the sha256 value below has 64, which is
        // 32 bytes.
        assertEquals("d76d9fa3bb163f559280cf2c85da2475bf798a17", AccessTokenUtils.newToken(uid, "<secret-key>"));
        assertEquals("e4fa2cad75c1141f45a7942f72196d764c239b7d6dd100a417031d74dbb1e947",
                AccessTokenUtils.newToken(uid, "<secret-key>", HmacType.sha256));
    }
}
