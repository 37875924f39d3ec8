/*
 * Connects a beauty settings panel to a rendering filter. attachContext must be called before
 * start(), because it sets the context, initializes the config loader and JSON parser, and creates
 * the panel fragment that start() then configures. start() runs on a worker thread: it registers
 * the click and drag handlers, hooks up the panel callbacks, and loads the tab config. When the
 * config result arrives on the main thread, the filter is initialized and startReady is posted to
 * the main looper. Panel ids are turned into filter types through lookup maps, and when an id has
 * no mapping the call is skipped.
 */
package com.galravan.beauty_sdk_extension.beauty

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty_sdk_extension.json_load.JsonParser
import com.galravan.beauty_sdk_extension.json_load.ModelConfigLoader
import com.galravan.config_type.OneKeyBeautyType
import com.galravan.config_type.TabData
import com.galravan.config_type.setClearOneKeyBeautyByClick
import com.galravan.config_type.setPrepareBeautyByClick
import com.galravan.config_type.setRenderBeautyTypeByDrag
import com.galravan.config_type.setRenderOneKeyBeautyByClick
import com.galravan.extension.ui.PanelFragment
import app.beauty.BeautyFilter
import app.filter.RenderEngine
import kotlin.concurrent.thread

class BeautyLoader {
    private lateinit var context: Context
    private var beautyTabDataList: List<TabData> = emptyList()
    /**
     * Both engines are read through beautyInitializer on every access, so they stay null until its
     * init has created them; every caller uses safe calls for this reason.
     */
    val beautyEngine: BeautyFilter?
        get() = beautyInitializer.model

    val panelEngine: RenderEngine?
        get() = beautyInitializer.engine

    @Volatile
    var ready = false
    /**
     * This is cleared while the compare control is held down and set again on release, through the
     * listeners registered in initFragment.
     */
    var compareEnabled = true
    private val beautyInitializer = BeautyInitializer()
    private val configLoader by lazy { ModelConfigLoader() }
    private val jsonParser by lazy { JsonParser() }
    lateinit var panelFragment: PanelFragment
    /**
     * start() posts this once right after config loading, and beautyInitializer.init's completion
     * posts it again, so it can run twice.
     */
    var startReady: (() -> Unit)? = null
    fun attachContext(context: Context) {
        this.context = context
        configLoader.init(context)
        jsonParser.init(context)
        this.panelFragment = PanelFragment.newInstance(configLoader.panelConfig())
    }

    // Stores the first value of every level-1 render type as JSON in shared preferences.
    fun saveBeautyDefaults() {
        // Each key is a level-1 render type id, and a later entry with the same id overwrites an
        // earlier one. Reading values[0] needs at least one value per render type. Before config
        // loads, the list is empty and an empty map is stored.
        val values = mutableMapOf<Int, Double>()
        beautyTabDataList.forEach { tabData ->
            tabData.level1List().forEach { level1Data ->
                values[level1Data.renderType.id] = level1Data.renderType.values[0]
            }
        }
        val json = JSON.toJSONString(values)
        // The final true makes SPUtils commit the write synchronously instead of applying it
        // asynchronously.
        SPUtils.getInstance().put("momo_meiyan_sp_key_momo", json, true)
    }

    fun start() {
        thread {
            initTypeBehavior()
            initFragment()
            // The Boolean result is ignored, so ready becomes true even when loading failed.
            loadConfig { _ ->
                ready = true
                if (ready) {
                    beautyInitializer.init(context) {
                        Handler(Looper.getMainLooper()).post {
                            startReady?.invoke()
                        }
                    }
                    Handler(Looper.getMainLooper()).post {
                        startReady?.invoke()
                    }
                }
            }
        }
    }

    fun destroy() {
        // The filter module is removed from the engine first, while the engine still exists, and
        // only then is the engine released.
        bindBeautyEngine()
        releasePanelEngine()
    }

    private fun bindBeautyEngine() {
        beautyEngine?.let {
            panelEngine?.removeModule(it)
        }
    }

    private fun initFragment() {
        panelFragment.setRenderCompareOnTouchDownListener {
            compareEnabled = false
        }
        panelFragment.setRenderCompareOnTouchUpListener {
            compareEnabled = true
        }
        panelFragment.setBeautyTabDataList {
            return@setBeautyTabDataList beautyTabDataList
        }
        panelFragment.setInitBeautyPanelFragment {
            it.setHasLastCache {
                jsonParser.hasLastCache()
            }
            it.setChangeBeautyAndMicroByRenderOneKeyBeauty { change ->
                val changeBeauty = ArrayMap<Int?, Float>()
                val id1 = autoBeautyTypes[change.id]
                if (id1 != null) {
                    beautyEngine?.getAutoBeautyValues(id1)?.forEach {
                        val id2 = simpleBeautyIds[it.key]
                        changeBeauty[id2] = it.value
                    }
                }
                return@setChangeBeautyAndMicroByRenderOneKeyBeauty changeBeauty
            }
            it.setInitEffect { oneKeyBeautyType ->
                applyOneKeyBeauty(oneKeyBeautyType)
            }
            it.setPrepareInLevel1 { t ->
                t.prepareInLevel1()
            }
            it.setRenderInLevel1 { t ->
                t.renderInLevel1()
            }
            it.setClearInLevel1 { t ->
                t.clearInLevel1()
            }
            it.setBeautySeekBarRender { t ->
                t.renderForParam1ByDrag()
            }
            it.setResetOneKeyBeauty {
                val id = autoBeautyTypes[it.id]
                if (id != null) {
                    beautyEngine?.setAutoBeauty(id)
                }
            }
            it.setResetBeauty {
                val id = enumBeautyTypes[it.innerType]
                if (id != null) {
                    // Only white and ruddy types reach the filter; any other mapped type does
                    // nothing.
                    if (id is BeautyType.WHITETYPE) {
                        beautyEngine?.setWhiteType(id)
                    } else if (id is BeautyType.RUDDYTYPE) {
                        beautyEngine?.setRuddyType(id)
                    }
                }
            }
        }
    }

    private fun releasePanelEngine() {
        // The task runs on a single background executor. Its callbacks are empty, so a failure
        // inside doInBackground goes unreported.
        ThreadUtils.executeBySingle(object : ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                panelEngine?.destroy2()
                // destroy2() always runs, but release() runs only when the executing thread has a
                // Looper.
                if (Looper.myLooper() != null) {
                    panelEngine?.release()
                }
                return 1
            }

            override fun onSuccess(result: Int?) {}

            override fun onCancel() {}

            override fun onFail(t: Throwable?) {}

        })
    }

    private fun initTypeBehavior() {
        setRenderOneKeyBeautyByClick {
            val id = autoBeautyTypes[it]
            if (id != null) {
                beautyEngine?.setAutoBeauty(id)
            }
        }
        setClearOneKeyBeautyByClick {
            // Clearing sets the auto type to AUTOBEAUTY_NULL rather than removing any setting.
            beautyEngine?.setAutoBeauty(AutoBeautyType.AUTOBEAUTY_NULL)
        }
        setPrepareBeautyByClick {
            val id = enumBeautyTypes[it]
            if (id != null) {
                if (id is BeautyType.WHITETYPE) {
                    beautyEngine?.setWhiteType(id)
                } else if (id is BeautyType.RUDDYTYPE) {
                    beautyEngine?.setRuddyType(id)
                }
            }
        }
        // The drag progress is passed unchanged to setValue; an innerId with no mapping is
        // ignored.
        setRenderBeautyTypeByDrag { innerId, progress ->
            val id = simpleBeautyTypes[innerId]
            if (id != null) {
                beautyEngine?.setValue(id, progress)
            }
        }
    }

    private fun loadConfig(loadSuccess: (Boolean) -> Unit) {
        // This starts its own thread even when it is called from start()'s worker, and it delivers
        // the result to the main looper.
        thread {
            // beautyTabDataList is assigned only when the load both succeeded and copied. On any
            // other result it stays empty, and the panel shows no tabs.
            configLoader.load { success, copy ->
                if (success && copy) {
                    // The parsed list replaces the empty default, and the panel reads it later
                    // through setBeautyTabDataList.
                    beautyTabDataList = jsonParser.parseTabData()
                    Handler(Looper.getMainLooper()).post { loadSuccess.invoke(true) }
                } else {
                    Handler(Looper.getMainLooper()).post { loadSuccess.invoke(false) }
                }
            }
        }
    }

    /**
     * This uses the same id-to-auto-type lookup as the one-key click handler, so unmapped ids are
     * skipped.
     */
    private fun applyOneKeyBeauty(oneKeyBeautyType: OneKeyBeautyType) {
        val id = autoBeautyTypes[oneKeyBeautyType.id]
        if (id != null) {
            beautyEngine?.setAutoBeauty(id)
        }
    }
}
