/*
 * Holds an optional LifecycleOwner, given at construction or set later; hasObj reports whether one
 * is present.
 */
package com.ixvavel.basiccomponent.netComponent

import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerWrap() {
    var lifeCycleOwner: LifecycleOwner? = null

    constructor(lifeCycleOwner: LifecycleOwner) : this() {
        this.lifeCycleOwner = lifeCycleOwner
    }

    fun hasObj() = lifeCycleOwner != null
}
