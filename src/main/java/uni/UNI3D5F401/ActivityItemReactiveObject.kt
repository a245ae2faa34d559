/*
 * Wraps an ActivityItem for uni-app's Vue-style reactivity. Each property reads and writes the
 * wrapped __v_raw item rather than the values handed to the superclass constructor. Getters pass
 * the raw value through _tRG with the readonly and shallow flags. Setters first ask __v_canSet,
 * then store on the raw item and give _tRS the old and new values. __v_clone builds a new wrapper
 * over the same raw item, so every wrapper of one item shares its state.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw item's current values. Every property is overridden
 * below, though, so this wrapper's accessors never read those copies.
 */
class ActivityItemReactiveObject(__v_raw: ActivityItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ActivityItem(__v_raw.activityType, __v_raw.createDate, __v_raw.createByUser, __v_raw.content, __v_raw.img, __v_raw.clockArea, __v_raw.pdf, __v_raw.name), IUTSReactive<ActivityItem> {
    override var __v_raw: ActivityItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * This method and the two logging methods below use IUTSReactive's implementation, chosen
     * explicitly with super<IUTSReactive>.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone keeps the same __v_raw. A readonly or shallow clone therefore reads values written
     * through any other wrapper of that item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityItemReactiveObject {
        return ActivityItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var activityType: Any?
        get() {
    return _tRG(__v_raw, "activityType", __v_raw.activityType, __v_isReadonly, __v_isShallow)
}
        set(value) {
    // When __v_canSet refuses, the write is dropped silently, and neither the raw item nor _tRS is
    // touched.
    if (!__v_canSet("activityType")) {
        return
    }
    val _val = value
    // The old value is captured before the store so that _tRS receives both values. For example,
    // changing activityType from "A" to "B" passes "A" as the old value and "B" as the new one.
    val oldValue = __v_raw.activityType
    __v_raw.activityType = _val
    _tRS(__v_raw, "activityType", oldValue, _val)
}
    override var createDate: Any?
        get() {
    return _tRG(__v_raw, "createDate", __v_raw.createDate, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("createDate")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.createDate
    __v_raw.createDate = _val
    _tRS(__v_raw, "createDate", oldValue, _val)
}
    override var createByUser: Any?
        get() {
    return _tRG(__v_raw, "createByUser", __v_raw.createByUser, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("createByUser")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.createByUser
    __v_raw.createByUser = _val
    _tRS(__v_raw, "createByUser", oldValue, _val)
}
    override var content: Any?
        get() {
    return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("content")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.content
    __v_raw.content = _val
    _tRS(__v_raw, "content", oldValue, _val)
}
    override var img: Any?
        get() {
    return _tRG(__v_raw, "img", __v_raw.img, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("img")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.img
    __v_raw.img = _val
    _tRS(__v_raw, "img", oldValue, _val)
}
    override var clockArea: Any?
        get() {
    return _tRG(__v_raw, "clockArea", __v_raw.clockArea, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("clockArea")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.clockArea
    __v_raw.clockArea = _val
    _tRS(__v_raw, "clockArea", oldValue, _val)
}
    override var pdf: Any?
        get() {
    return _tRG(__v_raw, "pdf", __v_raw.pdf, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("pdf")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.pdf
    __v_raw.pdf = _val
    _tRS(__v_raw, "pdf", oldValue, _val)
}
    /**
     * name follows the same getter and setter pattern as the seven properties above, under its own
     * key "name".
     */
    override var name: Any?
        get() {
    return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
}
        set(value) {
    if (!__v_canSet("name")) {
        return
    }
    val _val = value
    val oldValue = __v_raw.name
    __v_raw.name = _val
    _tRS(__v_raw, "name", oldValue, _val)
}
}
