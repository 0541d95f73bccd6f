package com.sytelio.chaozeliu.viewmodel.component

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Every change posts a fresh State from createDefautState(), so observers never see fields left
 * over from an earlier post.
 */
abstract class BaseViewModel<State : BaseLiveData> : ViewModel() {

    private val liveData = MutableLiveData<State>()

    abstract fun createDefautState(): State

    fun postErrorMsg(msg: String) {
        newAndPostValue { it.errorinfo = ErrorInfo(msg) }
    }

    fun newAndPostValue(block: (State) -> Unit) {
        val state = createDefautState()
        block(state)
        liveData.postValue(state)
    }

    fun observerDataChange(owner: LifecycleOwner, observer: (State) -> Unit) {
        liveData.observe(owner, Observer { observer(it) })
    }
}
