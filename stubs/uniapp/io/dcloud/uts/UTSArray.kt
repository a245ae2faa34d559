// Stand-in for io.dcloud.uts.UTSArray of the uni-app x language runtime: a JavaScript array as a
// Kotlin ArrayList, with the JavaScript methods the generated code calls (push, splice, slice,
// filter, map, find, join, includes …) and Number indexes.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /**
     * Setting a larger length adds nothing, unlike JavaScript, which grows the array.
     */
    open var length: Number
        get() = size
        set(value) { while (size > value.toInt()) removeAt(size - 1) }

    /**
     * An index out of range throws, unlike JavaScript, which gives undefined.
     */
    operator fun get(index: Number): E = get(index.toInt())
    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        while (size <= i) @Suppress("UNCHECKED_CAST") add(null as E)
        set(i, value)
    }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    private fun idx(i: Number?, def: Int): Int {
        if (i == null) return def
        val v = i.toInt()
        return if (v < 0) maxOf(0, size + v) else minOf(v, size)
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = idx(start, 0)
        val n = if (deleteCount == null) size - s else maxOf(0, minOf(deleteCount.toInt(), size - s))
        val removed = UTSArray<E>()
        repeat(n) { removed.add(removeAt(s)) }
        addAll(s, items.toList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = idx(start, 0)
        val e = idx(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e).toList())
    }

    fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        @Suppress("UNCHECKED_CAST")
        for (i in items) if (i is Collection<*>) out.addAll(i as Collection<E>) else out.add(i as E)
        return out
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else toJsString(it) }
    fun includes(searchElement: Any?): Boolean = any { it == searchElement || (it is Number && searchElement is Number && numberEquals(it, searchElement)) }
    fun indexOf(searchElement: Any?, fromIndex: Number): Number {
        // Compares with equals, so Int 1 does not match Double 1.0, unlike JavaScript's strict
        // equality and unlike includes here.
        for (i in idx(fromIndex, 0) until size) if (get(i) == searchElement) return i
        return -1
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> { val o = UTSArray<E>(); for (e in this) if (predicate(e)) o.add(e); return o }
    fun filter(predicate: (E, Number) -> Boolean): UTSArray<E> { val o = UTSArray<E>(); forEachIndexed { i, e -> if (predicate(e, i)) o.add(e) }; return o }
    fun <R> map(transform: (E) -> R): UTSArray<R> { val o = UTSArray<R>(); for (e in this) o.add(transform(e)); return o }
    fun <R> map(transform: (E, Number) -> R): UTSArray<R> { val o = UTSArray<R>(); forEachIndexed { i, e -> o.add(transform(e, i)) }; return o }
    fun forEach(action: (E) -> Unit) { for (e in ArrayList(this)) action(e) }
    fun forEach(action: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> action(e, i) } }
    fun find(predicate: (E) -> Boolean): E? { for (e in this) if (predicate(e)) return e; return null }
    fun find(predicate: (E, Number) -> Boolean): E? { forEachIndexed { i, e -> if (predicate(e, i)) return e }; return null }
    fun findIndex(predicate: (E) -> Boolean): Number { forEachIndexed { i, e -> if (predicate(e)) return i }; return -1 }
    fun findIndex(predicate: (E, Number) -> Boolean): Number { forEachIndexed { i, e -> if (predicate(e, i)) return i }; return -1 }
    fun some(predicate: (E) -> Boolean): Boolean { for (e in this) if (predicate(e)) return true; return false }
    fun some(predicate: (E, Number) -> Boolean): Boolean { forEachIndexed { i, e -> if (predicate(e, i)) return true }; return false }
    fun every(predicate: (E) -> Boolean): Boolean { for (e in this) if (!predicate(e)) return false; return true }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }
    fun sort(compareFn: (E, E) -> Number): UTSArray<E> { sortWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }; return this }
    fun sort(): UTSArray<E> { sortWith { a, b -> toJsString(a).compareTo(toJsString(b)) }; return this }
    fun fill(value: E): UTSArray<E> { for (i in indices) set(i, value); return this }

    override fun toString(): String = join(",")

    companion object {
        fun isArray(value: Any?): Boolean = value is List<*>
        fun <T> from(items: Iterable<T>): UTSArray<T> = UTSArray(items.toList())
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.toList())
/** An array of handlers (several listeners bound to one event). */
fun _uA(first: Function<*>, vararg more: Function<*>): UTSArray<Function<*>> = UTSArray(listOf(first) + more.toList())
fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(items.toList())

/** `for (x in array)` of generated code: the values of an array, map or JSON object. */
fun resolveUTSValueIterator(source: Any?): Iterable<Any?> = when (source) {
    null -> emptyList()
    is Iterable<*> -> source.toList()
    is kotlin.collections.Map<*, *> -> source.values.toList()
    is UTSJSONObject -> source.toMap().values.toList()
    is String -> source.map { it.toString() }
    else -> emptyList()
}
@JvmName("resolveUTSValueIteratorTyped")
fun <T> resolveUTSValueIterator(source: UTSArray<T>?): Iterable<T> = source?.toList() ?: emptyList()

/** `for (k in object)` of generated code: keys of a JSON object or map, indexes of an array. */
fun resolveUTSKeyIterator(source: Any?): Iterable<String> = when (source) {
    null -> emptyList()
    is UTSJSONObject -> source.toMap().keys.toList()
    is kotlin.collections.Map<*, *> -> source.keys.map { it.toString() }
    is List<*> -> source.indices.map { it.toString() }
    else -> emptyList()
}
