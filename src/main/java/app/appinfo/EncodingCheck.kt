/*
 * True when text holds a control character or any character from DEL upward.
 */
package app.appinfo

object EncodingCheck {
    @JvmStatic
    fun needsEncoding(text: String): Boolean = text.any { it <= '\u001f' || it >= '\u007f' }
}
