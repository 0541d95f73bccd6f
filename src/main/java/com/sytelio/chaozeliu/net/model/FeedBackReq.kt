/*
 * Fields of a feedback submission: user id, email and text.
 */
package com.sytelio.chaozeliu.net.model

class FeedBackReq {
    var userId: String? = null
    var email: String? = null
    var feedback: String? = null
}
