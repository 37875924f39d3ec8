/*
 * Stores the first template whose is_pass is "2" through LocalSpBean, or clears LocalSpBean when
 * none matches. It then posts the whole list to the view model's data.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.bean.LocalSpBean
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.listener.ModelNetStateListener

class TemplateListListener(private val templateViewModel: ChatTemplateViewModel): ModelNetStateListener<List<TemplateBean>>(null, false, false) {
    override fun onSuccess(t: List<TemplateBean>) {
        if (templateViewModel.getFirstPassTemplateBean(t)!= -1) {
            LocalSpBean.saveImTemplateCheckEmpty(t.get(templateViewModel.getFirstPassTemplateBean(t)), true)
        } else {
            LocalSpBean.clear()
        }
        templateViewModel.data.postValue(t)

    }
}
