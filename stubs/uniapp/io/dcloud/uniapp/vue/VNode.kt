// Stand-in for the render part of the uni-app x Vue runtime (io.dcloud.uniapp.vue): plain VNode
// trees built by the generated render functions (_cE, _cV, _cC, createElementVNode, createVNode,
// Fragment, RenderHelpers.renderList, withModifiers, withSlotCtx, resolveComponent), style
// helpers (_pS, _nCS, _nP …), and the renderer that runs a component's render function, builds
// and reuses child component instances, binds `ref`s and runs onMounted hooks. Events are fired
// by calling the handlers kept in the tree (VNode.trigger).
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toJsString

const val Fragment: String = "#fragment"
const val Comment: String = "#comment"

open class VNode(
    val type: Any?,
    val props: kotlin.collections.Map<String, Any?>?,
    var children: Any?,
    val patchFlag: Number = 0,
    val dynamicProps: Any? = null,
) {
    /** For a component node: its instance once rendered. */
    var component: ComponentInternalInstance? = null

    val key: Any? get() = props?.get("key")
    val tag: String get() = when (type) {
        is String -> type
        is CreateVueComponent -> type.name
        else -> type?.toString() ?: "null"
    }

    /** Child nodes: element children, or the rendered tree of a component. */
    val childNodes: List<VNode> get() {
        val out = ArrayList<VNode>()
        if (type is CreateVueComponent) { component?.subTree?.let { out.add(it) }; return out }
        collect(children, out)
        return out
    }

    /** Own text: a string child. */
    val text: String? get() = children as? String

    /** Every node of this tree, depth first, fragments flattened away. */
    fun walk(): List<VNode> {
        val out = ArrayList<VNode>()
        fun go(n: VNode) { if (n.type != Fragment) out.add(n); for (c in n.childNodes) go(c) }
        go(this)
        return out
    }

    /** All text of this subtree, joined. */
    fun textContent(): String = walk().mapNotNull { it.text }.joinToString("")

    fun findByClass(cls: String): List<VNode> = walk().filter { classOf(it).split(' ').contains(cls) }

    /** Calls this node's handler for [event] ("click" → onClick) with [args]. */
    fun trigger(event: String, vararg args: Any?): Any? {
        val handler = props?.get("on" + event.replaceFirstChar { it.uppercase() }) ?: return null
        return invokeHandler(handler, args.toList())
    }

    override fun toString(): String = "<" + tag + (classOf(this).let { if (it.isEmpty()) "" else " class=\"" + it + "\"" }) + ">"

    companion object {
        fun classOf(n: VNode): String = n.props?.get("class")?.let { io.dcloud.uniapp.vue.shared.normalizeClass(it) } ?: ""
        internal fun collect(children: Any?, out: MutableList<VNode>) {
            when (children) {
                is VNode -> if (children.type == Fragment) collect(children.children, out) else out.add(children)
                is Iterable<*> -> for (c in children) if (c is String) out.add(VNode("#text", null, c)) else collect(c, out)
                is kotlin.collections.Map<*, *> -> children["default"]?.let { slot -> if (slot is Function0<*>) collect(slot(), out) }
                else -> {}
            }
        }
    }
}

fun _cE(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)
fun createElementVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null, isBlock: Boolean = false): VNode =
    _cE(type, props, children, patchFlag, dynamicProps)
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null, isBlock: Boolean = false): VNode =
    VNode(unref(type), props, children, patchFlag, dynamicProps)
fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null, isBlock: Boolean = false): VNode =
    _cV(type, props, children, patchFlag, dynamicProps)
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

/** Built-in components (picker-view, video …) are elements of that name. */
fun resolveComponent(name: String): Any = name

fun <T : Function<*>> withSlotCtx(fn: T, ctx: Any? = null): T = fn

/** An event handler that applies the modifiers ("stop", "prevent" …): in this tree it just calls through. */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any? = fn
fun withModifiers(fn: () -> Unit, modifiers: UTSArray<String>): () -> Unit = fn

fun <T> renderList(source: UTSArray<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> = RenderHelpers.renderList(source, renderItem)

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, v -> out.add(renderItem(v, i, i, null)) }
        return out
    }
    fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, v -> out.add(renderItem(v, i, i, null)) }
        return out
    }
    fun renderList(count: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until count.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
    fun renderList(source: UTSJSONObject, renderItem: (Any?, String, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.toMap().entries.forEachIndexed { i, e -> out.add(renderItem(e.value, e.key, i, null)) }
        return out
    }
}

// ---- style and props option helpers ----

@Suppress("UNCHECKED_CAST")
fun <V> _pS(style: kotlin.collections.Map<String, Any?>): Map<String, Map<String, V>> = Map("" to Map(style as kotlin.collections.Map<String, V>))
fun <V> padStyleMapOf(style: kotlin.collections.Map<String, Any?>): Map<String, Map<String, V>> = _pS(style)

@Suppress("UNCHECKED_CAST")
fun <V> _nCS(styles: UTSArray<out kotlin.collections.Map<String, Any?>>, vararg more: Any?): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (s in styles) for ((k, v) in s) {
        val target = out.getOrPut(k) { Map() }
        for ((sel, decl) in (v as kotlin.collections.Map<String, Any?>)) target.getOrPut(sel) { Map() }.putAll(decl as kotlin.collections.Map<String, V>)
    }
    return out
}
fun <V> normalizeCssStyles(styles: UTSArray<out kotlin.collections.Map<String, Any?>>, vararg more: Any?): Map<String, Map<String, Map<String, V>>> = _nCS(styles)

/** Props options: keeps each prop's {type, default}; a bare type becomes {type}. */
@Suppress("UNCHECKED_CAST")
fun _nP(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) out[k] = if (v is kotlin.collections.Map<*, *>) Map(v as kotlin.collections.Map<String, Any?>) else Map<String, Any?>("type" to v)
    return out
}
fun normalizePropsOptions(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> = _nP(props)
