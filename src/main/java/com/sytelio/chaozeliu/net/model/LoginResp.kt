package com.sytelio.chaozeliu.net.model

/**
 * data holds the logged-in user; UserInfoUtils stores it as JSON.
 */
class LoginResp : BaseResp() {
    var data: UserInfo? = null

    class UserInfo {
        var userId: String? = null
        var userName: String? = null
        var nickName: String? = null
        var signature: String? = null
    }
}
