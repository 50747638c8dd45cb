package com.brirotra.app.entity;

/**
 * Describe:生成订单结果
 */

public class ResultOrder  extends ResultObject<BeanOrder>{
}
