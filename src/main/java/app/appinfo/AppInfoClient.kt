/*
 * Sends one blocking POST carrying a hashed package name, a random id and a fixed SDK number, and
 * returns the raw response text. requestAppInfo first fills a params map and copies it into a JSON
 * body. It then repeats the hashed id as a query parameter and builds a User-Agent from the device
 * model, OS release, locale and manufacturer. Finally it executes the request on the shared OkHttp
 * client. Because execute() blocks, callers must run it off the main thread.
 */
package app.appinfo

import android.os.Build
import android.text.TextUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

internal class AppInfoClient {
    companion object {
        private const val revertAppUrl = "https://cosmos-open.immomo.com/app/info/revertapp"

        private const val appIdKey = "appid"
        private const val randomIdKey = "randomId"
        private const val sdkVersionKey = "sdkVersion"

        private const val shortTimeoutSeconds = 5
        private const val longTimeoutSeconds = 15
    }

    /**
     * One client is shared by every request from this instance: a connect gives up after 5
     * seconds, and a read may wait up to 15.
     */
    private val client = OkHttpClient.Builder()
            .readTimeout(longTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .connectTimeout(shortTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .build()

    fun requestAppInfo(packageName: String): String {
        val params = HashMap<String, String>(4)
        // Random.nextInt(1000000) yields 0..999999, so the id has at most six digits.
        params[randomIdKey] = Random.nextInt(1000000).toString()
        params[appIdKey] = StringUtils.md5(packageName)
        params[sdkVersionKey] = "5000"

        val jsonObj = JSONObject()
        for (key in params.keys) {
            jsonObj.put(key, params[key])
        }
        val jsonStr = jsonObj.toString()
        val jsonType = "application/json".toMediaTypeOrNull()
        val body = RequestBody.create(jsonType, jsonStr)

        var httpUrl = revertAppUrl.toHttpUrlOrNull()
        // The `!!` relies on the constant URL parsing; the same appid value is sent both in the
        // query string and in the JSON body.
        httpUrl = httpUrl!!.newBuilder().addQueryParameter(appIdKey, params[appIdKey]).build()
        val requestBuilder = Request.Builder().url(httpUrl).post(body)

        val locale = Locale.getDefault()
        var model = Build.MODEL
        // An empty model becomes "unknown"; a model that EncodingCheck flags is URL-encoded, and
        // falls back to "unknown" if encoding throws; any other model is used as is.
        if (TextUtils.isEmpty(model)) {
            model = "unknown"
        } else if (EncodingCheck.needsEncoding(model)) {
            model = try {
                URLEncoder.encode(model, "UTF-8")
            } catch (e: Exception) {
                "unknown"
            }
        }
        var manufacturer = Build.MANUFACTURER
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = "unknow manufacturer"
        }
        // If encoding throws, manufacturer2 stays "unknown"; otherwise it holds the encoded or
        // unchanged manufacturer.
        var manufacturer2 = "unknown"
        if (EncodingCheck.needsEncoding(manufacturer)) {
            try {
                manufacturer2 = URLEncoder.encode(manufacturer, "UTF-8")
            } catch (e: Exception) {
            }
        } else {
            manufacturer2 = manufacturer
        }
        val userAgent = String.format(
                locale,
                "CosmosBeauty/1.0.0/1.0.0 android/%s/%d (%s;Android %s;%s;1;%s)",
                "1.3.0",
                5000, model,
                Build.VERSION.RELEASE,
                Locale.getDefault().language + "_" + Locale.getDefault().country, manufacturer2
        )
        val request = requestBuilder.header("User-Agent", userAgent).build()
        // Throws on network failure, and the `!!` assumes a body is present; the status code is
        // not inspected, so whatever body comes back is returned as text.
        val response = client.newCall(request).execute()
        return String(response.body!!.bytes(), Charset.forName("UTF-8"))
    }
}
