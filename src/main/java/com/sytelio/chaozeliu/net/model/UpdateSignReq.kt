/*
 * Request to change the signature stored for one user id.
 */
package com.sytelio.chaozeliu.net.model

class UpdateSignReq {
    var userId: String? = null
    var signature: String? = null
}
