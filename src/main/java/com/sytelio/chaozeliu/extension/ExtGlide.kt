/*
 * Gives a Glide request manager bound to the application context.
 */
package com.sytelio.chaozeliu.extension

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.sytelio.chaozeliu.component.App

object ExtGlide {
    /**
     * A getter, so each read calls Glide.with again.
     */
    val default:RequestManager
    get()=Glide.with(App.application)
}
