package com.welrenix.commons.dal;

import java.util.List;
import java.util.Map;

/**
 * 实体对象操作接口。
 *
 * @param <T> 实体对象类型。
 */
public interface EntityDao<T extends BaseEntity> {
	/**
	 * 新增对象。
	 *
	 * @param entity 待新增对象。
	 */
	void add(T entity);

	/**
	 * 根据主键删除对象。
	 *
	 * @param id 主键。
	 */
	void delete(Long id);

	/**
	 * 获取指定主键的实体对象。
	 *
	 * @param id 实体主键。
	 * @return 实体主键所标识的实体对象。
	 */
	T get(Long id);

	/**
	 * 通过实例删除实体数据。
	 *
	 * @param entity 实例化后的实体对象。
	 */
	void deleteByExample(T entity);

	/**
	 * 修改实体数据。
	 *
	 * @param entity 实例化后的实体对象。
	 */
	void update(T entity);

	/**
	 * 通过实例查找实体数据。
	 *
	 * @param entity 实例化后的实体对象。
	 * @return 通过指定实例查找的实体数据列表。
	 */
	List<T> findByExample(T entity);

	/**
	 * 通过查询参数查询实体数据。
	 *
	 * @param params 查询参数。
	 * @return 通过查询参数查找的数据列表。
	 */
	List<T> findBy(Map<String, Object> params);

	/**
	 * 根据查询的总记录数。
	 *
	 * @param params 查询参数。
	 * @return 满足查询条件的总记录数。
	 */
	long count(Map<String, Object> params);

}
