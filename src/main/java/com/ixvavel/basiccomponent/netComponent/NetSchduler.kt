package com.ixvavel.basiccomponent.netComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and delivers its result on the main thread.
 */
fun <T> netSchduler(observable: Observable<T>): Observable<T> {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> subscribeObj(observable: Observable<T>, callBack: NetCallBack<T>) {
    observable.subscribe({ callBack.onSuccess(it) }, { callBack.onFailed(it) })
}
