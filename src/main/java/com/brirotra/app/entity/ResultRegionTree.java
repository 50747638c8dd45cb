package com.brirotra.app.entity;

/**
 * Describe:获取地区分层的实体结果
 */

public class ResultRegionTree extends ResultList<BeanRegion>{
}
