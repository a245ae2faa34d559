// Stand-in for io.dcloud.uts.Map of the uni-app x language runtime: JavaScript's Map as an
// insertion-ordered LinkedHashMap, with _uM/utsMapOf builders.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(vararg pairs: Pair<K, V>) : super() { for (p in pairs) put(p.first, p.second) }
    constructor(source: kotlin.collections.Map<out K, V>) : super(source)

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    fun forEach(action: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) action(v, k) }
    fun forEach(action: (V) -> Unit) { for (v in ArrayList(values)) action(v) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map(*pairs)
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = Map(*pairs)
