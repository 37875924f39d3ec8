/*
 * Binds one swipeable profile card per entry of functionBeans into a RecyclerView, in one of two
 * layouts chosen by isFaceScore at construction. onCreateViewHolder inflates the layout for that
 * flag and ViewHolder looks up its views once; onBindViewHolder then fills them from the entry,
 * resetting state a recycled holder may carry over. In the non-face layout a Banner pages through
 * the entry's photos, with left and right tap zones that step pages or, for entries whose uid is
 * "-1", open that entry's carourl. The bound entry's photo list is changed in place when it is
 * null or empty.
 */
package com.evtevex.utils.widget.slidecard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evtevex.utils.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.encrypt.StringUtils
import com.evtevex.utils.widget.banner.Banner
import com.evtevex.utils.widget.banner.IndicatorView
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class CardAdapter(private val mContext: Context, private val isFaceScore: Boolean, private val functionBeans: List<HomeListBean.Data>?) : RecyclerView.Adapter<CardAdapter.ViewHolder>() {
    var lastData: HomeListBean.Data? = null

    var slideCount = 1

    var refreshData: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return functionBeans?.size ?: 0
    }

    fun setRefresh(	refreshData: () -> Unit){
        this@CardAdapter.refreshData = refreshData
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives zero items, so this early return only guards the lookup.
        val data = functionBeans?.get(position)?:return
        // Holders are recycled, so the like and unlike overlays are hidden again on every bind.
        holder.imgLike.alpha = 0f
        holder.imgUnLike.alpha = 0f
        // A uid of "-1" marks a card with no profile text: its name is blank, and the other branch
        // hides its details and sends taps to carourl.
        holder.tvName.text = if(data.uid == "-1") "" else data.nickname
        holder.imgRealPeople.visibility = if ("2" == data.realperson_auth_state) View.VISIBLE else View.GONE
        holder.imgRealName.visibility = if ("2" == data.idcard_auth_state) View.VISIBLE else View.GONE
        // The "岁" suffix is added only when missing, so "25" and "25岁" both show "25岁" and a null
        // birthday shows nothing.
        holder.tvAge.text = data.birthday?.run {
            if (this.contains("岁")) data.birthday else data.birthday + "岁"
        } ?:""

        if (isFaceScore)
        {
            // mContext must be an Activity here, or the cast throws.
            GlideUtil.loadCornersIms (activity = mContext as Activity,url =  data.head_portrait, imageView = holder.imgHead, resId = 0)
            holder.tvDescribe.text = "描述一句话"
            holder.imgVip.visibility = if (data.custom == "2") View.VISIBLE else View.GONE
        }else{
            holder.tvHomePage.visibility = if (data.uid == "-1") View.GONE else View.VISIBLE
            holder.tvAge.visibility = if (data.uid == "-1") View.GONE else View.VISIBLE
            holder.tvHw.visibility = if (data.uid == "-1") View.GONE else View.VISIBLE
            holder.tvJob.visibility = if (data.uid == "-1") View.GONE else View.VISIBLE
            holder.banner.setSlide(false)

            // The entry's own list is replaced and filled in place, so the change stays on the
            // bean for later binds.
            if(data.photo_arr == null){
                data.photo_arr = arrayListOf()
            }

            // An entry with no photos gets its head portrait as the single page, so the banner
            // never has an empty list; the indicator is set up only when photos already existed.
            if(data.photo_arr.size < 1){
                data.photo_arr.add(data.head_portrait)
            }else{
                val indicatorView = IndicatorView(mContext).setIndicatorRatio(1.0F)
                    .setIndicatorRadius(3.0F).setIndicatorSelectedRatio(3.0F)
                    .setIndicatorSelectedRadius(3.0F).setIndicatorStyle(4)
                    .setIndicatorColor(ContextCompat.getColor(mContext, R.color.c_5_white))
                    .setIndicatorSelectorColor(-0x1)
                holder.banner
                    .setAutoPlay(false)
                    .setIndicator(indicatorView)
                    .setOrientation(0)
            }
            // With several photos the tap zones page the banner. From page 0 the left index is -1
            // and a toast is shown; with 3 pages, a right tap on page 2 gives 3, which is not
            // below the total, so a toast is shown again.
            if (data.photo_arr.size > 1){
                holder.vLeft.setOnClickListener { v: View? ->
                    val index = holder.banner.getCurrentPager() - 1
                    if (index < 0) {
                        Commom.toast("已经是第一张了")
                    } else {
                        holder.banner.setCurrentItem(index)
                    }
                }
                holder.vRight.setOnClickListener {
                    val index = holder.banner.getCurrentPager() + 1
                    if (index >= holder.banner.getTotal()) {
                        Commom.toast("已经是最后一张了")
                    } else {
                        holder.banner.setCurrentItem(index)
                    }
                }
            } else {
                // Listeners are cleared for ordinary single-photo cards, since a recycled holder
                // may still carry the paging listeners from an earlier entry.
                if(data.uid == "-1"){
                    holder.vLeft.setOnClickListener { RouterManager.openUrlActivity(data.carourl) }
                    holder.vRight.setOnClickListener { RouterManager.openUrlActivity(data.carourl) }
                }else{
                    holder.vLeft.setOnClickListener(null)
                    holder.vRight.setOnClickListener(null)
                }
            }

            // A new PhotoAdapter is set on every bind, built from the list prepared above.
            holder.banner.setAdapter(PhotoAdapter(mContext, data.photo_arr))
            // The badge is hidden for entries whose is_member is "1" and for uid "-1" cards, and
            // shown for all others.
            holder.imgVip.visibility = if(data.is_member == "1"|| data.uid == "-1" ) View.GONE else View.VISIBLE
            // Height and weight are joined as "height/weight", for example "170/55"; a null height
            // leaves the text empty.
            holder.tvHw.text = data.heights?.run {
                "$this/${data.weights}"
            }?:""
            // An empty occupation shows "保密", and uid "-1" cards show nothing.
            holder.tvJob.text = if (data.uid == "-1") "" else if (StringUtils.isEmpty(data.occupation)) "保密" else data.occupation
            holder.tvLocation.visibility = if(!TextUtils.isEmpty(data.city)) View.VISIBLE else View.GONE
            if(holder.tvLocation.visibility == View.VISIBLE){
                holder.tvLocation.text = data.city
            }

            // The status row is shown only when online_title has text. "在线" gets the online icon
            // in green, "离线" the offline icon in grey, and any other title the call-status icon in
            // red.
            holder.clLine.visibility = if(!TextUtils.isEmpty(data.online_title)) View.VISIBLE else View.GONE

            if(holder.clLine.visibility == View.VISIBLE){
                holder.tvLine.text = data.online_title
                if(data.online_title == "在线"){
                    holder.imgLine.setImageResource(R.mipmap.icon_home_online)
                    holder.tvLine.setTextColor(Color.parseColor("#37EA50"))
                }else if(data.online_title == "离线"){
                    holder.imgLine.setImageResource(R.mipmap.icon_home_offline)
                    holder.tvLine.setTextColor(Color.parseColor("#CCCCCC"))
                }else{
                    holder.imgLine.setImageResource(R.mipmap.icon_home_call_statue)
                    holder.tvLine.setTextColor(Color.parseColor("#FF291F"))
                }
            }
        }
        // Visibility was decided in whichever branch ran, so the icon is set only for a shown
        // badge, with CommonUtils.isItemsVip choosing between the svip and vip images.
        if(holder.imgVip.visibility == View.VISIBLE)
            holder.imgVip.setImageResource(if (CommonUtils.isItemsVip(data)) R.mipmap.icon_card_svip else R.mipmap.icon_card_vip)

        // The profile tap records a "u_profile" event tagged "2" for the face layout and "1"
        // otherwise, then opens the profile page with a UserInfoBean that carries only uid,
        // nickname, head portrait and sex.
        holder.tvHomePage.setOnClickListener2 {
            BuryingPointManager.basePoint("u_profile", 1, if(isFaceScore) "2" else "1")
            RouterManager.openPersonalActivity2(UserInfoBean().apply {
                this.uid = data.uid
                this.nickname = data.nickname
                this.head_portrait = data.head_portrait
                this.sex = data.sex
            })
        }
    }

    /**
     * The same isFaceScore flag that picks the bind branch picks the layout, so every holder
     * matches the fields that onBindViewHolder fills.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mItemView =
            LayoutInflater.from(mContext).inflate(if(isFaceScore) R.layout.item_slide_card_face else R.layout.item_slide_card, parent, false)
        return ViewHolder(mItemView)
    }

    /**
     * All views are looked up once when the holder is created, from whichever of the two layouts
     * was inflated, and are reused on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val imgLike: ImageView
        val imgUnLike: ImageView
        val imgHead: ImageView
        val banner: Banner
        val tvName: TextView
        val imgRealPeople: ImageView
        val imgRealName: ImageView
        val imgVip: ImageView
        val tvAge: TextView
        val tvHw: TextView
        val tvJob: TextView
        val tvLocation: TextView
        val tvDescribe: TextView
        val tvHomePage: TextView
        val vLeft: View
        val vRight: View
        val clLine:ConstraintLayout
        val imgLine:ImageView
        val tvLine:TextView

        init {
            imgLike = itemView.findViewById(R.id.img_like)
            imgUnLike = itemView.findViewById(R.id.img_un_like)
            imgHead = itemView.findViewById(R.id.img_head)
            banner = itemView.findViewById(R.id.banner)
            tvName = itemView.findViewById(R.id.tv_name)
            imgRealPeople = itemView.findViewById(R.id.img_real_people)
            imgRealName = itemView.findViewById(R.id.img_real_name)
            imgVip = itemView.findViewById(R.id.img_vip)
            tvAge = itemView.findViewById(R.id.tv_age)
            tvHw = itemView.findViewById(R.id.tv_hw)
            tvJob = itemView.findViewById(R.id.tv_job)
            tvLocation = itemView.findViewById(R.id.tv_location)
            tvDescribe = itemView.findViewById(R.id.tv_describe)
            tvHomePage = itemView.findViewById(R.id.tv_home_page)
            vLeft = itemView.findViewById(R.id.v_left)
            vRight = itemView.findViewById(R.id.v_right)
            clLine = itemView.findViewById(R.id.cl_line)
            imgLine = itemView.findViewById(R.id.img_line)
            tvLine = itemView.findViewById(R.id.tv_line)
        }
    }
}
