/*
 * Sends nickname and signature changes for the current user. When the server accepts a change, the
 * code writes it into the stored user info, announces it with a UserInfoUpdateEvent on the default
 * EventBus, and posts the outcome in the state. The two updates share one State class, and each
 * reply sets only its own result field plus errorinfo. Neither method checks its input, so an
 * empty nickname or signature is sent as given.
 */
package com.sytelio.chaozeliu.viewmodel

import com.ixvavel.basiccomponent.netComponent.NetCallBack
import com.ixvavel.basiccomponent.netComponent.netSchduler
import com.ixvavel.basiccomponent.netComponent.subscribeObj
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.net.model.UpdateNickNameReq
import com.sytelio.chaozeliu.net.model.UpdateNickNameResp
import com.sytelio.chaozeliu.net.model.UpdateSignReq
import com.sytelio.chaozeliu.net.model.UpdateSignResp
import com.sytelio.chaozeliu.net.selfApi
import com.sytelio.chaozeliu.util.UserInfoUtils
import com.sytelio.chaozeliu.viewmodel.component.BaseLiveData
import com.sytelio.chaozeliu.viewmodel.component.BaseViewModel
import com.sytelio.chaozeliu.viewmodel.component.OperationResult
import org.greenrobot.eventbus.EventBus

class UserInfoViewmodel : BaseViewModel<UserInfoViewmodel.State>() {

    class State : BaseLiveData() {
        var nickNameResult: OperationResult<Any>? = null
        var signResult: OperationResult<Any>? = null
    }

    override fun createDefautState(): State {
        return State()
    }

    fun updateNickname(nickName: String) {
        val req = UpdateNickNameReq()
        // With no stored user info the id is null rather than a default, unlike the feedback
        // request.
        req.userId = UserInfoUtils.getUserInfo()?.userId
        req.nickName = nickName
        subscribeObj(netSchduler(selfApi.updateNickName(req)),
            object : NetCallBack<UpdateNickNameResp> {
                override fun onSuccess(t: UpdateNickNameResp) {
                    if (t.isSuccess()) {
                        // The stored user object is changed in place by also and then saved back.
                        // This happens only after the server confirms, so a rejected change leaves
                        // the stored info as it was.
                        UserInfoUtils.saveLoginInfo(UserInfoUtils.getUserInfo()?.also {
                            it.nickName = nickName
                        })
                        EventBus.getDefault().post(UserInfoUpdateEvent())
                    }
                    newAndPostValue {
                        it.nickNameResult = OperationResult(null, t.isSuccess())
                        it.errorinfo = t.createErrorObj()
                    }
                }

                override fun onFailed(error: Throwable) {
                    // Transport errors skip the state and the event; a throwable without a message
                    // posts an empty string.
                    postErrorMsg(error.message ?: "")
                }
            })
    }


    fun updateSign(sign: String) {
        val req = UpdateSignReq()
        req.userId = UserInfoUtils.getUserInfo()?.userId
        req.signature = sign
        subscribeObj(netSchduler(selfApi.updateSign(req)),
            object : NetCallBack<UpdateSignResp> {
                override fun onSuccess(t: UpdateSignResp) {
                    if (t.isSuccess()) {
                        UserInfoUtils.saveLoginInfo(UserInfoUtils.getUserInfo()?.also {
                            it.signature = sign
                        })
                        EventBus.getDefault().post(UserInfoUpdateEvent())
                    }
                    newAndPostValue {
                        it.signResult = OperationResult(null, t.isSuccess())
                        it.errorinfo = t.createErrorObj()
                    }
                }

                override fun onFailed(error: Throwable) {
                    postErrorMsg(error.message ?: "")
                }
            })
    }


}
