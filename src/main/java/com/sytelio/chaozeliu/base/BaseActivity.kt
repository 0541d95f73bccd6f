package com.sytelio.chaozeliu.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Sets the layout from getLayoutId(), then calls initView() once the views exist.
 */
abstract class BaseActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()
}
