package com.brirotra.app.entity;

/**
 * Describe:获取收藏集合的实体结果
 */

public class ResultCollect extends ResultList<BeanCollect> {
}
