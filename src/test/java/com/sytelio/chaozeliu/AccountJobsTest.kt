/*
 * Drives each account screen under Robolectric the way a user would: it types into fields, clicks,
 * waits for the resulting toast and checks the message, the stored user from UserInfoUtils, the
 * events AccountEvents collected and whether the screen finished. storedUser sets up a logged-in
 * user by calling selfApi directly, so the screen under test is the only source of events. Invalid
 * inputs are tried one at a time, so each assertion also fixes the order in which a screen checks
 * its fields.
 */
package com.sytelio.chaozeliu

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sytelio.chaozeliu.eventbus.LoginEvent
import com.sytelio.chaozeliu.eventbus.LogoutEvent
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.net.model.LoginReq
import com.sytelio.chaozeliu.net.model.RegisterReq
import com.sytelio.chaozeliu.net.selfApi
import com.sytelio.chaozeliu.ui.activity.FeedBackActivity
import com.sytelio.chaozeliu.ui.activity.LoginActivity
import com.sytelio.chaozeliu.ui.activity.RegisterActivity
import com.sytelio.chaozeliu.ui.activity.SetNickNameActivity
import com.sytelio.chaozeliu.ui.activity.SetSignActivity
import com.sytelio.chaozeliu.ui.activity.SettingActivity
import com.sytelio.chaozeliu.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Records the account events the screens post. */
class AccountEvents {
    /**
     * Collects events in arrival order; it is fresh for each test, since JUnit builds one test
     * object per test method.
     */
    val got = mutableListOf<Any>()
    /**
     * EventBus picks the overload by event type.
     */
    @Subscribe fun on(e: LoginEvent) { got += e }
    @Subscribe fun on(e: LogoutEvent) { got += e }
    @Subscribe fun on(e: UserInfoUpdateEvent) { got += e }
}

/**
 * The account jobs, each through its screen, its viewmodel, NetClient and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val events = AccountEvents()

    @Before fun subscribe() = EventBus.getDefault().register(events)
    /**
     * The default EventBus is shared by the whole process, so each test's collector is removed
     * again.
     */
    @After fun unregister() = EventBus.getDefault().unregister(events)

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private inline fun <reified T : Activity> open() = Robolectric.buildActivity(T::class.java).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Clicks [id] and returns the toast it leads to, waiting for the stand-in's answer. */
    private fun Activity.click(id: Int): String {
        // Clears earlier toasts so the wait below cannot return the previous click's message.
        ShadowToast.reset()
        findViewById<View>(id).performClick()
        idleUntil { lastToast() != null }
        return lastToast()!!
    }

    /** Registers and logs in a user through the server as the app does, and stores it. */
    private fun storedUser() {
        val name = "shizi_" + newAccount()
        // blockingFirst waits for the server's answer; the login reply's data is what gets stored.
        selfApi.register(RegisterReq().apply { userName = name; userPass = "pw" }).blockingFirst()
        UserInfoUtils.saveLoginInfo(selfApi.login(LoginReq().apply { userName = name; userPass = "pw" }).blockingFirst().data)
    }

    @Test
    fun register() {
        val account = newAccount()
        val screen = open<RegisterActivity>()
        screen.type(R.id.et_account, account)
        screen.type(R.id.et_password, "pw")
        screen.type(R.id.et_confirm_password, "pw")
        // All fields are valid here, so only the unticked protocol box is rejected.
        assertEquals("请阅读用户服务协议", screen.click(R.id.btn_commit))

        screen.findViewById<CheckBox>(R.id.cb_user_protocol).isChecked = true
        screen.type(R.id.et_confirm_password, "px")
        assertEquals("两次密码不一样", screen.click(R.id.btn_commit))
        screen.type(R.id.et_confirm_password, "")
        // A blank confirmation wins over the mismatch, so emptiness is tested before comparing.
        assertEquals("密码或确认密码不能为空", screen.click(R.id.btn_commit))
        screen.type(R.id.et_account, "")
        // The confirmation is still blank here, so the account check comes before the password
        // checks.
        assertEquals("账号不能为空", screen.click(R.id.btn_commit))
        assertFalse(screen.isFinishing)

        // the unticked click sent nothing, so the name is still free
        screen.type(R.id.et_account, account)
        // The confirmation was cleared above and must match pw again.
        screen.type(R.id.et_confirm_password, "pw")
        assertEquals("注册成功，可以登录拉", screen.click(R.id.btn_commit))
        assertTrue(screen.isFinishing)

        val again = open<RegisterActivity>()
        again.findViewById<CheckBox>(R.id.cb_user_protocol).isChecked = true
        again.type(R.id.et_account, account)
        again.type(R.id.et_password, "pw")
        again.type(R.id.et_confirm_password, "pw")
        // The same name is refused by the server and the screen stays open.
        assertEquals("用户名已存在", again.click(R.id.btn_commit))
        assertFalse(again.isFinishing)
    }

    @Test
    fun login() {
        val account = newAccount()
        // The server account is shizi_ plus the name, while the screen gets only the bare name, so
        // the login path must add that prefix.
        selfApi.register(RegisterReq().apply { userName = "shizi_$account"; userPass = "pw" }).blockingFirst()
        val screen = open<LoginActivity>()
        assertEquals("请输入账号", screen.click(R.id.btn_commit))
        screen.type(R.id.et_account, account)
        assertEquals("请输入密码", screen.click(R.id.btn_commit))
        screen.type(R.id.et_password, "wrong")
        // A wrong password stores nothing and keeps the screen open.
        assertEquals("用户名或密码错误", screen.click(R.id.btn_commit))
        assertFalse(screen.isFinishing)
        assertNull(UserInfoUtils.getUserInfo())

        screen.type(R.id.et_password, "pw")
        assertEquals("登录成功", screen.click(R.id.btn_commit))
        assertEquals("shizi_$account", UserInfoUtils.getUserInfo()!!.userName)
        // single() also proves exactly one event was posted.
        assertTrue(events.got.single() is LoginEvent)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun setNickname() {
        storedUser()
        // Stored beforehand to check that the screen fills the field from the saved user.
        UserInfoUtils.saveLoginInfo(UserInfoUtils.getUserInfo()!!.apply { nickName = "旧名" })
        val screen = open<SetNickNameActivity>()
        assertEquals("旧名", screen.findViewById<EditText>(R.id.et_nickname).text.toString())
        screen.type(R.id.et_nickname, "小明")
        // The submit action sits on the title bar's right text.
        assertEquals("修改成功", screen.click(R.id.tv_title_right))
        assertEquals("小明", UserInfoUtils.getUserInfo()!!.nickName)
        assertTrue(events.got.single() is UserInfoUpdateEvent)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun setSignature() {
        storedUser()
        UserInfoUtils.saveLoginInfo(UserInfoUtils.getUserInfo()!!.apply { signature = "旧签名" })
        val screen = open<SetSignActivity>()
        assertEquals("设置签名", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("旧签名", screen.findViewById<EditText>(R.id.et_sign).text.toString())
        screen.type(R.id.et_sign, "天天向上")
        assertEquals("修改成功", screen.click(R.id.tv_title_right))
        assertEquals("天天向上", UserInfoUtils.getUserInfo()!!.signature)
        assertTrue(events.got.single() is UserInfoUpdateEvent)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun feedback() {
        val screen = open<FeedBackActivity>()
        assertEquals("请输入邮箱", screen.click(R.id.tv_title_right))
        screen.type(R.id.et_email, "a@b.c")
        assertEquals("请输入反馈意见", screen.click(R.id.tv_title_right))
        assertFalse(screen.isFinishing)
        screen.type(R.id.et_feedback, "很好用")
        assertEquals("提交成功", screen.click(R.id.tv_title_right))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logout() {
        // With no stored user the logout button is hidden.
        assertEquals(View.GONE, open<SettingActivity>().findViewById<View>(R.id.btn_loginout).visibility)
        storedUser()
        val screen = open<SettingActivity>()
        val button = screen.findViewById<View>(R.id.btn_loginout)
        assertEquals(View.VISIBLE, button.visibility)
        // Logging out raises no toast, so the button is clicked directly instead of through
        // click().
        button.performClick()
        assertNull(UserInfoUtils.getUserInfo())
        assertTrue(events.got.single() is LogoutEvent)
        assertTrue(screen.isFinishing)
    }
}
