package com.brirotra.app.entity;

/**
 * Describe:快递查询结果返回
 */

public class ResultDelivery extends ResultObject<BeanDelivery> {
}
