/*
 * Property delegate on an Observable receiver that keeps one LifecycleOwnerWrap: reads return it
 * and writes replace it.
 */
package com.ixvavel.basiccomponent.netComponent

import io.reactivex.Observable
import kotlin.reflect.KProperty

class LifecycleOwnerWrapDelegate<T> {

    var lifecycleOwnerWrap: LifecycleOwnerWrap? = LifecycleOwnerWrap()
    operator fun setValue(thisRef: Observable<T>, property: KProperty<*>, value: LifecycleOwnerWrap) {
        this.lifecycleOwnerWrap = value
    }

    operator fun getValue(thisRef: Observable<T>, property: KProperty<*>): LifecycleOwnerWrap {
        // Throws if lifecycleOwnerWrap was set to null through the public field.
        return lifecycleOwnerWrap!!
    }
}
