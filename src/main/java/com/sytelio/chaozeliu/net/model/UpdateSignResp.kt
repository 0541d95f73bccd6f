package com.sytelio.chaozeliu.net.model

/**
 * 更新签名
 */
class UpdateSignResp : BaseResp()
