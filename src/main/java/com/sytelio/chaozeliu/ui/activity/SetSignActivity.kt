/*
 * Lets the user edit their signature. The field is filled in from the signature in the stored user
 * info. The title bar's submit text sends the current field text to UserInfoViewmodel.updateSign.
 * Each State passed to stateChange shows any error as a toast and closes the screen once
 * signResult reports success.
 */
package com.sytelio.chaozeliu.ui.activity

import android.widget.EditText
import com.soldatra.extension.showToast
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.util.UserInfoUtils
import com.sytelio.chaozeliu.viewmodel.UserInfoViewmodel

class SetSignActivity : BaseActivity() {

    val viewmodel by lazy { UserInfoViewmodel() }
    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).apply {
            extInitCommonBgAutoBack(this@SetSignActivity, "设置签名")
            setRightText("提交")
            setRightTextClickListener {
                // The text is read when submit is tapped, not when the listener is set, so an
                // empty field is sent as an empty string.
                viewmodel.updateSign(this@SetSignActivity.findViewById<EditText>(R.id.et_sign).text.toString())
            }
        }

        findViewById<EditText>(R.id.et_sign).setText(UserInfoUtils.getUserInfo()?.signature)
        viewmodel.observerDataChange(this, ::stateChange)
    }

    private fun stateChange(state: UserInfoViewmodel.State) {
        state.errorinfo?.let { it.showToast(it.msg) }
        state.signResult?.let {
            if (it.isExcuteSuccess()) {
                it.showToast("修改成功")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_sign
    }
}
