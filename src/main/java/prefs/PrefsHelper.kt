/*
 * Reads and writes a private SharedPreferences file through one lazily built instance, picking the
 * typed call from the runtime type of the default or value; every other type is stored as a
 * string.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsHelper private constructor(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences("mmcv_prefs", Context.MODE_PRIVATE)

    /**
     * The default's type picks the getter, so it must match how the key was saved: an Int default
     * on a key saved as a Long makes getInt throw ClassCastException.
     */
    fun get(key: String, default: Any): Any {
        return when (default) {
            is Long -> sp.getLong(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    /**
     * A null value reaches putString as null, which removes the key, and apply writes to disk
     * asynchronously.
     */
    fun save(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    companion object {
        @Volatile
        private var instance: PrefsHelper? = null

        @JvmStatic
        fun getInstance(context: Context): PrefsHelper {
            return instance ?: synchronized(this) {
                instance ?: PrefsHelper(context.applicationContext ?: context).also { instance = it }
            }
        }
    }
}
