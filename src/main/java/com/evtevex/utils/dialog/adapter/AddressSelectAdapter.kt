/*
 * Binds each AddressCityEntity to an address_item row through BaseQuickAdapter, showing its
 * cityName and showing the check icon only when addressSelect is true.
 */
package com.evtevex.utils.dialog.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtevex.utils.R
import com.evtevex.utils.bean.AddressCityEntity

class AddressSelectAdapter(list: MutableList<AddressCityEntity>) : BaseQuickAdapter<AddressCityEntity, BaseViewHolder>(R.layout.address_item , list) {

    override fun convert(holder: BaseViewHolder, item: AddressCityEntity) {
        holder.setText(R.id.tv_content, item.cityName)
        val ivIsSelect = holder.getView<ImageView>(R.id.iv_isselect)
        // Both branches set visibility, so a recycled row never keeps a stale check.
        if (item.addressSelect) {
            ivIsSelect.visibility = View.VISIBLE
        } else {
            ivIsSelect.visibility = View.GONE
        }
    }
}
