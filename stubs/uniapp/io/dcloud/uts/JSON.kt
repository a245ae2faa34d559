// Stand-in for io.dcloud.uts.JSON of the uni-app x language runtime: JSON.stringify of arrays,
// JSON objects, maps and plain objects (their public properties, or their toJSON()), and
// JSON.parse to UTSJSONObject / UTSArray / numbers, JSON.parse<T> to an object of class T.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object JSON {
    fun stringify(value: Any?): String = toElement(value, HashSet()).toString()
    /**
     * The replacer and space arguments are ignored, so the output is always compact and
     * unfiltered, whereas JavaScript's JSON.stringify applies a replacer and indents by space.
     */
    fun stringify(value: Any?, replacer: Any?, space: Any? = null): String = stringify(value)

    fun parse(text: String): Any? = try {
        fromElement(JsonParser.parseString(text))
    } catch (e: Exception) {
        console.error("JSON.parse", e.message)
        null
    }

    /** JSON.parse<T>: the text read into a T (fields by name, arrays as UTSArray of their element type), null when it is none. */
    @JvmName("parseTyped") inline fun <reified T> parse(text: String): T? = parseAs(text, object : TypeToken<T>() {}.type)
    fun <T> parseAs(text: String, type: java.lang.reflect.Type): T? = try { Gson().fromJson<T>(text, type) } catch (e: Exception) {
        console.error("JSON.parse", e.message)
        null
    }

    /** The JSON tree of a value; plain objects contribute their readable public properties. */
    fun toElement(value: Any?, seen: MutableSet<Any>): JsonElement = when (value) {
        null, is Unit -> JsonNull.INSTANCE
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> {
            val d = value.toDouble()
            if (d.isNaN() || d.isInfinite()) JsonNull.INSTANCE else JsonPrimitive(utsNumber(d).let { if (value.isIntegral()) value else it })
        }
        is Char -> JsonPrimitive(value.toString())
        is UTSJSONObject -> guard(value, seen) { JsonObject().also { o -> for ((k, v) in value.toMap()) o.add(k, toElement(v, seen)) } }
        is kotlin.collections.Map<*, *> -> guard(value, seen) { JsonObject().also { o -> for ((k, v) in value) o.add(k.toString(), toElement(v, seen)) } }
        is Iterable<*> -> guard(value, seen) { JsonArray().also { a -> for (v in value) a.add(toElement(v, seen)) } }
        is Array<*> -> JsonArray().also { a -> for (v in value) a.add(toElement(v, seen)) }
        is Throwable -> JsonObject().also { o -> o.addProperty("errMsg", value.message ?: value.toString()); if (value is UTSError) value.errCode?.let { o.add("errCode", toElement(it, seen)) } }
        is Function<*> -> JsonNull.INSTANCE
        is Enum<*> -> JsonPrimitive(value.name)
        else -> guard(value, seen) {
            val custom = value::class.java.methods.firstOrNull { it.name == "toJSON" && it.parameterCount == 0 && it.declaringClass != UTSJSONObject::class.java }
            if (custom != null) toElement(custom.invoke(value).let { if (it === value) objectFields(value) else it }, seen)
            else JsonObject().also { o -> for ((k, v) in objectFields(value)) o.add(k, toElement(v, seen)) }
        }
    }

    private inline fun guard(value: Any, seen: MutableSet<Any>, build: () -> JsonElement): JsonElement {
        val id = IdentityKey(value)
        // A value that is already being written higher up the same branch becomes null here,
        // whereas JavaScript's JSON.stringify throws a TypeError on a circular structure.
        if (!seen.add(id)) return JsonNull.INSTANCE
        try { return build() } finally { seen.remove(id) }
    }
    private class IdentityKey(val v: Any) {
        override fun equals(other: Any?) = other is IdentityKey && other.v === v
        override fun hashCode() = System.identityHashCode(v)
    }

    /** Public properties of a plain object, in declaration order (reactive wrappers: their raw object). */
    fun objectFields(value: Any): LinkedHashMap<String, Any?> {
        val raw = rawOf(value)
        val out = LinkedHashMap<String, Any?>()
        try {
            @Suppress("UNCHECKED_CAST")
            for (p in raw::class.memberProperties as Collection<KProperty1<Any, Any?>>) {
                if (p.visibility != KVisibility.PUBLIC || p.name.startsWith("__") || p.name.startsWith("\$")) continue
                try { p.isAccessible = true; out[p.name] = p.get(raw) } catch (e: Throwable) { }
            }
        } catch (e: Throwable) {
            for (f in raw.javaClass.fields) out[f.name] = f.get(raw)
        }
        return out
    }

    private fun rawOf(value: Any): Any {
        var v = value
        while (true) {
            val m = v.javaClass.methods.firstOrNull { it.name == "get__v_raw" && it.parameterCount == 0 } ?: return v
            val r = m.invoke(v) ?: return v
            if (r === v) return v
            v = r
        }
    }

    fun fromElement(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> for ((k, v) in e.asJsonObject.entrySet()) o[k] = fromElement(v) }
        e.isJsonArray -> UTSArray<Any?>().also { a -> for (v in e.asJsonArray) a.add(fromElement(v)) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> {
            val n = e.asNumber
            val s = n.toString()
            if (n is LazilyParsedNumber && !s.contains('.') && !s.contains('e') && !s.contains('E')) s.toLongOrNull()?.let { utsLong(it) } ?: utsNumber(s.toDouble())
            else utsNumber(n.toDouble())
        }
        else -> e.asString
    }
}
