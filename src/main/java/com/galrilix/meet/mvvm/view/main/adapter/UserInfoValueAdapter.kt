/*
 * Builds a fixed list of seven profile rows (height, weight, emotional status, job, area,
 * cohabitation, annual income) from a UserInfoBean and shows each row as a title, a value text and
 * an icon in a RecyclerView. The list is computed lazily the first time the adapter asks for a
 * count or binds a row. Empty fields, and lookups that find no name, show the shared "secrecy"
 * string instead.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ItemUserInfoValueBinding
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.manager.CityUtil

class UserInfoValueAdapter(
    info: UserInfoBean,
    val context: Context
) : RecyclerView.Adapter<UserInfoValueAdapter.ViewHolder>() {

    /**
     * The info constructor parameter is read only inside this lazy block, so edits to the bean
     * after the first access do not reach the rows.
     */
    private val userBaseList by lazy {
        // This is the fallback text for every missing field. The later !! calls rely on this
        // lookup producing a non-null string.
        val file_secrecy = context.resources?.getString(com.evtevex.utils.R.string.str_person_base_info_secrecy)
        val height =
            if (TextUtils.isEmpty(info.heights)) file_secrecy else info.heights.toString()
        val weight =
            if (TextUtils.isEmpty(info.weights)) file_secrecy else info.weights.toString()
        //情感状态
        val emotionalStatus = info.emotion_state ?: file_secrecy
        // The raw code, or the fallback string when the code is null, becomes the lookup key. For
        // example, a null emotion_state looks up the fallback text, finds no name, and so shows
        // the fallback.
        val emotionalStatusValue =
            CommonResourceBean.getEmotionStatusLocal(emotionalStatus)?.name ?: file_secrecy
        //职业
        val jobLocal = CommonResourceBean.getJob(info.occupation)
        // An empty or missing name from the job lookup shows the fallback instead.
        val job = if (TextUtils.isEmpty(jobLocal?.name)) file_secrecy else CommonResourceBean.getJob(info.occupation)?.name
        //地区
        val location = CityUtil.searchCityByCodeOnlyCity(info.area)
        // 同居
        val cohabitation = info.is_cohabitation ?: file_secrecy
        val cohabitationValue =
            CommonResourceBean.getCohabitationInfoLocal(cohabitation)?.name ?: file_secrecy
        //年收入
        val incomValue = info.annual_income ?: file_secrecy
        // Annual income follows the same pattern: a null code or an unknown salary entry both end
        // up as the fallback.
        val incomeLocal = CommonResourceBean.getSalary(incomValue)?.name ?: file_secrecy
        // Entry order here is the order the rows appear on screen.
        arrayListOf(
            BaseInfoValue(height!!, R.mipmap.icon_user_height, "身高"),
            BaseInfoValue(weight!!, R.mipmap.icon_user_weight, "体重"),
            BaseInfoValue(emotionalStatusValue!!, R.mipmap.icon_user_heart, "情感状态"),
            BaseInfoValue(job!!, R.mipmap.icon_user_job, "职业"),
            BaseInfoValue(location, R.mipmap.icon_user_location, "地区"),
            BaseInfoValue(cohabitationValue!!, R.mipmap.icon_user_cohabitation, "同居"),
            BaseInfoValue(incomeLocal!!, R.mipmap.icon_user_incom, "年收入")
        )
    }

    data class BaseInfoValue(
        val value: String,
        val icon: Int,
        val title: String
    )

    class ViewHolder(
        @NonNull val binding: ItemUserInfoValueBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoValueAdapter.ViewHolder {
        val binding = ItemUserInfoValueBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserInfoValueAdapter.ViewHolder, position: Int) {
        val value = userBaseList[position]
        holder.binding.titleText.text = value.title
        holder.binding.infoValue.text = value.value
        // Glide loads the icon from the drawable resource id stored in the row.
        Glide.with(context).load(value.icon).into(holder.binding.imgLabel)
    }

    /**
     * This count is fixed at seven, the size of the lazy list.
     */
    override fun getItemCount() = userBaseList.size
}
