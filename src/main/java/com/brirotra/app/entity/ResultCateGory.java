package com.brirotra.app.entity;

/**
 * Describe:一级分类二级分类的返回实体
 */

public class ResultCateGory extends ResultList<BeanCategory> {
}
