/*
 * Builds the settings menu. Each row either starts another screen, opens an H5Activity page or
 * shows a toast. The logout button signs the user out through UserInfoUtils and closes the screen.
 */
package com.sytelio.chaozeliu.ui.activity

import android.content.Intent
import android.widget.TextView
import com.soldatra.extension.showToast
import com.soldatra.utils.LibViewUtils
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.util.UserInfoUtils

class SettingActivity : BaseActivity() {

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).extInitCommonBgAutoBack(this, "设置")
        findViewById<TextView>(R.id.btn_loginout).apply {
            // Visibility is set from the login state when initView runs, and nothing in this class
            // updates it afterwards.
            LibViewUtils.setViewVisibleOrGone(this, UserInfoUtils.isLogin())
            setOnClickListener {
                UserInfoUtils.logout()
                finish()
            }
        }

        // Both this row and the feedback row start their screens with plain explicit intents that
        // carry no extras.
        findViewById<TextView>(R.id.tv_version).setOnClickListener {
            startActivity(Intent(this,VersionActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_feedback).setOnClickListener {
            startActivity(Intent(this,FeedBackActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_cache).setOnClickListener {
            showToast("清理成功")
        }
        findViewById<TextView>(R.id.tv_about).setOnClickListener {
            H5Activity.openPrivate(this)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
