/*
 * Lets the user choose an avatar from the gallery or the camera through the image picker, after
 * asking for the matching permission. Results from both sources arrive in onActivityResult. It
 * checks the file extension, saves the path in shared preferences under "user_header_" plus the
 * user id, loads the image and posts UserInfoUpdateEvent. initView reads the same key, so a path
 * saved earlier is shown when the screen opens.
 */
package com.sytelio.chaozeliu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.soldatra.extension.showToast
import com.soldatra.utils.LibPremissionUtils
import com.soldatra.utils.PermissonSuccess
import com.soldatra.utils.SPUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.extension.ExtGlide
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.util.UserInfoUtils
import kotlinx.android.synthetic.main.activity_user_header.*
import org.greenrobot.eventbus.EventBus

class UserHeaderActivity : BaseActivity() {

    companion object {
        const val TO_GALLERY = 1001
        const val TO_CAMERA = 1002
    }

    /**
     * Set from the picker's first item before the extension check, so a rejected path still stays
     * in this field.
     */
    var headerLocalPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_user_header
    }

    override fun initView() {
        titlelayout.extInitCommonBgAutoBack(this, "设置头像")
        tv_pick_iamge.setOnClickListener {
            // The picker opens only inside hasSuccess, that is, once storage permission is
            // granted.
            LibPremissionUtils.needStore(this, object : PermissonSuccess {
                override fun hasSuccess() {
                    startActivityForResult(
                        Intent(this@UserHeaderActivity, ImageGridActivity::class.java),
                        TO_GALLERY
                    )
                }
            })
        }
        tv_mark.setOnClickListener {
            LibPremissionUtils.needCamera(this, object : PermissonSuccess {
                override fun hasSuccess() {
                    val bundle = Bundle()
                    // opens the picker straight in camera mode
                    bundle.putBoolean("TAKE", true)
                    val intent = Intent(this@UserHeaderActivity, ImageGridActivity::class.java)
                    intent.putExtras(bundle)
                    this@UserHeaderActivity.startActivityForResult(intent, TO_CAMERA)
                }
            })
        }

        // If getUserInfo() returns null, the template yields "user_header_null", so every
        // signed-out state shares one key.
        val cacheKey = "user_header_${UserInfoUtils.getUserInfo()?.userId}"
        val localPath = SPUtils.getString(cacheKey)
        // When nothing is stored, or an empty string is stored, the image view keeps whatever it
        // already shows.
        if (!localPath.isNullOrEmpty()) {
            ExtGlide.default.load(localPath).into(rounded_imageview)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CODE_ITEMS is handled, whatever the requestCode, so gallery and camera
        // results share this path.
        when (resultCode) {
            ImagePicker.RESULT_CODE_ITEMS -> {
                // Only the first selected item is used, and any further selections are ignored.
                val images = data!!.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                headerLocalPath = images[0].path

                // The suffix test is case-sensitive: "a.PNG" reaches the else branch and is
                // rejected with a toast. The three empty branches only let the accepted types fall
                // through to the save.
                when {
                    headerLocalPath!!.endsWith(".png") -> {

                    }
                    headerLocalPath!!.endsWith(".jpg") -> {

                    }
                    headerLocalPath!!.endsWith(".jpeg") -> {

                    }
                    else -> {
                        showToast("图片仅支持 png、jpg、jpeg")
                        return
                    }
                }

                // Uses the same key format that initView and UserInfoActivity read back.
                val cacheKey = "user_header_${UserInfoUtils.getUserInfo()?.userId}"
                SPUtils.saveValue(cacheKey, headerLocalPath ?: "")
                ExtGlide.default.load(headerLocalPath).into(rounded_imageview)
                // The event is posted after the save, so subscribers that re-read preferences get
                // the new path.
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
        }
    }
}
