/*
 * Lifecycle observer that forwards the owner's ON_DESTROY event to the abstract onCallDestroy hook
 * that subclasses implement.
 */
package com.soldatra.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class OnDestroyObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onCallDestroy()
    }
    abstract fun onCallDestroy()
}
