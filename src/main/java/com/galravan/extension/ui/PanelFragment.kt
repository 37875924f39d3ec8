/*
 * Builds the beauty panel in code: a compare button, a seek bar, a row of tab buttons and a row of
 * item buttons for the shown tab. All behavior comes from hooks the host sets before the view is
 * created; the fragment itself only tracks the selected item and maps the seek bar to that item's
 * first value. Tapping an item clears the previous one and renders the new one, a long press
 * resets it, and the first launch without cached values applies the first one-key preset.
 */
package com.galravan.extension.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.galravan.config_type.BeautyData
import com.galravan.config_type.Data
import com.galravan.config_type.OneKeyBeautyData
import com.galravan.config_type.OneKeyBeautyType
import com.galravan.config_type.TabData
import com.galravan.config_type.getDataRange

class PanelFragment : Fragment() {
    /**
     * Every hook is optional, and a null hook is skipped. The tab supplier, cache check and
     * init-effect hook are read only once, in onCreateView.
     */
    private var renderCompareOnTouchDown: (() -> Unit)? = null
    private var renderCompareOnTouchUp: (() -> Unit)? = null
    private var beautyTabDataList: (() -> List<TabData>)? = null
    private var initBeautyPanelFragment: ((PanelFragment) -> Unit)? = null
    private var hasLastCache: (() -> Boolean)? = null
    private var changeBeautyAndMicroByRenderOneKeyBeauty: ((OneKeyBeautyType) -> Map<Int?, Float>)? = null
    private var initEffect: ((OneKeyBeautyType) -> Unit)? = null
    private var prepareInLevel1: ((Data) -> Unit)? = null
    private var renderInLevel1: ((Data) -> Unit)? = null
    private var clearInLevel1: ((Data) -> Unit)? = null
    private var beautySeekBarRender: ((Data) -> Unit)? = null
    private var resetOneKeyBeauty: ((OneKeyBeautyType) -> Unit)? = null
    private var resetBeauty: ((BeautyData) -> Unit)? = null

    /**
     * The item the seek bar edits; it stays set when another tab is shown.
     */
    private var selected: Data? = null
    private lateinit var items: LinearLayout
    private lateinit var seekBar: SeekBar

    fun setRenderCompareOnTouchDownListener(listener: () -> Unit) {
        renderCompareOnTouchDown = listener
    }

    fun setRenderCompareOnTouchUpListener(listener: () -> Unit) {
        renderCompareOnTouchUp = listener
    }

    fun setBeautyTabDataList(supplier: () -> List<TabData>) {
        beautyTabDataList = supplier
    }

    fun setInitBeautyPanelFragment(init: (PanelFragment) -> Unit) {
        initBeautyPanelFragment = init
    }

    fun setHasLastCache(hook: () -> Boolean) {
        hasLastCache = hook
    }

    fun setChangeBeautyAndMicroByRenderOneKeyBeauty(hook: (OneKeyBeautyType) -> Map<Int?, Float>) {
        changeBeautyAndMicroByRenderOneKeyBeauty = hook
    }

    fun setInitEffect(hook: (OneKeyBeautyType) -> Unit) {
        initEffect = hook
    }

    fun setPrepareInLevel1(hook: (Data) -> Unit) {
        prepareInLevel1 = hook
    }

    fun setRenderInLevel1(hook: (Data) -> Unit) {
        renderInLevel1 = hook
    }

    fun setClearInLevel1(hook: (Data) -> Unit) {
        clearInLevel1 = hook
    }

    fun setBeautySeekBarRender(hook: (Data) -> Unit) {
        beautySeekBarRender = hook
    }

    fun setResetOneKeyBeauty(hook: (OneKeyBeautyType) -> Unit) {
        resetOneKeyBeauty = hook
    }

    fun setResetBeauty(hook: (BeautyData) -> Unit) {
        resetBeauty = hook
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before any hook is read, so the host can install the rest from here.
        initBeautyPanelFragment?.invoke(this)
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val compare = Button(context).apply { text = "对比" }
        // Down starts the comparison and up or cancel ends it; returning false keeps the button's
        // own touch handling.
        compare.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> renderCompareOnTouchDown?.invoke()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> renderCompareOnTouchUp?.invoke()
            }
            false
        }
        root.addView(compare)
        // Progress 0–200 maps to values -1 to 1: 150 gives 150 / 100 - 1 = 0.5, and 100 gives 0.
        seekBar = SeekBar(context).apply { max = 200 }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val data = selected ?: return
                // Ignores the progress set in select, so only a user drag re-renders.
                if (!fromUser) return
                data.renderType.values[0] = progress / 100.0 - 1.0
                beautySeekBarRender?.invoke(data)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })
        root.addView(seekBar)
        val tabs = LinearLayout(context)
        root.addView(HorizontalScrollView(context).apply { addView(tabs) })
        items = LinearLayout(context)
        root.addView(HorizontalScrollView(context).apply { addView(items) })
        val tabList = beautyTabDataList?.invoke() ?: emptyList()
        for (tab in tabList) {
            tabs.addView(Button(context).apply {
                text = tab.name
                setOnClickListener { showTab(tab) }
            })
        }
        // A missing hook counts as no cache, and then the first one-key item across all tabs, in
        // list order, is applied.
        if (hasLastCache?.invoke() != true) {
            tabList.flatMap { it.level1List() }.filterIsInstance<OneKeyBeautyData>().firstOrNull()?.let {
                initEffect?.invoke(OneKeyBeautyType(it.renderType.id))
            }
        }
        // An empty tab list leaves the item row empty.
        tabList.firstOrNull()?.let { showTab(it) }
        return root
    }

    private fun showTab(tab: TabData) {
        items.removeAllViews()
        for (data in tab.level1List()) {
            items.addView(Button(items.context).apply {
                text = data.name
                setOnClickListener { select(data) }
                // Returning true consumes the long press, so no click selection follows.
                setOnLongClickListener {
                    reset(data)
                    true
                }
            })
        }
    }

    private fun select(data: Data) {
        // The previous item is cleared first, even when the same item is tapped again.
        selected?.let { clearInLevel1?.invoke(it) }
        selected = data
        prepareInLevel1?.invoke(data)
        renderInLevel1?.invoke(data)
        if (data is OneKeyBeautyData) {
            val type = OneKeyBeautyType(data.renderType.id)
            changeBeautyAndMicroByRenderOneKeyBeauty?.invoke(type)
        }
        val range = getDataRange(data.renderType.id)
        // Only beauty items with a non-empty range are draggable; one-key presets disable the bar.
        seekBar.isEnabled = data is BeautyData && range.max > range.min
        // Inverse of the drag mapping: 0.5 becomes 150, and SeekBar clamps anything outside 0–200.
        seekBar.progress = ((data.renderType.values[0] + 1.0) * 100).toInt()
    }

    private fun reset(data: Data) {
        // Items of plain Data have no reset.
        if (data is OneKeyBeautyData) {
            resetOneKeyBeauty?.invoke(OneKeyBeautyType(data.renderType.id))
        } else if (data is BeautyData) {
            resetBeauty?.invoke(data)
        }
    }

    companion object {
        private const val KEY_CONFIG = "panel_config"

        /**
         * The config string is kept in the arguments bundle under KEY_CONFIG.
         */
        fun newInstance(config: String): PanelFragment {
            return PanelFragment().apply {
                arguments = Bundle().apply { putString(KEY_CONFIG, config) }
            }
        }
    }
}
