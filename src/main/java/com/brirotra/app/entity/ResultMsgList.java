package com.brirotra.app.entity;

/**
 * Describe:消息列表的结果实体
 */

public class ResultMsgList  extends ResultList<BeanMsg>{
}
