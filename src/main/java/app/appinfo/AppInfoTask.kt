package app.appinfo

import org.json.JSONObject

class AppInfoTask {
    companion object {
        /**
         * Blocks on the network. Any failure is only printed, and the stored values are left
         * unchanged.
         */
        fun run(){
            try {
                val appInfoClient = AppInfoClient()
                val json = appInfoClient.requestAppInfo(AppContext.getContext().packageName)
                var jsonObj = JSONObject(json)
                // Data and call time are saved only when ec is 0.
                if (jsonObj.get("ec") == 0) {
                    PersistentTool.getInstance(AppContext.getContext())
                        .save(ModelManager.revertKey, jsonObj.get("data"))

                    // 记录接口调用时间
                    PersistentTool.getInstance(AppContext.getContext())
                        .save(ModelManager.revertDurationKey, System.currentTimeMillis())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
