// Stand-in for the image picker library's ImageLoader: the one method this app implements.
package com.lzy.imagepicker.loader

import android.app.Activity
import android.widget.ImageView

interface ImageLoader {
    fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int)
}
