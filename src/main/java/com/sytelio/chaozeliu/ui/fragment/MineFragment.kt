/*
 * Shows the user header for the current login state and opens the marks, settings and account
 * screens. refreshHeader reads UserInfoUtils and a stored avatar path from SPUtils; it runs once
 * in initView and again on every login, logout or user info update event received over the default
 * EventBus.
 */
package com.sytelio.chaozeliu.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.soldatra.extension.extStartActivity
import com.soldatra.utils.SPUtils
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseFragment
import com.sytelio.chaozeliu.eventbus.LoginEvent
import com.sytelio.chaozeliu.eventbus.LogoutEvent
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.extension.ExtGlide
import com.sytelio.chaozeliu.extension.registerWithAutoUn
import com.sytelio.chaozeliu.ui.activity.LoginActivity
import com.sytelio.chaozeliu.ui.activity.MarksActivity
import com.sytelio.chaozeliu.ui.activity.SettingActivity
import com.sytelio.chaozeliu.ui.activity.UserInfoActivity
import com.sytelio.chaozeliu.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的：头像和名字（未登录时提示登录）、收藏、设置
 */
class MineFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView() {
        EventBus.getDefault().registerWithAutoUn(this)
        requireView().findViewById<View>(R.id.ll_user_header).setOnClickListener {
            // Login state is checked at tap time, so the target follows the latest login or
            // logout.
            extStartActivity(if (UserInfoUtils.isLogin()) UserInfoActivity::class.java else LoginActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.tv_marks).setOnClickListener {
            extStartActivity(MarksActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            extStartActivity(SettingActivity::class.java)
        }
        refreshHeader()
    }

    private fun refreshHeader() {
        val isLogin = UserInfoUtils.isLogin()
        val avatar = requireView().findViewById<ImageView>(R.id.iv_avatar)
        // The key is user_header_ plus the user id; with no stored user the template gives
        // user_header_null.
        val localPath = SPUtils.getString("user_header_${UserInfoUtils.getUserInfo()?.userId}")
        // Both a login and a non-empty path are needed; otherwise the default avatar is shown.
        if (isLogin && !localPath.isNullOrEmpty()) {
            ExtGlide.default.load(localPath).into(avatar)
        } else {
            avatar.setImageResource(R.mipmap.ic_default_avatar)
        }
        requireView().findViewById<TextView>(R.id.tv_user_name).text =
            if (isLogin) UserInfoUtils.getShowName() else "点击登录"
    }

    /**
     * MAIN delivers on the main thread, so refreshHeader can touch views whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) = refreshHeader()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) = refreshHeader()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) = refreshHeader()
}
