/*
 * Response whose data is one double, 0.0 when absent.
 */
package com.brirotra.app.entity;

/**
 * Describe:服务端返回体适配一般的实体
 */

public class ResultDouble extends ResultObject{
    protected double data;
}
