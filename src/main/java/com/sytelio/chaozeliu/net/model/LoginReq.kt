/*
 * Login request carrying the user name and password as given.
 */
package com.sytelio.chaozeliu.net.model

class LoginReq {
    var userName: String? = null
    var userPass: String? = null
}
