package utils

import app.appinfo.StringUtils

/**
 * Returns the first 16 characters of StringUtils.md5 of the package name.
 */
object PackageUtils {
    @JvmStatic
    fun getKey(packageName: String): String = StringUtils.md5(packageName).substring(0, 16)
}
