/*
 * Base response: status code, defaulting to 0, plus a message string.
 */
package com.brirotra.app.entity;

/**
 * Describe:返回实体基类
 */

public class Result {
    protected int code=0;
    protected String message;
}
