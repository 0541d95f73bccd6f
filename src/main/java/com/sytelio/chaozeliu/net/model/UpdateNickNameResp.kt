package com.sytelio.chaozeliu.net.model

/**
 * 更新昵称的返回值
 */
class UpdateNickNameResp : BaseResp()
