/*
 * Lets the user pick tags from a pool, add short custom ones, and return the chosen list to the
 * caller. Two flow layouts share state: tfl shows allTags and draws each tag checked from its
 * select flag, while tfl_select shows selectedTags. Checking a tag in tfl adds it to selectedTags
 * through selectTag, and unchecking a chip in tfl_select removes it, then taps the matching tag in
 * tfl. initSelectedTags fills allTags before the adapters are attached, and onOkClick returns
 * selectedTags under "tags".
 */
package com.galrilix.meet.mvvm.view.main.user_detail.edit

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.ui.TestViewModel
import com.evtevex.utils.util.EditFilter
import com.evtevex.utils.util.ViewInitUtil
import com.evtevex.utils.widget.flowlayout.FlowLayout
import com.evtevex.utils.widget.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_tag.*

@Route(path = "/YFFS/TagActivity")
class TagActivity : BaseVmActivity<TestViewModel>(R.layout.activity_tag) {

    // Incoming tags to mark as selected; entries with blank names are skipped.
    @JvmField
    @Autowired(name = "selectTag")
    var inputSelectTags: ArrayList<IDNameBean>? = null

    @JvmField
    @Autowired(name = "defaultTag")
    var inputDefaultTags: ArrayList<IDNameBean>? = null

    // Passed unchanged as the result code to setResult.
    @JvmField
    @Autowired(name = "result_code")
    var resultCode = 0

    // When false, the custom-tag input group is hidden and tfl allows at most 3 checked tags.
    @JvmField
    @Autowired(name = "isEdit")
    var editMode = true

    val selectedTags = mutableListOf<IDNameBean>()
    val allTags = mutableListOf<IDNameBean>()

    // Ignores a name that is already selected, reuses a pool tag with the same name, and otherwise
    // creates a random-styled tag. For example, typing "run" while an unselected "run" is in the
    // pool selects that entry without adding a duplicate.
    private fun addCustomTag(tagName: String) {
        //在已选择的标签中查找是否有相同的，有则不作处理
        selectedTags.find { it.name == tagName }?.let {
            return
        }

        //在所有标签中查找是否有相同的，没有则新增加
        val findResult = allTags.find { it.name == tagName }
        if (findResult == null) {
            val newTag = IDNameBean.randomBean(tagName, true)

            allTags.add(newTag)
            // Redraws tfl so the new tag appears before selectTag refreshes the chip bar.
            tfl.adapter.notifyDataChanged()

            selectTag(newTag)
        } else {
            //选中已存在的标签
            selectTag(findResult)
            // Redraws tfl so the existing tag shows as checked from its select flag.
            tfl.adapter.notifyDataChanged()
        }
    }

    private fun initSelectedTags() {
        inputDefaultTags?.forEach {
            if (StringUtils.isTrimEmpty(it.name)) {
                return@forEach
            }

            // Defaults are copied into new unselected beans with a fixed style, so the caller's
            // objects keep their own flags.
            allTags.add(IDNameBean(it.id, it.name, false, "#F5F5F5", resources.getString(com.evtevex.utils.R.string.bg_label_selector)))
        }

        inputSelectTags?.forEach {
            if (StringUtils.isTrimEmpty(it.name)) {
                return@forEach
            }

            // Tags are matched by name, so a selected tag that is also a default marks the pool
            // copy instead of adding a duplicate.
            val findResult = allTags.find { tag -> tag.name == it.name }

            if (findResult == null) {
                var tag = it
                // Without a bgUnSelected value, a random-styled bean with the same id and name
                // replaces the input; otherwise the input object itself is reused.
                if (StringUtils.isTrimEmpty(it.bgUnSelected)) {
                    tag = IDNameBean.randomBean(it.id, it.name, true)
                } else {
                    tag.select = true
                }

                allTags.add(tag)
            } else {
                findResult.select = true
            }
        }
    }

    private fun selectTag(bean: IDNameBean) {
        bean.select = true
        // This check prevents a duplicate chip when the same bean is selected more than once.
        if (!selectedTags.contains(bean)) {
            selectedTags.add(bean)
        }

        tfl_select.adapter.notifyDataChanged()
    }
    private fun deselectTag(bean: IDNameBean) {
        bean.select = false
        // Removal matches by name, so a different instance with an equal name is also removed;
        // tfl_select only redraws when something was removed.
        selectedTags.find { it.name == bean.name }?.let {
            val isRemove = selectedTags.remove(it)

            if (isRemove) {
                tfl_select.adapter.notifyDataChanged()
            }
        }
    }

    override fun onOkClick(view: View?) {
        // The list is copied into an ArrayList, which putParcelableArrayListExtra requires.
        setResult(resultCode, Intent().putParcelableArrayListExtra("tags", arrayListOf(*selectedTags.toTypedArray())))
        finish()
    }

    override fun initObserver() {

    }

    override fun initView() {
        edit_group.visibility = if (editMode) View.VISIBLE else View.GONE
        if (!editMode) {
            tfl.setMaxSelectCount(3)
        }

        initSelectedTags()

        // Blank input is ignored, and the field is cleared after a tag is added.
        iv_edit_tick.setOnClickListener {
            val text = et.text.toString()
            if (StringUtils.isTrimEmpty(text)) {
                return@setOnClickListener
            }

            addCustomTag(text)

            et.setText("")
        }

        EditFilter.setEtCustomLength(et, 5)

        tfl_select.adapter = object : TagAdapter<IDNameBean>(selectedTags) {
            override fun setSelected(position: Int, bean: IDNameBean?): Boolean {
                // Every chip in tfl_select is drawn checked, because this list holds only chosen
                // tags.
                return true
            }

            override fun getView(parent: FlowLayout?, position: Int, bean: IDNameBean?): View {
                return ViewInitUtil.generateRandomTagView(this@TagActivity, bean!!)
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                (view as TextView).setTextColor(ContextCompat.getColor(this@TagActivity, com.evtevex.utils.R.color.bg_label_selector_text_color))
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)

                //改变标签栏布局
                val bean = selectedTags[position]
                deselectTag(bean)

                //取消标签选择
                val clickIndex = allTags.indexOf(bean)
                // If the bean is not in allTags, indexOf gives -1, getChildAt returns null, and
                // the tap is skipped.
                val clickTag = tfl.getChildAt(clickIndex)
                clickTag?.performClick()
            }
        }

        tfl.adapter = object : TagAdapter<IDNameBean>(allTags) {
            override fun setSelected(position: Int, bean: IDNameBean?): Boolean {
                // The checked state comes from the bean's select flag.
                return bean?.select ?: false
            }

            override fun getView(parent: FlowLayout?, position: Int, bean: IDNameBean?): View {
                return ViewInitUtil.generateRandomTagView(this@TagActivity, bean!!)
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                (view as TextView).setTextColor(ContextCompat.getColor(this@TagActivity, com.evtevex.utils.R.color.bg_label_selector_text_color))

                //改变标签栏布局
                val bean = allTags[position]
                selectTag(bean)
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                (view as TextView).setTextColor(Color.parseColor("#999999"))

                //改变标签栏布局
                val bean = allTags[position]
                deselectTag(bean)
            }
        }
    }

    override fun initData() {

    }
}
