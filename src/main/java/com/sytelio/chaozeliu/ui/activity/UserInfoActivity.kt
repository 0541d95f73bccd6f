/*
 * Shows the current user's account name, nickname, signature and cached avatar, and opens the
 * avatar, nickname and signature editors. It subscribes to EventBus in initView. On
 * UserInfoUpdateEvent it re-reads user info and the avatar path stored under "user_header_" plus
 * the user id, so edits made in those screens show up here.
 */
package com.sytelio.chaozeliu.ui.activity

import android.content.Intent
import com.soldatra.utils.SPUtils
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.extension.ExtGlide
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.extension.registerWithAutoUn
import com.sytelio.chaozeliu.util.UserInfoUtils
import kotlinx.android.synthetic.main.activity_user_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        // Registration happens before any editor can be opened by a click, so events posted from
        // the editors reach onReceiptEvent.
        EventBus.getDefault().registerWithAutoUn(this)
        titlelayout.extInitCommonBgAutoBack(this, "个人信息")
        ll_header.setOnClickListener {
            startActivity(Intent(this, UserHeaderActivity::class.java))
        }
        ll_nickname.setOnClickListener {
            startActivity(Intent(this, SetNickNameActivity::class.java))
        }
        ll_sign.setOnClickListener {
            startActivity(Intent(this, SetSignActivity::class.java))
        }
        // getUserInfo() is called for each field; a null result sets null text, which leaves the
        // field empty.
        tv_login_account.text = UserInfoUtils.getUserInfo()?.userName
        tv_nickname.text = UserInfoUtils.getUserInfo()?.nickName
        tv_sign.text = UserInfoUtils.getUserInfo()?.signature

        val cacheKey = "user_header_${UserInfoUtils.getUserInfo()?.userId}"
        val localPath = SPUtils.getString(cacheKey)
        if (!localPath.isNullOrEmpty()) {
            ExtGlide.default.load(localPath).into(rounded_imageview)
        }
    }

    /**
     * MAIN delivery is needed because the handler sets view text and loads into the image view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiptEvent(event: UserInfoUpdateEvent) {
        tv_login_account.text = UserInfoUtils.getUserInfo()?.userName
        tv_nickname.text = UserInfoUtils.getUserInfo()?.nickName
        tv_sign.text = UserInfoUtils.getUserInfo()?.signature

        val cacheKey = "user_header_${UserInfoUtils.getUserInfo()?.userId}"
        val localPath = SPUtils.getString(cacheKey)
        // An empty or missing path leaves the previous avatar in place rather than clearing it.
        if (!localPath.isNullOrEmpty()) {
            ExtGlide.default.load(localPath).into(rounded_imageview)
        }
    }
}
