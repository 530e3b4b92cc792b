/*
 * Order-insensitive equality for lists and collections. isListEqual screens identity, null and
 * size, then calls isEqualCollection. That method counts each element's occurrences with
 * getCardinalityMap and compares the counts through getFreq. Elements match by their equals and
 * hashCode.
 */
package com.pelrevan.camera.Util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListUtils {

    /**
     * 比较list是否相等，不检测内容的前后顺序
     *
     * @param list1
     * @param list2
     * @return
     */
    public static boolean isListEqual(List list1, List list2) {
        if (list1 == list2) {  //对象指向同一个对象
            return true;
        } else if (list1 == null && list2 == null) { //前后2个对象都为空
            return true;
        } else if (list1 == null || list2 == null) { //任一一个对象为空
            return false;
        } else if (list1.size() != list2.size()) { //2个对象大小不一致
            return false;
        } else if (!isEqualCollection(list1, list2)) {  // 2个对象内容不相同
            return false;
        } else if (!list1.containsAll(list2) || !list2.containsAll(list1)) {//互相包含
            return false;
        }
        return true;
    }


    /**
     * 比较2个集合中的元素及其出现次数是否相同
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean isEqualCollection(Collection a, Collection b) {
        if (a.size() != b.size()) {
            return false;
        }
        Map mapA = getCardinalityMap(a);
        Map mapB = getCardinalityMap(b);
        // Differing numbers of distinct elements fail before any counts are compared.
        if (mapA.size() != mapB.size()) {
            return false;
        }
        for (Object obj : mapA.keySet()) {
            // An element absent from mapB has frequency 0, which never equals its count in mapA.
            if (getFreq(obj, mapA) != getFreq(obj, mapB)) {
                return false;
            }
        }
        return true;
    }


    public static Map getCardinalityMap(final Collection coll) {

        Map hashTableMap = new HashMap();
        final Iterator it = coll.iterator();

        while (it.hasNext()) {
            final Object item = it.next();
            // HashMap accepts a null key, so null elements are counted like any other.
            Object c = hashTableMap.get(item);
            if (c == null) {
                hashTableMap.put(item, INTEGER_ONE);
            } else {
                hashTableMap.put(item, new Integer(((Integer) c).intValue() + 1));
            }
        }
        return hashTableMap;
    }


    /**
     * Shared boxed 1 stored on an element's first occurrence; later occurrences replace it with an
     * incremented Integer.
     */
    private static final Integer INTEGER_ONE = 1;
    private static final int getFreq(final Object obj, final Map freqMap) {
        Integer count = (Integer) freqMap.get(obj);
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

}
