// Stand-in for the image picker library's ImageItem: only the path this app reads.
package com.lzy.imagepicker.bean

import java.io.Serializable

class ImageItem(var path: String? = null) : Serializable
