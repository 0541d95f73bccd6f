/*
 * Keeps the logged-in user as JSON under USER_INFO in preferences. Login state is just whether
 * that JSON parses to a non-null object, and logout clears preferences and then announces it over
 * EventBus.
 */
package com.sytelio.chaozeliu.util

import com.soldatra.XcSingletons
import com.soldatra.utils.SPUtils
import com.sytelio.chaozeliu.eventbus.LogoutEvent
import com.sytelio.chaozeliu.net.model.LoginResp
import org.greenrobot.eventbus.EventBus

object UserInfoUtils {

    const val USER_INFO = "userInfo"

    fun isLogin() : Boolean{
        return try {
            // Gson returns null for the empty default, and malformed JSON throws, so both cases
            // count as logged out.
            XcSingletons.obtainGson().fromJson(SPUtils.getString(USER_INFO, ""),LoginResp.UserInfo::class.java) != null
        } catch (e : Exception) {
            false
        }
    }

    fun saveLoginInfo(userInfo : LoginResp.UserInfo?){
        if(userInfo == null){
            // A null user leaves any stored value as it is rather than erasing it.
            return
        }
        SPUtils.saveValue(USER_INFO, XcSingletons.obtainGson().toJson(userInfo))
    }

    fun getUserInfo(): LoginResp.UserInfo?{
        return try{
            XcSingletons.obtainGson().fromJson(SPUtils.getString(USER_INFO, ""),LoginResp.UserInfo::class.java)
        } catch (e : Exception) {
            null
        }
    }

    fun getShowName() : String{
        // A user must already be stored, or the !! throws. The nickname wins over userName, and a
        // fixed label is the last fallback.
        var userInfo = getUserInfo()!!
        if(!userInfo.nickName.isNullOrEmpty()){
            return userInfo.nickName!!
        }
        if(!userInfo.userName.isNullOrEmpty()){
            return userInfo.userName!!
        }
        return "用户A"
    }

    fun logout(){
        SPUtils.clear()
        // The event is posted only after SPUtils.clear returns, so subscribers run after the clear
        // call.
        EventBus.getDefault().post(LogoutEvent())
    }

}
