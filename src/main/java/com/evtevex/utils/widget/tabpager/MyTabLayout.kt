/*
 * Extends TabLayout so each tab is a custom layout whose title TextView is restyled on selection,
 * with size, color and bold read once from XML attributes in init. setData or
 * setDataWithFrameLayout builds one tab per title, styles the first as selected, and adds a
 * listener that swaps the selected and unselected styles. That listener then drives either a
 * ViewPager or a FragmentChangeManager and reports the position through selected. setData also
 * listens to the pager, so swipes move the indicator and select the matching tab. setDotData and
 * setTabColor adjust single tabs afterwards.
 */
package com.evtevex.utils.widget.tabpager

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evtevex.utils.R
import com.flyco.tablayout.utils.FragmentChangeManager
import com.evtevex.utils.util.dp2px

/**
 * Description: 定制的TabLayout
 */
class MyTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var titles: List<String>? = null
    private var viewPage: ViewPager? = null
    /**
     * Set only by setDataWithFrameLayout, whose tab listener forwards each selected position here;
     * it stays null when setData is used.
     */
    private var mFragmentChangeManager: FragmentChangeManager? = null
    // 选中字体的大小  默认22
    private var textSelectedSize: Float = 0f
    // 未选中字体的大小  默认15
    private var textUnSelectSize: Float = 0f
    // 选中字体颜色  默认黑色
    private var textSelectedColor: Int = 0
    // 未选中字体颜色 默认灰色
    private var textUnSelectColor: Int = 0
    // 选中时是否加粗  默认不加粗
    private var isBold: Boolean = false

    // 选中Tab回调
    var selected: ((Int) -> Unit)? = null

    /**
     * getDimension returns pixels, which is why every setTextSize call in this class passes
     * COMPLEX_UNIT_PX; unset attributes fall back to 22f.dp2px() and 15f.dp2px().
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout)
        textSelectedSize = typedArray.getDimension(R.styleable.MyTabLayout_textSelectSize, 22f.dp2px())
        textUnSelectSize = typedArray.getDimension(R.styleable.MyTabLayout_textUnSelectSize, 15f.dp2px())
        textSelectedColor = typedArray.getColor(R.styleable.MyTabLayout_textSelectColor, Color.parseColor("#1C182E"))
        textUnSelectColor = typedArray.getColor(R.styleable.MyTabLayout_textUnSelectColor, Color.parseColor("#9F9DA4"))
        isBold = typedArray.getBoolean(R.styleable.MyTabLayout_isBold, false)

        // Recycle only after all five reads; the TypedArray must not be touched past this point.
        typedArray.recycle()
    }

    /**
     * 加载数据
     * @param layoutId  Tab自定义布局ID
     * @param titles tabText
     * @param viewPage ViewPager
     */
    fun setData(@LayoutRes layoutId: Int, titles: List<String>, viewPage: ViewPager) {
        // The guard runs before any tab is added, so a rejected call leaves the layout unchanged.
        if (layoutId == 0 || titles.isEmpty() || viewPage.adapter == null) throw RuntimeException("viewpager or pager adapter is null")
        this.titles = titles
        this.viewPage = viewPage
        // One tab per title, so 3 titles give tabs 0 to 2. TabLayout selects the first added tab,
        // but the listener is attached only after this loop, so no callback fires and tab 0 is
        // styled by hand here.
        for (i in 0 until titles.size) {
            addTab(newTab().setCustomView(layoutId))
            val tab = getTabAt(i)
            // The listeners below use this view without a null check, so the layout given by
            // layoutId needs a TextView with id tv_title.
            val tv_title = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            if (tv_title != null) {
                tv_title.text = titles[i]
                if (i == 0) {
                    tv_title.isSelected = true
                    tv_title.setTextColor(textSelectedColor)
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    tv_title.paint.isFakeBoldText = isBold
                } else {
                    tv_title.setTextColor(textUnSelectColor)
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                    tv_title.paint.isFakeBoldText = false
                }
            }
        }

        this.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Reinflates the layout if the tab has no custom view, so customView!! below has a
                // view to search.
                if (tab.customView == null) {
                    tab.setCustomView(layoutId)
                }
                val tv_title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                tv_title.isSelected = true
                tv_title.setTextColor(textSelectedColor)
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                tv_title.paint.isFakeBoldText = isBold

                // Smooth-scrolls the pager to the tapped tab. When the change began as a swipe,
                // onPageSelected below has already selected this tab, so the pager is only asked
                // for the page it already shows.
                viewPage.setCurrentItem(tab.position, true)
                // Runs for taps and swipes alike, since both end in onTabSelected.
                selected?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(layoutId)
                }
                val tv_title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                tv_title.isSelected = false
                tv_title.setTextColor(textUnSelectColor)
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                tv_title.paint.isFakeBoldText = false
            }

            // Left empty, so selecting the current tab again neither restyles it nor reports to
            // selected.
            override fun onTabReselected(tab: Tab) {}
        })

        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the indicator with the finger: position 1 with offset 0.5 puts it halfway
                // between tabs 1 and 2; both true flags update the selected state and the
                // indicator.
                setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab in step when the page changes by swipe or by code; select() runs
                // onTabSelected above, which restyles the titles and calls selected.
                getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * 加载数据(配合FrameLayout使用)
     * @param layoutId Tab自定义布局ID
     * @param titles tab标题
     * @param fa FragmentActivity
     * @param frameLayoutId FrameLayout的ID
     * @param fragments tab对应显示的Fragment
     */
    fun setDataWithFrameLayout(@LayoutRes layoutId: Int, titles: List<String>, fa: FragmentActivity, frameLayoutId: Int, fragments: List<Fragment>) {
        // The same guard as setData, with the fragment list in place of the adapter check.
        if (layoutId == 0 || titles.isEmpty() || fragments.isEmpty()) throw RuntimeException("titles or fragments is null")
        this.titles = titles
        // ArrayList(fragments) is a new list, so later changes to the caller's list do not reach
        // the manager.
        mFragmentChangeManager = FragmentChangeManager(fa.supportFragmentManager, frameLayoutId, ArrayList(fragments))

        for (i in 0 until titles.size) {
            addTab(newTab().setCustomView(layoutId))
            val tab = getTabAt(i)
            val tv_title = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            if (tv_title != null) {
                tv_title.text = titles[i]
                // Only tab 0 is styled here; the other tabs keep the size and color their layout
                // declares until they are first unselected.
                if (i == 0) {
                    tv_title.isSelected = true
                    tv_title.setTextColor(textSelectedColor)
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    tv_title.paint.isFakeBoldText = isBold
                }
            }
        }

        this.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(layoutId)
                }
                val tv_title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                tv_title.isSelected = true
                tv_title.setTextColor(textSelectedColor)
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                tv_title.paint.isFakeBoldText = isBold

                // Hands the tab position to FragmentChangeManager, so tab order must match the
                // order of the fragment list.
                mFragmentChangeManager?.setFragments(tab.position)
                selected?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(layoutId)
                }
                val tv_title = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                tv_title.isSelected = false
                tv_title.setTextColor(textUnSelectColor)
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                tv_title.paint.isFakeBoldText = false
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * 数量的角标
     * @param tabPosition Tab位置
     * @param count 未读数量
     */
    fun setDotData(tabPosition: Int, count: Int) {
        // Only the visibility of tv_unread is changed and the count is never written: 0 or less
        // hides it, 5 shows it with its existing text. Tabs without that view are skipped.
        val tab = getTabAt(tabPosition)
        val tv_unread = tab?.customView?.findViewById<TextView>(R.id.tv_unread)
        tv_unread?.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * 设置选中Tab回调
     * @param selected 回调
     */
    fun setSelectedPosition(selected: (Int) -> Unit) {
        // Same as assigning the selected property directly.
        this.selected = selected
    }

    /**
     * 设置tab字体颜色
     * @param position tab位置
     * @param color 要改变的颜色值
     */
    fun setTabColor(position: Int, color: Int) {
        val tab = getTabAt(position)
        val tv_title = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        // The color lasts only until this tab's selection changes, because both tab listeners set
        // the color again.
        tv_title?.setTextColor(color)
    }

}
