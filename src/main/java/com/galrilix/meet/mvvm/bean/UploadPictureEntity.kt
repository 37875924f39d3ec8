/*
 * Mutable holder for an upload item's type plus an optional file and picker ImageItem. The shorter
 * constructors delegate to the three-argument one, filling the missing values with null.
 */
package com.galrilix.meet.mvvm.bean

import com.evtevex.imagepicker.bean.ImageItem
import java.io.File

class UploadPictureEntity {
    var type = 0
    var file: File? = null
    var imageItem: ImageItem? = null

    constructor(type: Int) : this(type, null, null)

    constructor(type: Int, file: File?) : this(type, file, null)

    constructor(type: Int, file: File?, imageItem: ImageItem?) {
        this.type = type
        this.file = file
        this.imageItem = imageItem
    }
}
