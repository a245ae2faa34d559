// Stand-in for the reactivity part of the uni-app x Vue runtime (io.dcloud.uniapp.vue): ref,
// computed (re-evaluated on every read), reactive/toRaw/unref, the reactive wrappers generated
// for UTS classes (UTSReactiveObject, IUTSReactive, _tRG/_tRS) and setRefValue. Every write
// bumps a version that tells the renderer its tree may have changed.
package io.dcloud.uniapp.vue

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

object Reactivity {
    /** Counts writes to reactive state. */
    @JvmStatic var version: Long = 0
        private set
    fun trigger() { version++ }
}

open class Ref<T>(initial: T) {
    private var current: T = initial
    open var value: T
        get() = current
        set(v) { current = v; Reactivity.trigger() }
    override fun toString(): String = "Ref(" + current + ")"
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> ref(): Ref<T?> = Ref(null)

class ComputedRef<T>(private val getter: () -> T) : Ref<T>(getter()) {
    override var value: T
        get() = getter()
        set(v) { }
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) (value as Ref<T>).value else value
@JvmName("unrefRef")
fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = if (target is UTSReactiveObject) target.__v_create(false, false, false) as T else target

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(value: T): T = if (value is IUTSReactive<*>) (value.__v_raw as T) else value

/** Base of the UTS classes that can be made reactive; __v_create makes the reactive wrapper. */
open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw?.let { JSON.objectFields(it) }
    fun toLog(): Any? = toJSON()
    fun toLogV2Simple(): Any? = toJSON()
}

/** Read of a field of a reactive wrapper. */
fun <T> _tRG(raw: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value
/** Write of a field of a reactive wrapper. */
fun _tRS(raw: Any?, key: String, oldValue: Any?, newValue: Any?) { if (oldValue !== newValue) Reactivity.trigger() }

/** Writes [value] under [key], into the Ref already there when there is one. */
fun setRefValue(target: kotlin.collections.MutableMap<String, Any?>, key: String, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val cur = target[key]
    if (cur is Ref<*> && value !is Ref<*>) (cur as Ref<Any?>).value = value else target[key] = value
    Reactivity.trigger()
}
fun setRefValue(target: UTSJSONObject, key: String, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val cur = target[key]
    if (cur is Ref<*> && value !is Ref<*>) (cur as Ref<Any?>).value = value else target[key] = value
    Reactivity.trigger()
}
