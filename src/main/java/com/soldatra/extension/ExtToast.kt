/*
 * Extensions on any object that show a short toast via the application context, directly or posted
 * to the main handler.
 */
package com.soldatra.extension

import android.widget.Toast

import com.sytelio.chaozeliu.component.App

// 可在activity 中直接使用
fun Any.showToast(msg: String) {
    Toast.makeText(App.application, msg, Toast.LENGTH_SHORT).show()
}

// 可子线程调用
fun Any.showToastAtMainThread(msg: String) {
    App.mainHandler.post(Runnable {
        Toast.makeText(App.application, msg, Toast.LENGTH_SHORT).show()
    })
}
