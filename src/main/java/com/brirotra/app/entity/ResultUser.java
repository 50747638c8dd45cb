package com.brirotra.app.entity;

/**
 * Describe:登录相关的返回结果
 */

public class ResultUser extends ResultObject<ResultUserChild> {
}
