package com.brirotra.app.entity;

/**
 * Describe:服务端返回体适配一般的实体
 */

public class ResultBeanGuirdTeacher extends ResultObject<BeanGuirdTeacher>{
}
