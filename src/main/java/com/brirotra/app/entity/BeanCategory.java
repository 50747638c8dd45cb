/*
 * Models a two-level category tree. Each first-level category has an id, a name, an optional logo
 * name and a list of second-level children. Both levels are Serializable, so a list of them can
 * travel in an Intent.
 */
package com.brirotra.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category of ResultCateGory with its children. A list of them travels in an Intent.
 */
public class BeanCategory implements Serializable {

    private String id;
    private String name;
    private String logoName;
    private List<ChildCateGory> children;

    public BeanCategory() {
    }

    /**
     * Builds a category by hand with no logo and no children, so logoName and children stay null.
     */
    public BeanCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Like the two-argument constructor but with a logo name. Children still stay null, so callers
     * reading getChildren must allow for null.
     */
    public BeanCategory(String id, String name, String logoName) {
        this.id = id;
        this.name = name;
        this.logoName = logoName;
    }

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

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public List<ChildCateGory> getChildren() {
        return children;
    }

    public void setChildren(List<ChildCateGory> children) {
        this.children = children;
    }

    /**
     * A second-level category.
     */
    public static class ChildCateGory implements Serializable {

        private String id;
        private String name;
        private String icon;
        /**
         * parentId is an int while every id here is a String, so matching a child to its parent
         * needs a conversion, for example parentId 12 against id "12".
         */
        private int parentId;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
