/*
 * Registration request carrying the new user name and password.
 */
package com.sytelio.chaozeliu.net.model

class RegisterReq {
    var userName: String? = null
    var userPass: String? = null
}
