/*
 * Fetches app info and, only when the reply's ec field is 0, stores its data field and the current
 * time in preferences under ModelManager's keys. Any exception, whether from the network or from
 * JSON parsing, is printed and swallowed, so nothing is saved on failure.
 */
package app.appinfo

import app.AppContext
import licence.ModelManager
import org.json.JSONObject
import prefs.PrefsHelper

class AppInfoTask {
    companion object {
        val revertCheck = Runnable { run() }

        fun run(){
            try {
                val appInfoClient = AppInfoClient()
                val json = appInfoClient.requestAppInfo(AppContext.getContext().packageName)
                var jsonObj = JSONObject(json)
                if (jsonObj.get("ec") == 0) {
                    PrefsHelper.getInstance(AppContext.getContext())
                        .save(ModelManager.revertKey, jsonObj.get("data"))

                    // 记录接口调用时间
                    PrefsHelper.getInstance(AppContext.getContext())
                        .save(ModelManager.revertDurationKey, System.currentTimeMillis())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
