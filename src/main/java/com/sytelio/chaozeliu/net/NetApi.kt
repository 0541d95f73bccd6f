/*
 * Retrofit interface for the app's own account and feedback endpoints, plus a lazily created
 * shared service. Every method POSTs its request object as the body and returns an RxJava
 * Observable of the matching response type.
 */
package com.sytelio.chaozeliu.net

import com.ixvavel.basiccomponent.netComponent.NetClient
import com.sytelio.chaozeliu.net.model.FeedBackReq
import com.sytelio.chaozeliu.net.model.FeedBackResp
import com.sytelio.chaozeliu.net.model.LoginReq
import com.sytelio.chaozeliu.net.model.LoginResp
import com.sytelio.chaozeliu.net.model.RegisterReq
import com.sytelio.chaozeliu.net.model.RegisterResp
import com.sytelio.chaozeliu.net.model.UpdateNickNameReq
import com.sytelio.chaozeliu.net.model.UpdateNickNameResp
import com.sytelio.chaozeliu.net.model.UpdateSignReq
import com.sytelio.chaozeliu.net.model.UpdateSignResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths are relative, so they resolve against the base URL that NetClient sets up.
 */
interface NetApi {

    ////////////////////////////////////传统接口////////////////////


    @POST("api/saveUser")
    fun register(@Body req: RegisterReq): Observable<RegisterResp>
    /**
     * Login request body; the response type is LoginResp.
     */
    @POST("api/userLogin")
    fun login(@Body req: LoginReq): Observable<LoginResp>

    /**
     * Sends the new nickname request as the body.
     */
    @POST("api/updateNickName")
    fun updateNickName(@Body req: UpdateNickNameReq): Observable<UpdateNickNameResp>

    /**
     * Sends the signature update request as the body.
     */
    @POST("api/updateSignature")
    fun updateSign(@Body req: UpdateSignReq): Observable<UpdateSignResp>

    /**
     * Sends user feedback; the reply is FeedBackResp.
     */
    @POST("api/feedback")
    fun feedback(@Body req: FeedBackReq): Observable<FeedBackResp>

}

/**
 * Created once on first use; throws NullPointerException if NetClient.netClient is null at that
 * moment.
 */
val selfApi:NetApi by lazy {
    (NetClient.netClient!!.createApiService(NetApi::class.java))
}
