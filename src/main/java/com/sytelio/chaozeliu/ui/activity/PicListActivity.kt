/*
 * Steps through a picture list chosen by a type number passed in the launch intent. Previous and
 * next buttons move a shared index that wraps around at both ends. initData then redraws the name
 * and image, and the sound button plays the current entry's raw sound.
 */
package com.sytelio.chaozeliu.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.entry.PicBean
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.util.PicListHelper
import com.sytelio.chaozeliu.util.SoundPoolUtils

class PicListActivity : BaseActivity() {

    companion object {

        const val sendPicType = ""

        fun startMe(activity: Activity, picType: Int) {
            val intent = Intent(activity, PicListActivity::class.java).apply {
                putExtra(sendPicType, picType)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Index of the current entry in picList. It must stay between 0 and picList.size - 1 for every
     * handler.
     */
    private var picIndex = 0
    private lateinit var picList: ArrayList<PicBean>

    override fun getLayoutId() = R.layout.activity_pic_list

    override fun initView() {
        val picType = intent.getIntExtra(sendPicType, 0)
        picList = PicListHelper.getList(picType)

        val typeFace = Typeface.createFromAsset(assets, "fonts/kaiti.ttf")
        findViewById<TextView>(R.id.tv_pic_name).apply {
            setTypeface(typeFace)
        }

        findViewById<ImageView>(R.id.iv_play_sound).setOnClickListener {
            SoundPoolUtils.play(this, picList[picIndex].picRaw, 0)
        }
        findViewById<ImageView>(R.id.iv_shangyizhang).setOnClickListener {
            // Wraps from the first entry to the last. With five entries, index 0 becomes 4, and
            // index 3 becomes 2.
            picIndex = if (picIndex == 0) picList.size - 1 else --picIndex
            initData()
        }
        findViewById<ImageView>(R.id.iv_xiayizhang).setOnClickListener {
            // Wraps from the last entry to the first. With five entries, index 4 becomes 0.
            picIndex = if (picIndex == picList.size - 1) 0 else ++picIndex
            initData()
        }

        // Shows the first entry before any button can be tapped. This relies on picList having
        // been assigned above.
        initData()
        findViewById<TitleLayout>(R.id.titlelayout).extInitCommonBgAutoBack(this, "看图识字")
    }

    private fun initData() {
        findViewById<TextView>(R.id.tv_pic_name).apply {
            text = picList[picIndex].picName
        }
        findViewById<ImageView>(R.id.iv_pic_img).apply {
            setImageResource(picList[picIndex].picRes)
        }
    }
}
