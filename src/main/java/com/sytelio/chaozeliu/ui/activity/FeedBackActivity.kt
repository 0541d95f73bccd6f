/*
 * Collects an email address and feedback text and submits them to FeedBackViewmodel when the title
 * bar's right text is tapped. The activity then reacts to the view model's state updates: an error
 * shows a toast, and a successful result shows a confirmation toast and closes the screen.
 */
package com.sytelio.chaozeliu.ui.activity

import android.widget.EditText
import com.soldatra.extension.showToast
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.viewmodel.FeedBackViewmodel

class FeedBackActivity : BaseActivity() {

    /**
     * Created on first access, which happens in initView when the state observer is registered.
     */
    val viewmodel by lazy { FeedBackViewmodel() }

    override fun getLayoutId() = R.layout.activity_feed_back

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).apply {
            extInitCommonBgAutoBack(this@FeedBackActivity, "意见反馈")
            setRightText("提交")
            // The fields are read at tap time, so each submission sends the current text.
            setRightTextClickListener {
                val emailEdit = this@FeedBackActivity.findViewById<EditText>(R.id.et_email)
                val contentEdit = this@FeedBackActivity.findViewById<EditText>(R.id.et_feedback)
                viewmodel.commitFeedBack(
                    emailEdit.text.toString(),
                    contentEdit.text.toString()
                )
            }
        }

        viewmodel.observerDataChange(this, ::stateChange)
    }

    /**
     * Both branches are checked independently, so a state carrying an error and a result shows the
     * error toast first.
     */
    private fun stateChange(state: FeedBackViewmodel.State) {
        state.errorinfo?.run {
            showToast(msg)
        }

        state.feedbackResult?.run {
            if (this.isExcuteSuccess()) {
                showToast("提交成功")
                finish()
            }
        }
    }
}
