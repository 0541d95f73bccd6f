/*
 * Checks the account and both password fields, then sends a registration request and posts the
 * server's verdict in the state. The checks run in order: an empty account is reported before
 * empty passwords, and a mismatch is reported only once both are non-empty. Each failing check
 * posts one message and returns without sending a request.
 */
package com.sytelio.chaozeliu.viewmodel

import com.ixvavel.basiccomponent.netComponent.NetCallBack
import com.ixvavel.basiccomponent.netComponent.netSchduler
import com.ixvavel.basiccomponent.netComponent.subscribeObj
import com.sytelio.chaozeliu.net.model.RegisterReq
import com.sytelio.chaozeliu.net.model.RegisterResp
import com.sytelio.chaozeliu.net.selfApi
import com.sytelio.chaozeliu.viewmodel.component.BaseLiveData
import com.sytelio.chaozeliu.viewmodel.component.BaseViewModel
import com.sytelio.chaozeliu.viewmodel.component.OperationResult

class RegisterViewmodel : BaseViewModel<RegisterViewmodel.State>() {

    class State : BaseLiveData() {
        var registerResult: OperationResult<Any>? = null
    }

    override fun createDefautState(): State {
        return State()
    }

    fun register(account: String, password: String, confirm: String) {
        if (account.isEmpty()) {
            postErrorMsg("账号不能为空")
            return
        }

        if (password.isEmpty() || confirm.isEmpty()) {
            postErrorMsg("密码或确认密码不能为空")
            return
        }

        // Comparison is exact string equality, so "abc" and "abc " are reported as different.
        if (password != confirm) {
            postErrorMsg("两次密码不一样")
            return
        }
        val req = RegisterReq()
        req.userName = "shizi_$account"
        req.userPass = password

        subscribeObj(netSchduler(selfApi.register(req)),
            object : NetCallBack<RegisterResp> {
                override fun onSuccess(t: RegisterResp) {
                    newAndPostValue {
                        // Only the success flag is kept; the reply's error details travel
                        // separately in errorinfo.
                        it.registerResult = OperationResult(null, t.isSuccess())
                        it.errorinfo = t.createErrorObj()
                    }
                }

                override fun onFailed(error: Throwable) {
                    postErrorMsg(error.message ?: "")
                }
            })

    }



}
