// Stand-in for the image picker library's ImageGridActivity: lists the pictures in the public
// Pictures folder (or, with extra "TAKE", takes one with the camera) and returns the chosen file
// as result ImagePicker.RESULT_CODE_ITEMS with ImagePicker.EXTRA_RESULT_ITEMS, the way this app
// reads it.
package com.lzy.imagepicker.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.ImagePickerXcInjectUtils
import com.lzy.imagepicker.bean.ImageItem
import java.io.File

class ImageGridActivity : Activity() {

    companion object {
        private const val REQUEST_CAMERA = 1001
        private val IMAGE_SUFFIXES = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    }

    /** The file the camera writes to. */
    private var photo: File? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ImagePickerXcInjectUtils.attachBaseContext?.attachBaseContext(base) ?: base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (intent.getBooleanExtra("TAKE", false)) {
            dir.mkdirs()
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            photo = file
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            startActivityForResult(capture, REQUEST_CAMERA)
            return
        }

        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val width = resources.displayMetrics.widthPixels
        val height = width / 2
        // Pictures come only from this folder, sorted by name, and one tap returns at once; the
        // library queries the device's media store and follows ImagePicker's crop and multi-select
        // settings, which this stub ignores.
        val files = dir.listFiles()?.filter { it.isFile && it.extension.lowercase() in IMAGE_SUFFIXES }
        files?.sortedBy { it.name }?.forEach { file ->
            val imageView = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener { returnPath(file.path) }
            }
            list.addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height))
            ImagePicker.getInstance().imageLoader?.displayImage(this, file.path, imageView, width, height)
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = photo
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && file != null) {
            returnPath(file.path)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun returnPath(path: String) {
        setResult(ImagePicker.RESULT_CODE_ITEMS, Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, arrayListOf(ImageItem(path))))
        finish()
    }
}
