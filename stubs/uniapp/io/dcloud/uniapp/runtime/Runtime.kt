// Stand-in for io.dcloud.uniapp.runtime of the uni-app x runtime: the native app handle a host
// creates and passes to main(app), the page handle, and the event objects handlers receive
// (input, swiper change, scroll). Hosts and tests build these to fire handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.framework.UniRouter

/** The native side of the app: here only its page stack. */
open class UniNativeApp {
    val pageCount: Int get() = UniRouter.stack.size
}

open class UniPage(val route: String = "")

open class UniEvent(var type: String = "")

class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String, var detail: UniInputEventDetail) : UniEvent(type) {
    constructor(value: String) : this("input", UniInputEventDetail(value))
}

class UniSwiperChangeEventDetail(var current: Number, var source: String = "touch")
open class UniSwiperChangeEvent(type: String, var detail: UniSwiperChangeEventDetail) : UniEvent(type) {
    constructor(current: Number) : this("change", UniSwiperChangeEventDetail(current))
}

class UniScrollEventDetail(var scrollTop: Number = 0)
open class UniScrollEvent(type: String, var detail: UniScrollEventDetail) : UniEvent(type)
