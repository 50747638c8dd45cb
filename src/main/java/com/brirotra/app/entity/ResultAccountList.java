package com.brirotra.app.entity;

/**
 * Describe:账号记录实体集合
 */

public class ResultAccountList extends ResultList<BeanAccount> {
}
