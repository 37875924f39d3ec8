/*
 * Contract for requesting the chat template list, implemented by ChatTemplateViewModel.
 */
package com.tencent.qcloud.meet_tim.chat_template

interface InterIMTemplate {
    fun getTemplateList()
}
