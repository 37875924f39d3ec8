/*
 * Fills seven rows of basic profile data from a UserInfoBean: height, weight, emotional state,
 * occupation, area, cohabitation and annual income. initView looks up the MyTextViewTwo rows, and
 * bindUserInfo writes text into them. Every write is a safe call, so bindUserInfo shows nothing
 * unless initView has already run. Missing values mostly fall back to the localized secrecy
 * string.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.aishang

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gdyffs.wemiss.R
import com.galrilix.meet.base.ui.BaseFragment
import com.galrilix.meet.databinding.FragmentInfoPersonBaseBinding
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.manager.CityUtil
import com.evtevex.utils.widget.MyTextViewTwo

class PersonBaseFragment : BaseFragment() {

    private var heightView: MyTextViewTwo? = null
    private var weightView: MyTextViewTwo? = null
    private var emotionView: MyTextViewTwo? = null
    private var occupationView: MyTextViewTwo? = null
    private var addressView: MyTextViewTwo? = null
    private var liveView: MyTextViewTwo? = null
    private var annualIncomeView: MyTextViewTwo? = null

    private val binding: FragmentInfoPersonBaseBinding by lazy {
        FragmentInfoPersonBaseBinding.inflate(layoutInflater)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        rootView: View?,
        savedInstanceState: Bundle?
    ) {
        val parentView = rootView!!
        heightView = parentView.findViewById(R.id.tv_height)
        weightView = parentView.findViewById(R.id.tv_weight)
        emotionView = parentView.findViewById(R.id.tv_emotion)
        occupationView = parentView.findViewById(R.id.tv_occupation)
        addressView = parentView.findViewById(R.id.tv_address)
        liveView = parentView.findViewById(R.id.tv_live)
        annualIncomeView = parentView.findViewById(R.id.tv_annual)
    }

    override fun initData(extras: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_person_base
    }

    /**
     * A null bean leaves the rows unchanged. Height and weight show the secrecy string when null
     * or empty, and otherwise show their raw value.
     */
    fun bindUserInfo(bean: UserInfoBean?) {
        if (bean != null) {
            heightView?.setClickContent(
                if (TextUtils.isEmpty(bean.heights))
                    context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy) else
                    bean?.heights.toString()
            )
            weightView?.setClickContent(
                if (TextUtils.isEmpty(bean.weights))
                    context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy) else
                    bean?.weights.toString()
            )
            // If emotion_state is null, the secrecy string itself is passed as the lookup key. The
            // secrecy text is shown when the lookup returns null or a null name.
            emotionView?.setClickContent(
                CommonResourceBean.getEmotionStatusLocal(
                    bean?.emotion_state ?: context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
                )?.name
                    ?: context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
            )
            // getJob runs twice, once to test whether the name is empty and once to display it. An
            // unknown or empty job shows the secrecy string.
            occupationView?.setClickContent(
                if (TextUtils.isEmpty(CommonResourceBean.getJob(bean?.occupation)?.name))
                    context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy) else
                    CommonResourceBean.getJob(bean?.occupation)?.name
            )
            // The area code goes to CityUtil as is, with no secrecy fallback.
            addressView?.setClickContent(
                CityUtil.searchCityByCodeOnlyCity(bean?.area)
            )
            liveView?.setClickContent(
                CommonResourceBean.getCohabitationInfoLocal(
                    bean?.is_cohabitation ?: context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
                )?.name
                    ?: context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
            )

            // Unlike the other rows, the income row has no fallback after the lookup, so a null
            // result passes a null name to the view.
            annualIncomeView?.setClickContent(
                CommonResourceBean.getSalary(
                    bean?.annual_income ?: context?.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
                )?.name
            )
        }
    }
}
