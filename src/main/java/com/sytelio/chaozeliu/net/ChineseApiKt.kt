package com.sytelio.chaozeliu.net

import com.ixvavel.basiccomponent.netComponent.NetClient

 /**
  * Built on first access; !! throws if netClient is still null then.
  */
 val chineseApi:ChineseApi by lazy {
    NetClient.netClient!!.createChineseApi(ChineseApi::class.java)
}
