/*
 * Holds one collected product for display: name, picture, two prices, a group type code, the
 * members who have joined and a published flag. It is a plain holder and is not Serializable.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * A collected product of ResultCollect.
 */
public class BeanCollect {

    /**
     * An int here, while the other collection and category beans in this package keep ids as
     * Strings.
     */
    private int id;
    private String name;
    private String pic;
    /**
     * Both prices are doubles and read 0.0 until set.
     */
    private double groupPrice;
    private double originalPrice;
    /**
     * A bare int code with no meanings defined here.
     */
    private int groupType;
    private List<JoinedMemberBean> joinedMember;
    /**
     * Read through isIsPublished. It is false until set, so a missing flag looks the same as
     * unpublished.
     */
    private boolean isPublished;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<JoinedMemberBean> getJoinedMember() {
        return joinedMember;
    }

    public void setJoinedMember(List<JoinedMemberBean> joinedMember) {
        this.joinedMember = joinedMember;
    }

    public boolean isIsPublished() {
        return isPublished;
    }

    public void setIsPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }
}
