/*
 * Sets up WebViews for remote pages and seeds their cookie store from a saved value. initSetting
 * turns on JavaScript, DOM storage, zoom and wide-viewport layout, and turns off caching.
 * syncCookie replaces all cookies with the one stored under "cookie" for the given URL.
 */
package com.sytelio.chaozeliu.util

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soldatra.utils.SPUtils

object WebviewUtils {

    fun initSetting(webview : WebView) {
        val settings = webview.settings
        settings.useWideViewPort = true // 将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        settings.setSupportZoom(true) // 设置支持缩放

        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.allowFileAccess = true // 设置可以访问文件

        settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口

        settings.javaScriptEnabled = true

        settings.loadsImagesAutomatically = true // 支持自动加载图片

        settings.defaultTextEncodingName = "utf-8"

        // 设置自适应屏幕，两者合用
        settings.useWideViewPort = true // 将图片调整到适合webview的大小
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL // 支持内容重新布局

        // 是否允许有本地存储
        settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; this setting
            // exists only from API 21.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        settings.defaultTextEncodingName = "utf-8"
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        webview.webViewClient = object : WebViewClient() {
        }
    }

    fun syncCookie(context : Context, url : String,webview: WebView) {
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)
            CookieManager.getInstance().flush()
        }
        if (Build.VERSION.SDK_INT < 21) {
            // Older APIs need this instance created before the CookieSyncManager.getInstance()
            // call below.
            CookieSyncManager.createInstance(context)
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        // Clearing comes before setCookie, so the stored cookie is the only one left for url.
        cookieManager.removeAllCookie()
        cookieManager.setCookie(url,  SPUtils.getString("cookie"))
        CookieSyncManager.getInstance().sync()
    }
}
