/*
 * Pairs a user type with an id and renders them as "type:id", the text the access-token test
 * hashes.
 */
package com.welrenix.commons.security.utils.pp;

/**
 * 用户身份：用户类型与该类型下的用户标识
 *
 */
public class UserIdentify {

    /**
     * 用户类型
     */
    public enum UserType {
        weixin
    }

    private UserType type;

    private String id;

    public UserIdentify(UserType type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * 身份的文本形式，如 weixin:1231235345234234，用于生成 token
     */
    @Override
    public String toString() {
        // Uses the enum constant's name, so weixin with id 123 gives "weixin:123".
        return type + ":" + id;
    }
}
