// Stand-in for io.dcloud.uniapp.runtime of the uni-app x runtime: the native app handle a host
// creates and passes to main(app), the page handle, and the event objects handlers receive
// (input, swiper change, scroll). Hosts and tests build these to fire handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uts.UTSArray

/** The native side of the app: here only its page stack. */
open class UniNativeApp {
    val pageCount: Int get() = UniRouter.stack.size
}

open class UniPage(val route: String = "")

open class UniEvent(var type: String = "") {
    var timeStamp: Number = System.currentTimeMillis()
    fun stopPropagation() {}
    fun preventDefault() {}
}

class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String, var detail: UniInputEventDetail) : UniEvent(type) {
    constructor(value: String) : this("input", UniInputEventDetail(value))
}

class UniSwiperChangeEventDetail(var current: Number, var currentItemId: String = "", var source: String = "touch")
open class UniSwiperChangeEvent(type: String, var detail: UniSwiperChangeEventDetail) : UniEvent(type) {
    constructor(current: Number) : this("change", UniSwiperChangeEventDetail(current))
}

class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0, var scrollHeight: Number = 0, var scrollWidth: Number = 0, var deltaX: Number = 0, var deltaY: Number = 0)
open class UniScrollEvent(type: String, var detail: UniScrollEventDetail) : UniEvent(type)

class UniPickerChangeEventDetail(var value: Any?)
open class UniPickerChangeEvent(type: String, var detail: UniPickerChangeEventDetail) : UniEvent(type)

class UniSwitchChangeEventDetail(var value: Boolean)
open class UniSwitchChangeEvent(type: String, var detail: UniSwitchChangeEventDetail) : UniEvent(type)

class UniCheckboxGroupChangeEventDetail(var value: UTSArray<String>)
open class UniCheckboxGroupChangeEvent(type: String, var detail: UniCheckboxGroupChangeEventDetail) : UniEvent(type)
