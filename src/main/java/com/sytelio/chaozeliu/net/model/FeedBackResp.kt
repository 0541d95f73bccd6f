/*
 * Reply type for feedback; declares no members of its own, keeping BaseResp's shape.
 */
package com.sytelio.chaozeliu.net.model

class FeedBackResp : BaseResp()
