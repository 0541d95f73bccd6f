/*
 * Shows the favourites layout, and its only setup here is the common title bar initialisation.
 */
package com.sytelio.chaozeliu.ui.activity

import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout

/**
 * 收藏页
 */
class MarksActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_marks

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).extInitCommonBgAutoBack(this, "收藏")
    }
}
