/*
 * On a successful delete response, shows a toast and posts the id given at construction, not the
 * response, to the view model's delData.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.Commom

class DelTemplateListener(
    private val templateViewModel: ChatTemplateViewModel,
    private val id: String
) :ModelNetStateListener<TemplateBean>(null, false, false) {
    override fun onSuccess(t: TemplateBean) {
        Commom.toast("删除成功")
        templateViewModel.delData.postValue(id)
    }
}
