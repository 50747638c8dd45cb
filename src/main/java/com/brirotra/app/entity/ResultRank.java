package com.brirotra.app.entity;

/**
 * Describe:排行榜界面的用户排行返回实体
 */

public class ResultRank  extends ResultList<BeanRank>{
}
