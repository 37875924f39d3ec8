/*
 * Pairs a list of ThemeEntity with its own unReadCount field.
 */
package com.galrilix.meet.mvvm.bean

data class ThemesData(
    val themes: List<ThemeEntity>,
    val unReadCount: Int
)
