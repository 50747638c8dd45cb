/*
 * Carries a target page index; the empty constructor leaves it at 0.
 */
package com.brirotra.app.entity;

/**
 * Describe:主界面切换界面的通知实体
 */

public class EventMsgHomeToPage {

    public int page=0;

    public EventMsgHomeToPage(){

    }

    public EventMsgHomeToPage(int page){
        this.page=page;
    }

}
