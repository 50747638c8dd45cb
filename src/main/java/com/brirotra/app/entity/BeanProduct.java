/*
 * Holds one product with its images, prices, group-buy settings, detail HTML, sale attributes and
 * joined members, and carries it between screens through Java serialization. It has no logic: each
 * field has a plain getter and setter, and the list getters hand back the stored list itself.
 */
package com.brirotra.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A product of ResultObjProduct / ResultProduct. It travels between screens in an Intent.
 */
public class BeanProduct implements Serializable {

    private int id;
    private String name;
    private String pic;
    /**
     * Stays null until set; code that loops over it, or over sellAttribute and joinedMember, must
     * handle null as well as an empty list.
     */
    private List<String> albumPics;
    /**
     * Money values are doubles, so arithmetic on them can carry binary rounding error; round or
     * format before showing them.
     */
    private double groupPrice;
    private double originalPrice;
    private double moneyBack;
    private int groupType;
    private int groupSession;
    private String detailTitle;
    private String detailMobileHtml;
    private boolean collected;
    /**
     * Because the whole object is written by Java serialization when it is passed in an Intent,
     * every object reachable from these lists must be Serializable, or writing throws
     * NotSerializableException at runtime; JoinedMemberBean already implements it.
     */
    private List<BeanAttribute> sellAttribute;
    private List<JoinedMemberBean> joinedMember;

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

    /**
     * Returns the held list, not a copy, so a screen that edits the returned list changes this
     * product too.
     */
    public List<String> getAlbumPics() {
        return albumPics;
    }

    public void setAlbumPics(List<String> albumPics) {
        this.albumPics = albumPics;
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

    public double getMoneyBack() {
        return moneyBack;
    }

    public void setMoneyBack(double moneyBack) {
        this.moneyBack = moneyBack;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupSession() {
        return groupSession;
    }

    public void setGroupSession(int groupSession) {
        this.groupSession = groupSession;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailMobileHtml() {
        return detailMobileHtml;
    }

    public void setDetailMobileHtml(String detailMobileHtml) {
        this.detailMobileHtml = detailMobileHtml;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<BeanAttribute> getSellAttribute() {
        return sellAttribute;
    }

    public void setSellAttribute(List<BeanAttribute> sellAttribute) {
        this.sellAttribute = sellAttribute;
    }

    public List<JoinedMemberBean> getJoinedMember() {
        return joinedMember;
    }

    public void setJoinedMember(List<JoinedMemberBean> joinedMember) {
        this.joinedMember = joinedMember;
    }
}
