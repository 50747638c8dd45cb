package com.brirotra.app.entity;

/**
 * Describe:服务端返回体, data 为一个对象
 */

public class ResultObject<T> extends Result {

    protected T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The server answers code 200 on success.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
