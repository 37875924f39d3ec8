/*
 * Fills a youth Banner with image ads cached in bannerMap by page type. addBannerObtain sets up
 * the adapter, indicator, autoplay and click routing once, on the first call for a given Banner,
 * and on later calls only swaps the data when the list of images changed. Clicks open the item's
 * carourl through RouterManager, logging VIP or point-card sources first.
 */
package com.evtevex.utils.common.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.evtevex.utils.R
import com.evtevex.utils.bean.BannerBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L

/**
 * banner封装
 */
object BannerUtil {

    /**
     *   key:type
     *   value:List<BannerBean>
     */
    val bannerMap: HashMap<Int, List<BannerBean>> = HashMap()

    /**
     * Only items with a non-empty caroimg are shown; for example, a cached list of a.jpg, an empty
     * path and b.jpg shows two pages.
     */
    fun addBannerObtain(bannerView: Banner<*, *>?, pageType: Int) {
        @Suppress("UNCHECKED_CAST")
        val banner = bannerView as Banner<BannerBean, BannerAdapter<BannerBean, *>>?
        if (banner == null) {
            // A null view only raises a toast; nothing else changes.
            Commom.toast("banner is null")
            return
        }
        val list: List<BannerBean>?
        if (bannerMap[pageType] == null || bannerMap[pageType]!!.isEmpty()) {
            // A missing or empty cached entry clears the current pages rather than hiding the
            // banner.
            banner.adapter?.setDatas(emptyList<BannerBean>())
            banner.adapter?.notifyDataSetChanged()
            return
        }
        list = bannerMap[pageType]?.filter { StringUtils.isEmpty(it.caroimg) != true }
        // Set-up runs only while the Banner has no adapter, so the click listener keeps the
        // pageType of that first call.
        if (banner.adapter == null) {
            //初始化banner位置
            val indicator = CircleIndicator(banner.context)

            indicator.indicatorConfig.normalWidth = BannerConfig.INDICATOR_NORMAL_WIDTH
            indicator.indicatorConfig.selectedWidth = BannerConfig.INDICATOR_NORMAL_WIDTH
            indicator.indicatorConfig.normalColor = R.color.c_63ffffff
            indicator.indicatorConfig.selectedColor = R.color.white
            banner.setIndicator(indicator)
            // Pages advance every 7000 ms.
            banner.setLoopTime(7000)
            banner.setAdapter(object : BannerAdapter<BannerBean, VH>(list) {
                override fun onBindView(holder: VH?, data: BannerBean?, position: Int, size: Int) {

                    if (holder != null) {
                        val imageView = holder.cl
                        // The image path goes through InitBean.imgAddPrefix; default_avatar shows
                        // while loading and on error.
                        Glide.with(holder.itemView.context).load(InitBean.imgAddPrefix(data?.caroimg))
                            .error(R.drawable.default_avatar)
                            .placeholder(R.drawable.default_avatar)
                            .into(imageView)
                    }
                }

                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
                    return VH(
                        LayoutInflater.from(parent?.context)
                            .inflate(R.layout.banner_obtain_view, parent, false)
                    )
                }
            })
            // Page events are only logged.
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    L.d("banner::onPageScrollStateChanged: state:${state}")
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    L.d("banner::onPageScrolled: position:${position}, positionOffset:${positionOffset}, positionOffsetPixels:${positionOffsetPixels}")
                }

                override fun onPageSelected(position: Int) {
                    L.d("banner::onPageSelected: position:${position}")
                }
            })
            banner.setOnBannerListener(object : OnBannerListener<BannerBean> {
                override fun OnBannerClick(b: BannerBean?, position: Int) {
                    if (StringUtils.isEmpty(b?.carourl)) return
                    val top = b?.carourl
                    // Both VIP pages are logged under u_VIP_Source before routing.
                    val isVipH5: Boolean = top?.contains("VipActivity") ?: false
                    val isVipCharge: Boolean = top?.contains("VipChargeSlideCardActivity") ?: false
                    if (isVipH5 || isVipCharge) {
                        BuryingPointManager.basePoint("u_VIP_Source", 1, "1")
                        when (AppConstants.pName()) {// vip按钮处理
                            // For the four listed AppConstants.pName() values, VipActivity links
                            // are rewritten, so .../VipActivity?x opens
                            // .../VipChargeSlideCardActivity?x; links already naming the
                            // slide-card page pass unchanged.
                            AppConstants.MAJIA.WEMISS, AppConstants.MAJIA.SHEMISS, AppConstants.MAJIA.CITYMET, AppConstants.MAJIA.FOREGATHER -> RouterManager.openUrlActivity(
                                b?.carourl!!.replace(
                                    "VipActivity", "VipChargeSlideCardActivity"
                                )
                            )
                            else -> RouterManager.openUrlActivity(b?.carourl)
                        }
                    } else {
                        //点卡位置单独处理
                        if (pageType == 1) {//列表
                            // Point-card links log u_Chat_card_Source with "3" from page type 1
                            // and "4" from page type 2; on other page types they just open.
                            when {
                                top?.contains("SalableCardActivity") == true -> {//点卡位置
                                    BuryingPointManager.basePoint("u_Chat_card_Source", 1, "3")
                                    RouterManager.openUrlActivity(top)
                                    return
                                }
                            }
                        }
                        if (pageType == 2) {//聊天
                            when {
                                top?.contains("SalableCardActivity") == true -> {//点卡位置
                                    BuryingPointManager.basePoint("u_Chat_card_Source", 1, "4")
                                    RouterManager.openUrlActivity(top)
                                    return
                                }
                            }
                        }
                        // Any link not handled above opens as is.
                        RouterManager.openUrlActivity(top)
                    }
                }
            })
            // A single item stops autoplay and returns, skipping the change check below on this
            // first call.
            if (list?.let { it.size == 1 } == true) {
                banner.stop()
                return
            }
            // Otherwise set-up goes on to the change check below with an adapter built from list.
            banner.scrollTime = 200//滑动速度
            banner.start()
        }
        // Reached when every cached item lacked an image: the pages are cleared.
        if ((list?.size
                ?: 0) < 1
        ) {
            banner.getAdapter()?.setDatas(emptyList<BannerBean>())
            banner.adapter?.notifyDataSetChanged()
            return
        }
        var flag = false

        // Same size: update only if some position's two image paths are both non-null and differ;
        // a change only in carourl, or a null path, goes unnoticed. A different size always
        // updates.
        if (banner.adapter?.realCount == list?.size) {
            for (i in list!!.indices) {
                val current = banner.adapter?.getData(i)
                if (current is BannerBean && current.caroimg != null && list[i]?.caroimg != null && current.caroimg != list[i]?.caroimg) {
                    flag = true
                }
            }
        } else {
            flag = true
        }
        //更新广告
        if (flag) {
            (banner.adapter as BannerAdapter<BannerBean, VH>).setDatas(list!!)
            banner.adapter?.notifyDataSetChanged()
            // Autoplay runs only with two or more pages.
            if (list.size == 1) {
                banner.stop()
            } else {
                banner.start()
            }
        }
    }

    /**
     * Holds the iv_banner image of banner_obtain_view for each page.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val cl: ImageView = v.findViewById(R.id.iv_banner)
    }
}
