/*
 * Holds one guide video entry as four plain String fields, name, note, pic and url, with getters
 * and setters.
 */
package com.brirotra.app.entity;

/**
 * A guide video of ReultGrirdList.
 */
public class BeanGuird {

    private String name;
    private String note;
    private String pic;
    /**
     * Stored as a String with no validation, so a malformed url fails only where it is opened.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
