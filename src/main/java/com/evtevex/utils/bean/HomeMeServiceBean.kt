/*
 * Service entry with title, drawable resource id and type; size defaults to 0, showType to -1.
 */
package com.evtevex.utils.bean

import androidx.annotation.DrawableRes

class HomeMeServiceBean(var title: String,@DrawableRes val img: Int,val type: Int,var size:Int=0,val showType :Int = -1) {

}
