// Stand-in for io.dcloud.uts.UTSJSONObject / UTSObject of the uni-app x language runtime: a
// JavaScript object literal as an insertion-ordered map with typed getters (getString,
// getNumber, getJSON, getArray … also by key path "a.b[0]") and operator get/set.
package io.dcloud.uts

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSJSONObject() {
    private val entries = LinkedHashMap<String, Any?>()

    constructor(source: kotlin.collections.Map<*, *>) : this() {
        for ((k, v) in source) entries[k.toString()] = v
    }

    open operator fun get(key: String): Any? = entries[key]
    open operator fun set(key: String, value: Any?) { entries[key] = value }

    fun toMap(): Map<String, Any?> = Map(entries)
    fun keys(): UTSArray<String> = UTSArray(entries.keys.toList())
    fun remove(key: String): Any? = entries.remove(key)

    /** Value by key, or by key path like "a.b[0].c" when no such key exists. */
    fun getAny(key: String): Any? {
        if (entries.containsKey(key)) return entries[key]
        if (!key.contains('.') && !key.contains('[')) return null
        var cur: Any? = this
        for (part in Regex("[^.\\[\\]]+").findAll(key).map { it.value }) {
            cur = when (cur) {
                is UTSJSONObject -> cur.entries[part]
                is kotlin.collections.Map<*, *> -> cur[part]
                is List<*> -> part.toIntOrNull()?.let { cur.getOrNull(it) }
                else -> return null
            }
        }
        return cur
    }

    fun getString(key: String): String? = getAny(key) as? String
    fun getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue
    fun getNumber(key: String): Number? = getAny(key) as? Number
    fun getNumber(key: String, defaultValue: Number): Number = getNumber(key) ?: defaultValue
    fun getBoolean(key: String): Boolean? = getAny(key) as? Boolean
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean(key) ?: defaultValue
    fun getJSON(key: String): UTSJSONObject? = when (val v = getAny(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *> -> UTSJSONObject(v)
        else -> null
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = getAny(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> UTSArray(v as List<T>)
        else -> null
    }
    @JvmName("getArrayAny")
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)

    open fun toJSON(): Any? = this
    override fun toString(): String = JSON.stringify(this)
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = System.identityHashCode(this)

    companion object {
        fun <T : Any> assign(target: T, vararg sources: Any?): T {
            if (target is UTSJSONObject) assignTo(target, *sources) else for (s in sources) if (s != null) for ((k, v) in JSON.objectFields(s)) (target as? UTSObject)?.set(k, v)
            return target
        }
        private fun assignTo(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) when (s) {
                is UTSJSONObject -> target.entries.putAll(s.entries)
                is kotlin.collections.Map<*, *> -> for ((k, v) in s) target.entries[k.toString()] = v
                null -> {}
                else -> for ((k, v) in JSON.objectFields(s)) target.entries[k] = v
            }
            return target
        }
        fun keys(obj: UTSJSONObject): UTSArray<String> = obj.keys()
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

/** Base of the plain classes generated from UTS `type` declarations. */
open class UTSObject {
    open operator fun get(key: String): Any? {
        @Suppress("UNCHECKED_CAST")
        val p = this::class.memberProperties.firstOrNull { it.name == key } as? kotlin.reflect.KProperty1<Any, Any?>
        return p?.get(this)
    }
    open operator fun set(key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val p = this::class.memberProperties.firstOrNull { it.name == key } as? KMutableProperty1<Any, Any?>
        p?.set(this, value)
    }
    override fun toString(): String = JSON.stringify(this)
}
