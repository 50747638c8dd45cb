package com.brirotra.app.entity;

/**
 * Describe:消息未读的实体
 */

public class ResultMsgUnRead extends ResultObject<BeanMsgUnread>{
}
