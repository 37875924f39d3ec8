/*
 * Theme record with its own unReadCount; the tags and themeIcon lists may be null.
 */
package com.galrilix.meet.mvvm.bean

data class ThemeEntity(
    val appType: Int,
    val createTime: String,
    val id: Long,
    val status: Int,
    val tags: List<Int>?,
    val themeIcon: List<String>?,
    val themeName: String,
    val checked: Boolean,
    val unReadCount: Int
)
