/*
 * Sends a private photo once a value arrives from an earlier step. result() reads the local image
 * size, then builds the send request. The request is mapped through RxRequestFunction and run with
 * Rx.io(). The reply goes to PhotoSendResultListener, which forwards it to the caller's listener.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class PhotoSendListener(
    private val photo: String?,
    private val toId: String?,
    private val byAsk: Boolean,
    private val boy: Boolean,
    private val consume: String?,
    private val listener: AnyListener2<ImQmInfo?>?
) : AnyListener2<String?> {
    override fun result(value: String?) {
        // Width and height stay 0 when the photo path is empty or null.
        var photoWidth = 0
        var photoHeight = 0
        if (!StringUtils.isEmpty(photo)) {
            val size = ImageUtils.getSize(photo)
            photoWidth = size[0]
            photoHeight = size[1]
        }
        // toId must be non-null. When boy is false, value must also be non-null, or !! throws.
        // When boy is true, consume, value and both sizes are sent as empty strings.
        NetCommon.requestLoader.im_private_photo_send(
            toId!!,
            if (byAsk) "1" else "0",
            if (boy) "" else consume,
            if (boy) "" else value!!,
            if (boy) "" else "" + photoWidth,
            if (boy) "" else "" + photoHeight
        )
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(PhotoSendResultListener(listener))
    }
}
