package com.welrenix.commons.dal;

/**
 * 实体对象基类，由 {@link EntityDao} 操作的实体都继承它。
 */
public abstract class BaseEntity {
}
