/*
 * Carries one order as a flat Serializable record, so a screen can hand the whole order to another
 * in an Intent. It holds product facts, quantity and amounts, status and source codes, group
 * fields, several event times, the receiver and the joined members. Every time is a String and
 * every code a bare int, so formatting and meanings are left to callers. It has no logic of its
 * own.
 */
package com.brirotra.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order of ResultOrder / ResultOrderList. It travels between screens in an Intent.
 */
public class BeanOrder implements Serializable {

    /**
     * No serialVersionUID is declared, so the default one is computed from the class shape, and
     * changing a field makes earlier serialized copies unreadable. Writing the Intent extra also
     * needs every element of joinedMember to be Serializable at runtime, or serialization fails.
     */
    private String id;
    /**
     * productId is an int while id is a String, so the two cannot be compared directly.
     */
    private int productId;
    private String productName;
    private String productPic;
    private double productPrice;
    private String productAttr;
    private int quantity;
    /**
     * totalAmount and payAmount are separate doubles, and nothing here ties them to productPrice
     * times quantity. For example, price 9.9 and quantity 3 need not give a stored total of 29.7,
     * and multiplying those doubles yields 29.700000000000003.
     */
    private double totalAmount;
    private double payAmount;
    private double depositRate;
    /**
     * status, sourceType and groupType are int codes with no names here. Each reads 0 until set.
     */
    private int status;
    private int sourceType;
    private int groupType;
    /**
     * groupNo and wantGroupNo are both ints, so comparing them, such as groupNo 2 against
     * wantGroupNo 3, is plain integer work left to the caller.
     */
    private int groupNo;
    private int wantGroupNo;
    private String joinNo;
    private double joinProfit;
    private String joinTime;
    private String groupDoneTime;
    private String deliveryTime;
    private String receiveTime;
    private String createTime;
    /**
     * A whole number of days that reads 0 until set. No date arithmetic with the time Strings
     * happens here.
     */
    private int autoConfirmDay;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    /**
     * Null until set. The list is stored as given without copying, so changes a caller makes to it
     * after setJoinedMember show through the getter.
     */
    private List<JoinedMemberBean> joinedMember;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(double depositRate) {
        this.depositRate = depositRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public int getWantGroupNo() {
        return wantGroupNo;
    }

    public void setWantGroupNo(int wantGroupNo) {
        this.wantGroupNo = wantGroupNo;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public void setJoinNo(String joinNo) {
        this.joinNo = joinNo;
    }

    public double getJoinProfit() {
        return joinProfit;
    }

    public void setJoinProfit(double joinProfit) {
        this.joinProfit = joinProfit;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getGroupDoneTime() {
        return groupDoneTime;
    }

    public void setGroupDoneTime(String groupDoneTime) {
        this.groupDoneTime = groupDoneTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAutoConfirmDay() {
        return autoConfirmDay;
    }

    public void setAutoConfirmDay(int autoConfirmDay) {
        this.autoConfirmDay = autoConfirmDay;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public List<JoinedMemberBean> getJoinedMember() {
        return joinedMember;
    }

    public void setJoinedMember(List<JoinedMemberBean> joinedMember) {
        this.joinedMember = joinedMember;
    }
}
