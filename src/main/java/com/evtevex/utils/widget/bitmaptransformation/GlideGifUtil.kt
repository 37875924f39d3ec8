/*
 * Reads a named field from an object by reflection, searching the object's class and then each
 * superclass up to, but not including, Object.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.text.TextUtils

object GlideGifUtil {
    /**
     * 沿着继承链查找字段的值
     * @param implObj 当前对象
     * @param targetType 沿着继承链搜索的字段名
     */
    @Throws(Exception::class)
    fun getValue(implObj: Any?, targetType: String?): Any? {
        if (implObj == null) {
            return null
        }
        if (TextUtils.isEmpty(targetType)) {
            return null
        }

        // 获取当前对象的字节码
        var fieldClazz: Class<*>? = implObj.javaClass
        // 沿着继承链，当父类到达Object类时就停止查找
        while (fieldClazz != Any::class.java) {
            // Any exception, whether the field is missing or reading it fails, moves the search to
            // the superclass. A null object, an empty name or a field found nowhere returns null.
            try {
                val field = fieldClazz!!.getDeclaredField(targetType)
                // 反射时，将私有对象强制开放
                field.isAccessible = true
                return field[implObj]
            } catch (ignore: Exception) {
                // 如果没找到，则向上查找
                fieldClazz = fieldClazz!!.superclass
            }
        }
        return null
    }
}
