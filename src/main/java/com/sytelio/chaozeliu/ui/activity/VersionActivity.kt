/*
 * Shows the version information screen: it supplies activity_version as the layout and sets the
 * title bar with a back action, and does nothing else.
 */
package com.sytelio.chaozeliu.ui.activity

import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import kotlinx.android.synthetic.main.activity_version.*

class VersionActivity: BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_version
    }

    override fun initView() {
        titlelayout.extInitCommonBgAutoBack(this, "版本信息")
    }
}
