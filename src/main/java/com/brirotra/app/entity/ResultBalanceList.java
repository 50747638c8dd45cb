package com.brirotra.app.entity;

/**
 * Describe:余额记录实体集结实体
 */

public class ResultBalanceList extends ResultList<BeanBalanceDetail> {
}
