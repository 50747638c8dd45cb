/*
 * Describes one sellable variant with its own id, picture and price, plus a list of key/value
 * pairs. Both levels are Serializable, so a whole attribute, pairs included, can go into an
 * Intent.
 */
package com.brirotra.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A sellable attribute (sku) of BeanProduct, with its picture, price and key/value pairs.
 */
public class BeanAttribute implements Serializable {

    private String id;
    private String pic;
    /**
     * A double, so a sum of several prices can carry binary rounding. It reads 0.0 until set.
     */
    private double price;
    /**
     * Null until set, so a caller walking the pairs must handle null as well as an empty list.
     */
    private List<BeanKeValue> exitKeyValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<BeanKeValue> getExitKeyValue() {
        return exitKeyValue;
    }

    public void setExitKeyValue(List<BeanKeValue> exitKeyValue) {
        this.exitKeyValue = exitKeyValue;
    }

    /**
     * One key and value of the attribute.
     */
    public static class BeanKeValue implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
