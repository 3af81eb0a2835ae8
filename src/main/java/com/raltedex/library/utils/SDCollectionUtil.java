/*
 * Null-tolerant list helpers.
 */
package com.raltedex.library.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SDCollectionUtil {

    public static boolean isEmpty(Collection<?> list) {
        // Null counts as empty.
        return list == null || list.isEmpty();
    }

    /**
     * 返回一个副本，遍历副本时可以修改原集合
     */
    public static <T> List<T> getTempList(List<T> list) {
        // Shallow copy with the same elements; null in gives null out.
        return list == null ? null : new ArrayList<>(list);
    }
}
