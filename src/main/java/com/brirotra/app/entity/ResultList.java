/*
 * Wraps a server reply whose payload is a list, adding a typed data list to the code and message
 * it inherits.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * Describe:服务端返回体, data 为一个列表
 */

public class ResultList<T> extends Result {

    protected List<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the held list itself, which stays null if the reply carried no data.
     */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * The server answers code 200 on success.
     */
    public boolean isSuccess() {
        // Only exactly 200 counts; any other code, such as 0 when unset, means failure whatever
        // data holds.
        return code == 200;
    }
}
