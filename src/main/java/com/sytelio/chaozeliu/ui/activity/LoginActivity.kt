/*
 * Signs the user in through LoginViewmodel using the account and password fields, and offers a
 * title bar shortcut to RegisterActivity. State updates from the view model decide the outcome: an
 * error message is shown as a toast, and a successful login shows a toast, closes this screen and
 * posts a LoginEvent on the default EventBus.
 */
package com.sytelio.chaozeliu.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.soldatra.extension.showToast
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.eventbus.LoginEvent
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.viewmodel.LoginViewmodel
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {

    val viewmodel by lazy { LoginViewmodel() }

    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).apply {
            extInitCommonBgAutoBack(this@LoginActivity, "")
            setRightText("没号注册")
            // Registration opens on top of this screen, so this screen stays on the back stack.
            setRightTextClickListener {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                this@LoginActivity.startActivity(intent)
            }
        }

        // The fields are read when the button is tapped, so each tap sends the current text.
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            val accountEdit = findViewById<EditText>(R.id.et_account)
            val passwordEdit = findViewById<EditText>(R.id.et_password)
            viewmodel.login(accountEdit.text.toString(), passwordEdit.text.toString())
        }

        viewmodel.observerDataChange(this, ::stateChange)
    }

    private fun stateChange(state: LoginViewmodel.State) {
        state.errorinfo?.run {
            showToast(msg)
        }

        state.loginResult?.run {
            if (this.isExcuteSuccess()) {
                showToast("登录成功")
                // finish() only schedules the close, so the event post below still runs within
                // this call.
                finish()
                EventBus.getDefault().post(LoginEvent())
            }
        }
    }
}
