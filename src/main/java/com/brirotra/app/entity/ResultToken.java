package com.brirotra.app.entity;

/**
 * Describe:返回token 的实体
 */

public class ResultToken extends ResultObject<BeanToken>{
}
