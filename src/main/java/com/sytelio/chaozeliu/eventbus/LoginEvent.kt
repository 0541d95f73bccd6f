package com.sytelio.chaozeliu.eventbus

/**
* 所有代码块公用通信
* 如果在一个类内部，可以直接使用 eventBus.register(this)
* 如果是在两个类之间，就需要用扩展函数的方式
* */
class LoginEvent {
}
