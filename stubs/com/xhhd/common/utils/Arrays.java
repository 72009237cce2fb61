/*
 * Stand-in for the fusion game SDK host's array helper.
 */
package com.xhhd.common.utils;

public class Arrays {

    /** True when value is in array; false for a null array. */
    public static boolean contain(String[] array, String value) {
        if (array == null) {
            return false;
        }
        for (String item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
