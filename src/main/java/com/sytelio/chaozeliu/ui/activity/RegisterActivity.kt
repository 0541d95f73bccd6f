/*
 * Collects account, password and confirmation from the registration form and passes them to
 * RegisterViewmodel, but only when the user-agreement box is ticked. Results come back through
 * stateChange, which the viewmodel calls with each new State. A successful registration closes the
 * screen.
 */
package com.sytelio.chaozeliu.ui.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.soldatra.extension.showToast
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.viewmodel.RegisterViewmodel

class RegisterActivity : BaseActivity() {


    val viewmodel by lazy { RegisterViewmodel() }

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).extInitCommonBgAutoBack(this, "")
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // The three fields are read when the button is tapped, and nothing here checks them
            // before they are sent.
            if (findViewById<CheckBox>(R.id.cb_user_protocol).isChecked()) {
                viewmodel.register(
                    findViewById<EditText>(R.id.et_account).text.toString(),
                    findViewById<EditText>(R.id.et_password).text.toString(),
                    findViewById<EditText>(R.id.et_confirm_password).text.toString()
                )
            } else {
                showToast("请阅读用户服务协议")
            }
        }

        findViewById<TextView>(R.id.tv_user_protocol).setOnClickListener {
            H5Activity.openUserProtocol(this)
        }
        viewmodel.observerDataChange(this, ::stateChange)
    }

    private fun stateChange(state: RegisterViewmodel.State) {
        // An error and a register result are handled separately, so one State can show both
        // toasts. A failed result with no errorinfo shows nothing and leaves the screen open.
        state.errorinfo?.let { it.showToast(it.msg) }
        state.registerResult?.let {
            if (it.isExcuteSuccess()) {
                it.showToast("注册成功，可以登录拉")
                finish()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }
}
