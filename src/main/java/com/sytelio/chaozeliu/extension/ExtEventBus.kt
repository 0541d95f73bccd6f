/*
 * Registers a lifecycle owner with the default EventBus and unregisters it when that owner is
 * destroyed.
 */
package com.sytelio.chaozeliu.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus

fun EventBus.registerWithAutoUn(lifecycleOwner: LifecycleOwner){
    // Returns early when the receiver bus reports the owner as registered.
    if (this.isRegistered(lifecycleOwner))return
    val eventbus=EventBus.getDefault()
    eventbus.register(lifecycleOwner)
    // The observer keeps the owner and the bus, and runs at ON_DESTROY to remove the owner's
    // subscriptions.
    val lifecyclePlugin= object :LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onCallDestroy(){
            eventbus.unregister(lifecycleOwner)
        }
    }
    lifecycleOwner.lifecycle.addObserver(lifecyclePlugin)
}
