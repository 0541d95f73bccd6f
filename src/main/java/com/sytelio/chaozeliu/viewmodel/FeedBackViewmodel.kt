/*
 * Checks the feedback input, sends it to the feedback endpoint with the current user's id, and
 * publishes the outcome through the view model's state. If validation fails or the transport
 * fails, the error goes out through postErrorMsg, and neither the network request nor the state is
 * touched. When the server replies, a State is posted whose feedbackResult holds only the success
 * flag and whose errorinfo is built from the reply.
 */
package com.sytelio.chaozeliu.viewmodel

import com.ixvavel.basiccomponent.netComponent.NetCallBack
import com.ixvavel.basiccomponent.netComponent.netSchduler
import com.ixvavel.basiccomponent.netComponent.subscribeObj
import com.sytelio.chaozeliu.net.model.FeedBackReq
import com.sytelio.chaozeliu.net.model.FeedBackResp
import com.sytelio.chaozeliu.net.selfApi
import com.sytelio.chaozeliu.util.UserInfoUtils
import com.sytelio.chaozeliu.viewmodel.component.BaseLiveData
import com.sytelio.chaozeliu.viewmodel.component.BaseViewModel
import com.sytelio.chaozeliu.viewmodel.component.OperationResult

class FeedBackViewmodel : BaseViewModel<FeedBackViewmodel.State>() {

    class State : BaseLiveData() {
        var feedbackResult: OperationResult<Any>? = null
    }

    override fun createDefautState(): State {
        return State()
    }

    fun commitFeedBack(email: String, content: String) {
        if (email.isEmpty()) {
            postErrorMsg("请输入邮箱")
            return
        }

        if (content.isEmpty()) {
            postErrorMsg("请输入反馈意见")
            return
        }

        val req = FeedBackReq()
        req.email = email
        req.feedback = content
        // With no stored user info the request carries the id "0"; otherwise the stored user's id
        // is sent.
        if (UserInfoUtils.getUserInfo() == null) {
            req.userId = "0"
        } else {
            req.userId = UserInfoUtils.getUserInfo()!!.userId
        }
        subscribeObj(netSchduler(selfApi.feedback(req)), object : NetCallBack<FeedBackResp> {
            override fun onSuccess(t: FeedBackResp) {
                newAndPostValue {
                    it.feedbackResult = OperationResult(null, t.isSuccess())
                    it.errorinfo = t.createErrorObj()
                }
            }

            override fun onFailed(error: Throwable) {
                // A throwable without a message posts an empty string.
                postErrorMsg(error.message ?: "")
            }
        })
    }



}
