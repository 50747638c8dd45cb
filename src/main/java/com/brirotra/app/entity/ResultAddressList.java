package com.brirotra.app.entity;

/**
 * Describe:地址列表返回实体
 */

public class ResultAddressList extends ResultList<BeanAddress> {
}
