package com.sytelio.chaozeliu.net

import com.ixvavel.basiccomponent.netComponent.NetClient

/**
 * Built on first access; throws if NetClient.netClient is null then.
 */
val selfApi:NetApi by lazy {
    (NetClient.netClient!!.createApiService(NetApi::class.java))
}
