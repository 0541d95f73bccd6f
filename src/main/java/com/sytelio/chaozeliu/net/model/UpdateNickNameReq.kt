/*
 * Request to change the nickname stored for one user id.
 */
package com.sytelio.chaozeliu.net.model

class UpdateNickNameReq {
    var userId: String? = null
    var nickName: String? = null
}
