package com.brirotra.app.entity;

/**
 * Describe:疑问列表返回实体
 */

public class ResultQuestion extends  ResultList<BeanQuestion>{
}
