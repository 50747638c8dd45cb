package com.brirotra.app.entity;

/**
 * Describe:订单集合
 */

public class ResultOrderList extends ResultList<BeanOrder>{
}
