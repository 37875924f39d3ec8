/*
 * Reads the generic type arguments that a class supplies to its direct superclass, either
 * returning an argument itself or creating an instance of it through its no-argument constructor.
 */
package com.evtevex.utils.util;

import java.lang.reflect.ParameterizedType;

public class TFactory {
    /**
     * 获取对象所属类的父类的第i个泛型类型
     * @param object 该类的对象
     * @param i 第i个泛型 从0开始
     */
    public static <T> T getInstance(Object object, int i) {
        try {
            if (object != null) {
                // This works only when the object's class directly extends a parameterized type; a
                // raw superclass fails the cast and an out-of-range i fails the index, both caught
                // and returned as null. The value is a java.lang.reflect.Type, and the cast to T
                // is unchecked, so a mismatch surfaces at the caller.
                return ((T) ((ParameterizedType) object.getClass().getGenericSuperclass())
                        .getActualTypeArguments()[i]);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     *
     * @param object 实例化该类的对象
     * @param i 要实例化的是第i个泛型 从0开始
     */
    public static <T> T getNewInstance(Object object, int i) {
        try {
            if (object != null) {
                // The argument must be a concrete Class with an accessible no-argument
                // constructor; a type variable or parameterized argument fails the Class cast, and
                // any reflection error is caught and reported as null.
                return ((T) ((Class) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
