/*
 * Holds one question with its answer and type, plus a flag for whether its row is shown expanded;
 * the flag lives only in this object.
 */
package com.brirotra.app.entity;

/**
 * A question of ResultQuestion. open is the expanded state of its row.
 */
public class BeanQuestion {

    private String problemName;
    private String answer;
    private String type;
    /**
     * Defaults to false, so every question starts collapsed until setOpen(true) is called.
     */
    private boolean open;

    public String getProblemName() {
        return problemName;
    }

    public void setProblemName(String problemName) {
        this.problemName = problemName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
