/*
 * Shows a web page in a WebView under the common title bar, reading the page address from the
 * launching intent's extras under PARAM_URL. The two companion helpers build that intent for fixed
 * pages. After the page loads, its own title replaces the empty title set at start.
 */
package com.sytelio.chaozeliu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.extension.extInitCommonBgAutoBack
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.util.WebviewUtils

class H5Activity : BaseActivity() {

    companion object {

        /**
         * Extras key shared by the companion launchers, which write it, and initView, which reads
         * it. Both sides must use the same key for the address to arrive.
         */
        const val PARAM_URL = "url"

        fun openPrivate(activity: BaseActivity) {
            val bundle = Bundle().apply {
                putString(PARAM_URL, "http://app-host.example/api/shizi_private.html")
            }
            val intent = Intent(activity, H5Activity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }

        fun openUserProtocol(activity: BaseActivity) {
            val bundle = Bundle().apply {
                putString(PARAM_URL, "http://app-host.example/api/shizi_user_protocol.html")
            }
            val intent = Intent(activity, H5Activity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_h5

    override fun initView() {
        findViewById<TitleLayout>(R.id.titlelayout).extInitCommonBgAutoBack(this, "")
        // Settings are applied before the clients are attached and before the page is loaded.
        WebviewUtils.initSetting(findViewById<WebView>(R.id.webview))
        findViewById<WebView>(R.id.webview).apply {
            // With a WebViewClient set, link navigation stays inside this WebView instead of being
            // handed to another app.
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Null or empty titles are skipped, so the title bar keeps the text it already
                    // shows.
                    if (title != null && title.isNotEmpty()) {
                        this@H5Activity.findViewById<TitleLayout>(R.id.titlelayout).apply {
                            titleTextView.text = title
                        }
                    }
                }
            }
            loadUrl(intent.getStringExtra(PARAM_URL))
        }
    }
}
