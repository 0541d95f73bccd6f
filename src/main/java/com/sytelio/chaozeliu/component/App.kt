/*
 * Application subclass that installs multidex, keeps itself in a companion for global access,
 * gives the network client its base URL and sets up the shared image picker. mainHandler runs
 * posted work on the main thread.
 */
package com.sytelio.chaozeliu.component

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.multidex.MultiDex

import com.lzy.imagepicker.ImagePicker
import com.ixvavel.basiccomponent.netComponent.NetClient
import com.sytelio.chaozeliu.util.GlideImageLoader

class App : Application() {

    companion object{
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var application :  Application
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        NetClient.initUrls("http://api.example/")
        initImgPicker()
    }

    private fun initImgPicker(){
        ImagePicker.getInstance().apply {
            imageLoader = GlideImageLoader();
            isShowCamera = false
            isCrop = false
            isSaveRectangle = false
            // Picker shows no camera, does no cropping and allows at most four images.
            selectLimit = 4
        }
    }

}
