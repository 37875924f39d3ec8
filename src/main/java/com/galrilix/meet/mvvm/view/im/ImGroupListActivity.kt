/*
 * Shows groups in two ways: a horizontal strip of group cards filled from the view model's
 * groupsAll data, and a tabbed pager of three ImGroupListFragmentDay pages created with types "1",
 * "2" and "3". initObserver installs and observes a fresh groupsAll LiveData, and initData asks
 * the view model to load all groups, whose result reaches the strip adapter through setList.
 * Tapping a card opens the family detail screen, its join button calls applyToGroup, and the
 * confirm action opens family creation. A result with code 318 that carries a group id closes the
 * activity.
 */
package com.galrilix.meet.mvvm.view.im

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.ImViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.ViewInitUtil
import kotlinx.android.synthetic.main.activity_group_list.*

@Route(path = "/YFFS/ImGroupListActivity")
class ImGroupListActivity : BaseVmActivity<ImViewModel>(R.layout.activity_group_list) {


    fun getGroups(): List<ImGroupBean> {
        return groups
    }

    private val groups = mutableListOf<ImGroupBean>();
    // Titles are paired by index with the fragments from createFragments, so both must keep three
    // entries in the same order.
    private var tabTitles =
        arrayOf("日榜", "周榜", "总榜")


    override fun onOkClick(view: View?) {
        RouterManager.createFamily(this, null);
    }


    override fun initView() {
        setupViews()

    }

    private fun setupViews() {
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = object : BaseQuickAdapter<ImGroupBean, BaseViewHolder>(
            R.layout.layout_group_item_recommend, groups
        ) {
            override fun convert(holder: BaseViewHolder, item: ImGroupBean) {
                holder.getView<View>(R.id.tv_in).apply {
                    // Drawable alpha runs from 0 to 255, so 148 leaves the join button background
                    // about 58% opaque (148 / 255 ≈ 0.58).
                    background.alpha = 148
                    setOnClickListener {
                        mViewModel!!.applyToGroup(item.g_id)
                    }
                }
                holder.getView<ImageView>(R.id.iv_back).apply {
                    setImageDrawable(ViewInitUtil.generateRandomGradientDrawable(9f))
                }
                // The same avatar URL, the resource prefix followed by gAvatar, is loaded twice:
                // into iv_back_avatar with 9 dp converted to pixels, and into iv_avatar with 100
                // dp.
                ImageLoaderUtils.displayImageBorder(
                    context,
                    InitBean.resourcePrefix() + item.gAvatar,
                    holder.getView(R.id.iv_back_avatar),
                    SizeUtils.dp2px(9f),
                    0
                )

                ImageLoaderUtils.displayImageBorder(
                    context,
                    InitBean.resourcePrefix() + item.gAvatar,
                    holder.getView(R.id.iv_avatar),
                    SizeUtils.dp2px(100f),
                    1
                )
                holder.setText(R.id.tv_name, item.gName)
            }

        }.apply {
            setOnItemClickListener { adapter, view, position ->
                RouterManager.openFamilyDetailActivity(groups[position], 0)
            }
        }


        stl.setViewPager(vp, tabTitles, this, createFragments())
        stl.setCurrentTab(0)
    }

    private fun createFragments(): ArrayList<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ImGroupListFragmentDay.newInstance("1"))
        fragmentList.add(ImGroupListFragmentDay.newInstance("2"))
        fragmentList.add(ImGroupListFragmentDay.newInstance("3"))
        return fragmentList

    }

    override fun initData() {
        mViewModel!!.loadAllGroups();
    }

    override fun initObserver() {
        // A new LiveData replaces any earlier one, so only values the view model posts to this
        // instance after it is set reach the observer.
        mViewModel!!.groupsAll = MutableLiveData()
        mViewModel!!.groupsAll!!.observe(this) {
            // A null or empty result is ignored, leaving the cards already shown in place.
            if (it == null || it.isEmpty()) {

                return@observe;
            }
            with(rv.adapter as BaseQuickAdapter<ImGroupBean, BaseViewHolder>) {
                setList(it);
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 318 is handled; a missing intent, a missing bean or a blank gid keeps
        // the activity open.
        if (resultCode == 318) {
            if (StringUtils.isTrimEmpty(data?.getParcelableExtra<ImGroupBean?>("data")?.gid)) {
                return;
            }
            finish();
        }
    }

}
