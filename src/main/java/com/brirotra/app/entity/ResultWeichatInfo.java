package com.brirotra.app.entity;

/**
 * Describe:微信登录后获取信息实体
 */

public class ResultWeichatInfo extends ResultObject<BeanWeichatInfo>{
}
