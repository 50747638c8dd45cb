/*
 * Integer codes for group list pages, compared with the group_type intent extra.
 */
package com.brirotra.app.ui.moudle.home;

public class GroupPageType {
    /**
     * -1 is also the default GroupProductListActivity uses when the extra is missing.
     */
    public  static int TYPE_HOT=-1;
    public  static int TYPE_NEW=0;
    public  static int TYPE_TEN=10;
    public  static int TYPE_FIFTY=50;
    public  static int TYPE_HUNDRED=100;
}
