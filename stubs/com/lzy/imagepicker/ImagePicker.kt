// Stand-in for the image picker library's ImagePicker: only the settings this app sets. The loader
// is what ui.ImageGridActivity shows pictures with.
package com.lzy.imagepicker

import com.lzy.imagepicker.loader.ImageLoader

class ImagePicker {
    var imageLoader: ImageLoader? = null
    var isShowCamera = true
    var isCrop = true
    var isSaveRectangle = false
    var selectLimit = 9

    companion object {
        private val single = ImagePicker()

        @JvmStatic
        fun getInstance() = single
    }
}
