/*
 * Lets the user edit their nickname. The field is filled in from the stored user info. The title
 * bar's right-hand submit text sends the field's current text to UserInfoViewmodel.updateNickname.
 * stateChange then reacts to each State by showing any error as a toast, or closing the screen on
 * success.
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

class SetNickNameActivity : BaseActivity() {

    val viewmodel by lazy { UserInfoViewmodel() }
    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).apply {
            extInitCommonBgAutoBack(this@SetNickNameActivity, "设置昵称")
            setRightText("提交")
            setRightTextClickListener {
                viewmodel.updateNickname(this@SetNickNameActivity.findViewById<EditText>(R.id.et_nickname).text.toString())
            }
        }

        // When getUserInfo returns null, null is passed to setText and the field starts empty.
        findViewById<EditText>(R.id.et_nickname).setText(UserInfoUtils.getUserInfo()?.nickName)
        viewmodel.observerDataChange(this,::stateChange)
    }

    private fun stateChange(state: UserInfoViewmodel.State) {
        state.errorinfo?.let { it.showToast(it.msg) }
        // Only nickNameResult is checked, so a signResult in the same UserInfoViewmodel State does
        // not close this screen.
        state.nickNameResult?.let {
            if (it.isExcuteSuccess()){
                it.showToast("修改成功")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_nick_name
    }
}
