/*
 * Checks the account and password, sends a login request and reports the reply through state,
 * saving the login data when the server accepts it. An empty field posts an error message and
 * stops before any request is made. Transport failures also go through postErrorMsg and leave both
 * the state and the stored login untouched.
 */
package com.sytelio.chaozeliu.viewmodel

import com.ixvavel.basiccomponent.netComponent.NetCallBack
import com.ixvavel.basiccomponent.netComponent.netSchduler
import com.ixvavel.basiccomponent.netComponent.subscribeObj
import com.sytelio.chaozeliu.net.model.LoginReq
import com.sytelio.chaozeliu.net.model.LoginResp
import com.sytelio.chaozeliu.net.selfApi
import com.sytelio.chaozeliu.util.UserInfoUtils
import com.sytelio.chaozeliu.viewmodel.component.BaseLiveData
import com.sytelio.chaozeliu.viewmodel.component.BaseViewModel
import com.sytelio.chaozeliu.viewmodel.component.OperationResult

class LoginViewmodel : BaseViewModel<LoginViewmodel.State>() {

    class State : BaseLiveData() {
        var loginResult: OperationResult<Any>? = null
    }

    override fun createDefautState(): State {
        return State()
    }

    fun login(account: String, password: String) {
        if (account.isEmpty()) {
            postErrorMsg("请输入账号")
            return
        }

        if (password.isEmpty()) {
            postErrorMsg("请输入密码")
            return
        }

        val req = LoginReq()
        // The account always gets the fixed "shizi_" prefix, so "abc" is sent as "shizi_abc".
        // Registration adds the same prefix, and the two must stay matched for registered accounts
        // to log in.
        req.userName = "shizi_$account"
        req.userPass = password
        subscribeObj(netSchduler(selfApi.login(req)), object : NetCallBack<LoginResp> {
            override fun onSuccess(t: LoginResp) {
                newAndPostValue {
                    // Response data of an accepted login is stored as the login info in the same
                    // block that builds the posted state; a rejection keeps the stored login.
                    if (t.isSuccess()) UserInfoUtils.saveLoginInfo(t.data)
                    it.loginResult = OperationResult(null, t.isSuccess())
                    it.errorinfo = t.createErrorObj()
                }
            }

            override fun onFailed(error: Throwable) {
                postErrorMsg(error.message ?: "")
            }
        })
    }



}
