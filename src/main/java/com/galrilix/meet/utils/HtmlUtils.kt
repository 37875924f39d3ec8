/*
 * Turns an HTML string into styled Spanned text, using the legacy-mode overload from Android N
 * onward and the one-argument call before it.
 */
package com.galrilix.meet.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {

    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }
}
