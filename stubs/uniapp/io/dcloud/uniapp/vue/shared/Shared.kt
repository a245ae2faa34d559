// Stand-in for io.dcloud.uniapp.vue.shared of the uni-app x Vue runtime: display text of a value
// (_tD / toDisplayString), class and style normalising (_nC, _nS), and JavaScript truthiness
// (isTrue).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toJsString

fun toDisplayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> toJsString(value)
    is Boolean -> value.toString()
    is io.dcloud.uniapp.vue.Ref<*> -> toDisplayString(value.value)
    else -> JSON.stringify(value)
}
fun _tD(value: Any?): String = toDisplayString(value)

fun normalizeClass(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is Iterable<*> -> value.map { normalizeClass(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    is UTSJSONObject -> value.toMap().filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> value.toString()
}
fun _nC(value: Any?): String = normalizeClass(value)

fun normalizeStyle(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (value) {
        is String -> for (decl in value.split(';')) {
            val i = decl.indexOf(':'); if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
        }
        is Iterable<*> -> for (v in value) out.putAll(normalizeStyle(v))
        is kotlin.collections.Map<*, *> -> for ((k, v) in value) out[k.toString()] = v
        is UTSJSONObject -> out.putAll(value.toMap())
        else -> {}
    }
    return out
}
fun _nS(value: Any?): Map<String, Any?> = normalizeStyle(value)
@JvmName("nSMap")
fun _nS(value: kotlin.collections.Map<String, Any?>): Map<String, Any?> = normalizeStyle(value)

/** JavaScript truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}
