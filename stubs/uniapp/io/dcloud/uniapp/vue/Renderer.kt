// Stand-in for the uni-app x renderer: runs a component's render function into a plain VNode
// tree, creates (or reuses, by position and key) the instances of child components, passes
// their props, binds `ref`/`ref_key` to instances or nodes and calls onMounted once. No native
// views are made; the tree is what a host prints or a test inspects.
package io.dcloud.uniapp.vue

import io.dcloud.uts.console

object Renderer {
    fun render(ins: ComponentInternalInstance): VNode? {
        val prev = activeInstance
        activeInstance = ins
        val out = try { ins.render?.invoke() } finally { activeInstance = prev }
        val tree = when (out) {
            is VNode -> out
            null -> null
            else -> VNode(Fragment, null, out)
        }
        ins.subTree = tree
        val used = LinkedHashMap<String, ComponentInternalInstance>()
        if (tree != null) mount(tree, ins, used, HashMap())
        for ((k, c) in ins.childInstances) if (!used.containsKey(k)) unmount(c)
        ins.childInstances = used
        if (!ins.isMounted) {
            ins.isMounted = true
            ins.callHook("mounted")
        }
        return tree
    }

    /**
     * Only sets the unmounted flag on the instance and its child instances, so no unmount hooks
     * run here, whereas Vue calls a component's onBeforeUnmount and onUnmounted hooks when it
     * unmounts it.
     */
    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        for (c in ins.childInstances.values) unmount(c)
        ins.isUnmounted = true
    }

    private fun mount(node: VNode, owner: ComponentInternalInstance, used: MutableMap<String, ComponentInternalInstance>, counters: MutableMap<String, Int>) {
        val type = node.type
        if (type is CreateVueComponent) {
            val n = counters.merge(type.name, 1, Int::plus)!!
            val key = type.name + "#" + (node.key?.toString() ?: n.toString())
            var child = owner.childInstances[key]
            if (child == null || child.isUnmounted) {
                child = try { createComponentInstance(type, owner, node.props) } catch (e: Throwable) {
                    console.error("component " + type.name + " failed to start", e); null
                }
            } else updateProps(child, node.props)
            if (child != null) {
                child.vnode = node
                node.component = child
                used[key] = child
                bindRef(node, owner, child.proxy)
                try { render(child) } catch (e: Throwable) { console.error("component " + type.name + " failed to render", e) }
            }
            return
        }
        val ch = node.children
        if (ch is kotlin.collections.Map<*, *>) {
            val slot = ch["default"]
            node.children = if (slot is Function0<*>) slot() else null
        }
        bindRef(node, owner, node)
        val kids = ArrayList<VNode>()
        VNode.collect(node.children, kids)
        for (k in kids) mount(k, owner, used, counters)
    }

    private fun bindRef(node: VNode, owner: ComponentInternalInstance, target: Any?) {
        val r = node.props?.get("ref") ?: return
        @Suppress("UNCHECKED_CAST")
        if (r is Ref<*>) (r as Ref<Any?>).value = target
        else if (r is String) owner.refs[r] = target
        (node.props["ref_key"] as? String)?.let { owner.refs[it] = target }
    }
}

/** The tree as indented text: element, class, text and which handlers it has; components by name. */
fun VNode.toTreeString(): String {
    val sb = StringBuilder()
    fun go(n: VNode, depth: Int) {
        if (n.type == Comment) return
        if (n.type == Fragment) { for (c in n.childNodes) go(c, depth); return }
        sb.append("  ".repeat(depth)).append('<').append(n.tag)
        val cls = VNode.classOf(n)
        if (cls.isNotEmpty()) sb.append(" class=\"").append(cls).append('"')
        val handlers = n.props?.keys?.filter { it.length > 2 && it.startsWith("on") && it[2].isUpperCase() } ?: emptyList()
        if (handlers.isNotEmpty()) sb.append(' ').append(handlers.joinToString(",", "[", "]"))
        sb.append('>')
        n.text?.let { if (it.isNotEmpty()) sb.append(' ').append(it.replace("\n", "\\n")) }
        sb.append('\n')
        for (c in n.childNodes) go(c, depth + 1)
    }
    go(this, 0)
    return sb.toString()
}
