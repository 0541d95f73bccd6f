/*
 * Reply type for registration; adds no members beyond what BaseResp provides.
 */
package com.sytelio.chaozeliu.net.model

class RegisterResp : BaseResp()
