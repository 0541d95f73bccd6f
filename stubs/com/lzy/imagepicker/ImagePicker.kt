// Stand-in for the image picker library's ImagePicker: only the settings this app sets, and the
// result code and extra that ui.ImageGridActivity answers with. The loader is what
// ui.ImageGridActivity shows pictures with.
package com.lzy.imagepicker

import com.lzy.imagepicker.loader.ImageLoader

class ImagePicker {
    var imageLoader: ImageLoader? = null
    var isShowCamera = true
    var isCrop = true
    var isSaveRectangle = false
    var selectLimit = 9

    companion object {
        const val RESULT_CODE_ITEMS = 1004
        const val EXTRA_RESULT_ITEMS = "extra_result_items"

        private val single = ImagePicker()

        @JvmStatic
        fun getInstance() = single
    }
}
