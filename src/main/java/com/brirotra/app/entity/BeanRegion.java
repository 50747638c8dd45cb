/*
 * Holds one node of a region tree; children holds nested nodes of the same type, so a tree of any
 * depth is built from this single class.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * A region of ResultRegionTree with its children.
 */
public class BeanRegion {

    private String id;
    private String name;
    private String code;
    /**
     * May be null as well as empty, so a recursive walk must treat both as the end of a branch.
     */
    private List<BeanRegion> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<BeanRegion> getChildren() {
        return children;
    }

    public void setChildren(List<BeanRegion> children) {
        this.children = children;
    }
}
