/*
 * Sets up the beauty SDK's shared context and validates a license string, returning an AuthResult
 * that holds a code and a message. init must run first, because it stores the model path and
 * initialises AppContext, which checkLicence later reads for preferences and the package name. The
 * check may schedule AppInfoTask.revertCheck, and then reads a cached, encrypted revert flag. A
 * flag of 1 short-circuits with -1013; otherwise FeatureChecker decides the code, which is then
 * mapped to a message.
 */
package licence

import android.content.Context
import android.util.Log
import appinfo.AppInfoCipher
import app.appinfo.AppInfoTask
import app.auth.AuthResult
import app.beauty.BeautyFilter
import app.filter.RenderEngine
import app.model.ModelPaths
import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.core.VersionedFuncDelegate
import com.mm.beauty.module.BeautyEngine
import com.mm.beauty.render.BeautyRenderer
import com.dorviria.xeengine.XE3DEngine
import org.json.JSONObject
import prefs.PrefsHelper
import ui.toast.ToastCompat
import utils.PackageUtils
import app.AppContext
import executor.ThreadDispatcher

object ModelManager {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var cvModelPath: ModelPaths

    /**
     * Preference key for the encrypted JSON whose "revert" field marks the license as reverted.
     */
    val revertKey = "SHARED_REVERT"

    /**
     * Preference key for a millisecond timestamp, compared with the current time to schedule the
     * revert check at most once per 24 hours.
     */
    val revertDurationKey = "SHARED_REVERT_DURATION"


    /**
     * Returns a new BeautyEngine on every call; nothing is cached.
     */
    fun getBeautyFilter(): BeautyFilter {
        return BeautyEngine()
    }

    fun getBeautyEffect(): RenderEngine {
        return BeautyRenderer()
    }

    fun init(context: Context, license: String, modelPath: String): AuthResult {
        val applicationContext = context.applicationContext
        cvModelPath = ModelPaths(modelPath)
        AppContext.init(applicationContext)
        ToastCompat.init(applicationContext)
        if (VersionedFuncDelegate.isFullPipeline()) {
            XE3DEngine.setApplicationContext(applicationContext)
        }
        return checkLicence(license)
    }

    private fun checkLicence(licence: String): AuthResult {
        // An empty license fails at once with -1011, before any preference is read or any task is
        // scheduled.
        if (licence.isEmpty()) {
            return AuthResult(false, -1011, "licence is empty")
        }

        var revert = false
        var authCode: Int

        //revert 检测
        val lastTime = PrefsHelper.getInstance(AppContext.getContext()).get(revertDurationKey, 0L) as Long
        // 24*60*60*1000 is 86,400,000 ms. A missing timestamp defaults to 0, so it always counts
        // as at least a day old.
        if (System.currentTimeMillis() - lastTime >= 24 * 60 * 60 * 1000) {
            ThreadDispatcher.post(Log.VERBOSE, AppInfoTask.revertCheck)
        }

        val cacheRevert = PrefsHelper.getInstance(AppContext.getContext()).get(revertKey, "") as String
        if (cacheRevert.isNotEmpty()) {
            val app = AppInfoCipher.getInstance()
            // The cached value is decrypted with a key derived from the app's package name.
            val str = app.decryptAES(cacheRevert, PackageUtils.getKey(AppContext.getContext().packageName))
            try {
                val `object` = JSONObject(str)
                // A missing "revert" field or a non-Int value throws, and the catch treats the
                // license as not reverted.
                val v = `object`["revert"] as Int
                revert = v == 1
            } catch (ex: Exception) {
                ex.printStackTrace()
                revert = false
            }
        }

        // 首先检测模型是否Revert
        if (revert) {
            authCode = -1013
        } else {
            authCode = FeatureChecker.fileUtils.check(AppContext.getContext(), licence)
        }

        // -2000 and any code not listed map to the same fallback message.
        val msg = if (authCode != -2000) when (authCode) {
            0 -> "Success"
            -1013 -> "licence revert"
            -1012 -> "so\u52a0\u8f7d\u5931\u8d25"
            -1011 -> "licence\u4e0d\u5408\u6cd5"
            -1010 -> "\u5305\u540d\u4e0d\u5339\u914d"
            -1007 -> "\u6388\u6743\u8fc7\u671f"
            else -> "\u672a\u77e5\u9519\u8bef"
        } else "\u672a\u77e5\u9519\u8bef"

        // Success is true only for code 0; for example, -1007 yields AuthResult(false, -1007, its
        // message).
        return AuthResult(0 == authCode, authCode, msg)
    }
}
