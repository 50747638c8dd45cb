package com.brirotra.app.entity;

/**
 * Describe:分享返回实体
 */

public class ResultShareLink extends ResultObject<BeanShareLink>{
}
