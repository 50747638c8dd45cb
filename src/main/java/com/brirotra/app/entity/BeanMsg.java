/*
 * Holds one message with its id, title, content, creation time, read flag and type code, as plain
 * fields with getters and setters.
 */
package com.brirotra.app.entity;

/**
 * A message of ResultMsgList. For types 2 to 5 content holds a BeanMsgOrder as JSON.
 */
public class BeanMsg {

    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * An int, not a boolean. Which values mean read is not defined here, and it reads 0 until set.
     */
    private int isRead;
    /**
     * Decides whether content is plain text or JSON to parse. The unset value 0 lies outside the 2
     * to 5 range, so an unset type never leads to parsing.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
