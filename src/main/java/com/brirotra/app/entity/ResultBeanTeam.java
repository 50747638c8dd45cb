package com.brirotra.app.entity;

/**
 * Describe:我的团队返回实体
 */

public class ResultBeanTeam extends ResultObject<BeanTeam> {
}
