package com.brirotra.app.entity;

/**
 * Posted when the message with this id has been read.
 */
public class EventMsgRead {

    private String id;

    public EventMsgRead(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
