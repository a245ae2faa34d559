// Stand-in for the component part of the uni-app x Vue runtime (io.dcloud.uniapp.vue): component
// definitions (CreateVueComponent, CreateVueAppComponent, VueComponentOptions), component
// instances (ComponentInternalInstance with proxy, props, renderCache, emit, refs), the public
// instance VueComponent ($props, $exposed, $refs, $emit, $callMethod), setup contexts,
// getCurrentInstance and onMounted. Setup functions and options are read from the
// generated class's companion object.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties

typealias GenericComponentInstance = ComponentInternalInstance

class VueComponentOptions(
    var type: String = "component",
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var inject: kotlin.collections.Map<String, Any?> = Map(),
    var props: kotlin.collections.Map<String, Any?> = Map(),
    var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    var emits: kotlin.collections.Map<String, Any?> = Map(),
    var components: kotlin.collections.Map<String, Any?> = Map(),
    var styles: kotlin.collections.Map<String, Any?> = Map(),
    var setup: Any? = null,
)

/** A component definition: the generated class, its options and how to build an instance. */
open class CreateVueComponent {
    val componentClass: Class<*>
    val path: String?
    private val optionsFn: (() -> VueComponentOptions)?
    private val factory: ((ComponentInternalInstance, String?) -> VueComponent)?

    constructor(kClass: KClass<*>, path: String, vuePath: String) {
        componentClass = kClass.java; this.path = path; optionsFn = null; factory = null
    }
    constructor(jClass: Class<*>, options: () -> VueComponentOptions, factory: (ComponentInternalInstance, String?) -> VueComponent) {
        componentClass = jClass; path = null; optionsFn = options; this.factory = factory
    }
    internal constructor(jClass: Class<*>, options: () -> VueComponentOptions, appFactory: (ComponentInternalInstance) -> VueComponent, app: Boolean) {
        componentClass = jClass; path = null; optionsFn = options; factory = { ins, _ -> appFactory(ins) }
    }

    val name: String get() = componentClass.simpleName

    private fun companionValue(name: String): Any? {
        val companion = componentClass.kotlin.companionObjectInstance ?: return null
        val prop = companion::class.memberProperties.firstOrNull { it.name == name } ?: return null
        return try { prop.getter.call(companion) } catch (e: Throwable) { null }
    }

    val options: VueComponentOptions by lazy {
        optionsFn?.invoke() ?: VueComponentOptions(
            props = (companionValue("props") as? kotlin.collections.Map<String, Any?>) ?: Map(),
            emits = (companionValue("emits") as? kotlin.collections.Map<String, Any?>) ?: Map(),
            components = (companionValue("components") as? kotlin.collections.Map<String, Any?>) ?: Map(),
            styles = (companionValue("styles") as? kotlin.collections.Map<String, Any?>) ?: Map(),
        )
    }

    /** The companion's setup function, if the class has one. */
    val setupFunction: Any? by lazy { options.setup ?: companionValue("setup") }

    fun newInstance(ins: ComponentInternalInstance, renderer: String?): VueComponent {
        factory?.let { return it(ins, renderer) }
        for (c in componentClass.constructors) {
            val p = c.parameterTypes
            if (p.size == 2 && p[0] == ComponentInternalInstance::class.java) return c.newInstance(ins, renderer) as VueComponent
        }
        for (c in componentClass.constructors) {
            val p = c.parameterTypes
            if (p.size == 1 && p[0] == ComponentInternalInstance::class.java) return c.newInstance(ins) as VueComponent
        }
        throw IllegalStateException("no instance constructor in " + componentClass.name)
    }

    override fun toString(): String = name
}

class CreateVueAppComponent(jClass: Class<*>, options: () -> VueComponentOptions, factory: (ComponentInternalInstance) -> VueComponent) :
    CreateVueComponent(jClass, options, factory, true)

class SetupContext(private val ins: ComponentInternalInstance) {
    val expose: (kotlin.collections.Map<String, Any?>?) -> Unit = { m -> if (m != null) ins.exposed.putAll(m) }
    val emit: (String, Array<out Any?>) -> Unit = { e, a -> ins.emit(e, *a) }
    val attrs: Map<String, Any?> get() = ins.attrs
}

open class ComponentInternalInstance(val type: CreateVueComponent?, val parent: ComponentInternalInstance?) {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    /** Declared props with their current values. */
    val props = Map<String, Any?>()
    /** Everything the parent passed that is no declared prop (class, listeners …). */
    val attrs = Map<String, Any?>()
    val refs = Map<String, Any?>()
    val exposed = Map<String, Any?>()
    var render: (() -> Any?)? = null
    var subTree: VNode? = null
    var vnode: VNode? = null
    var isMounted = false
    var isUnmounted = false
    val hooks = LinkedHashMap<String, MutableList<Function<*>>>()
    internal var childInstances = LinkedHashMap<String, ComponentInternalInstance>()

    fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(fn) }
    fun hasHook(name: String): Boolean = hooks[name]?.isNotEmpty() == true

    /** Calls the hooks registered under [name] with [args]. */
    fun callHook(name: String, vararg args: Any?) {
        for (h in ArrayList(hooks[name] ?: return)) invokeHandler(h, args.toList())
    }

    /** Calls the listener the parent bound to [event] (onXxx) with [args]. */
    fun emit(event: String, vararg args: Any?) {
        val camel = event.split('-', ':').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar { it.uppercase() } }.joinToString("")
        val key = "on" + camel.replaceFirstChar { it.uppercase() }
        val handler = attrs[key] ?: attrs["on" + event.replaceFirstChar { it.uppercase() }]
        if (handler == null) { console.log("emit " + event + " (no listener)"); return }
        invokeHandler(handler, args.toList())
    }
}

open class ComponentPublicInstance

open class VueComponent(val `$`: ComponentInternalInstance) : ComponentPublicInstance() {
    init { `$`.proxy = this }
    open val `$props`: Map<String, Any?> get() = `$`.props
    open val `$exposed`: Map<String, Any?> get() = `$`.exposed
    open val `$refs`: Map<String, Any?> get() = `$`.refs
    open fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    /** Calls a function the component exposed (or one of its methods) by name. */
    open fun `$callMethod`(method: String, vararg args: Any?): Any? {
        val exposed = unref(`$`.exposed[method])
        if (exposed is Function<*>) return invokeHandler(exposed, args.toList())
        val m = this.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == args.size }
            ?: throw IllegalArgumentException("no method " + method + " on " + this.javaClass.simpleName)
        return m.invoke(this, *args)
    }
}

internal var activeInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = activeInstance

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) { (target ?: activeInstance)?.addHook("mounted", hook) }

/** Calls a handler (lambda or function reference) with as many of [args] as it takes. */
fun invokeHandler(handler: Any?, args: List<Any?>): Any? {
    val fn = unref(handler) ?: return null
    if (fn is List<*>) { var last: Any? = null; for (h in fn) last = invokeHandler(h, args); return last }
    val arity = when (fn) {
        is kotlin.jvm.internal.FunctionBase<*> -> fn.arity
        is Function0<*> -> 0
        is Function1<*, *> -> 1
        is Function2<*, *, *> -> 2
        is Function3<*, *, *, *> -> 3
        else -> return null
    }
    val a = (0 until arity).map { args.getOrNull(it) }
    @Suppress("UNCHECKED_CAST")
    return when (arity) {
        0 -> (fn as Function0<Any?>)()
        1 -> (fn as Function1<Any?, Any?>)(a[0])
        2 -> (fn as Function2<Any?, Any?, Any?>)(a[0], a[1])
        3 -> (fn as Function3<Any?, Any?, Any?, Any?>)(a[0], a[1], a[2])
        else -> null
    }
}

/** Creates a component instance for [def]: builds the class, fills its props, runs setup. */
fun createComponentInstance(def: CreateVueComponent, parent: ComponentInternalInstance?, rawProps: kotlin.collections.Map<String, Any?>?, renderer: String? = null): ComponentInternalInstance {
    val ins = ComponentInternalInstance(def, parent)
    updateProps(ins, rawProps)
    val proxy = def.newInstance(ins, renderer)
    ins.proxy = proxy
    val prev = activeInstance
    activeInstance = ins
    try {
        @Suppress("UNCHECKED_CAST")
        val result = when (val setup = def.setupFunction) {
            is Function2<*, *, *> -> (setup as Function2<Any?, Any?, Any?>)(proxy, SetupContext(ins))
            is Function1<*, *> -> (setup as Function1<Any?, Any?>)(proxy)
            else -> null
        }
        if (result is Function0<*>) ins.render = result as () -> Any?
    } finally {
        activeInstance = prev
    }
    return ins
}

/** Declared props (with defaults) go to props, everything else to attrs. */
fun updateProps(ins: ComponentInternalInstance, rawProps: kotlin.collections.Map<String, Any?>?) {
    val declared = ins.type?.options?.props ?: Map()
    ins.attrs.clear()
    if (rawProps != null) for ((k, v) in rawProps) {
        val camel = k.split('-').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar { it.uppercase() } }.joinToString("")
        if (declared.containsKey(camel)) ins.props[camel] = v else ins.attrs[k] = v
    }
    for ((name, opt) in declared) {
        if (ins.props.containsKey(name)) continue
        val o = opt as? kotlin.collections.Map<*, *>
        val def = o?.get("default")
        ins.props[name] = when {
            def is Function0<*> -> def()
            def != null -> def
            else -> when (o?.get("type")) {
                "Boolean", Boolean::class, java.lang.Boolean::class.java -> false
                "String", String::class -> ""
                "Number", Number::class -> 0
                "Array", UTSArray::class -> UTSArray<Any?>()
                else -> null
            }
        }
    }
}
