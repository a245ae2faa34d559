// Stand-in for the uni-app x app framework (io.dcloud.uniapp.framework): the Page and BaseApp
// base classes, UniAppImpl, page and app lifecycle hooks (onLoad, onShow, onLaunch, onAppShow,
// onAppHide, onLastPageBackPress, onExit), the route table
// (__uniRoutes, UniPageRoute, UniPageMeta), the app config (__uniConfig), getCurrentPages,
// getAppVm and uniApp. The page stack itself is kept by UniRouter.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

typealias OnLoadOptions = UTSJSONObject

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins) {
    /** The route path this page was opened under, without a leading slash. */
    var route: String = ""
        internal set
    /** The query it was opened with. */
    var options: UTSJSONObject = UTSJSONObject()
        internal set
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

class UniPageMeta(var isQuit: Boolean = false)

class UniPageRoute(
    var path: String,
    var component: CreateVueComponent,
    var meta: UniPageMeta = UniPageMeta(),
    var style: kotlin.collections.Map<String, Any?> = Map(),
)

val __uniRoutes = UTSArray<UniPageRoute>()

object UniConfig {
    var entryPagePath: String = ""
    var globalStyle: kotlin.collections.Map<String, Any?> = Map()
    var getTabBarConfig: () -> kotlin.collections.Map<String, Any?>? = { null }
    var tabBar: kotlin.collections.Map<String, Any?>? = null
    var conditionUrl: String = ""
    var uniIdRouter: kotlin.collections.Map<String, Any?> = Map()
    var ready: Boolean = false
}
val __uniConfig: UniConfig get() = UniConfig

/** The app object given to mount (the generated GenUniApp). */
var uniApp: UniAppImpl? = null
    internal set

internal var appInstance: ComponentInternalInstance? = null

fun getAppVm(): VueComponent? = appInstance?.proxy

fun getCurrentPages(): UTSArray<Page> = UTSArray(UniRouter.stack.mapNotNull { it.proxy as? Page })

private fun hook(name: String, fn: Function<*>, target: ComponentInternalInstance?) {
    (target ?: getCurrentInstance())?.addHook(name, fn)
}

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("load", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("show", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("unload", hook, target)

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("launch", hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("appHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("lastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("exit", hook, target)

class UniPickerViewChangeEvent(val detail: UniPickerViewChangeEventDetail, val type: String = "change")
class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)

internal var nativeApp: io.dcloud.uniapp.runtime.UniNativeApp? = null

/** Back to the first state: no pages, no routes, no app. */
fun resetFramework() {
    while (UniRouter.stack.isNotEmpty()) io.dcloud.uniapp.vue.Renderer.unmount(UniRouter.stack.removeAt(UniRouter.stack.size - 1))
    __uniRoutes.clear()
    uniApp = null
    appInstance = null
    nativeApp = null
    UniConfig.entryPagePath = ""
    UniConfig.ready = false
}

fun bindApp(app: UniAppImpl, native: io.dcloud.uniapp.runtime.UniNativeApp) { uniApp = app; nativeApp = native }
fun bindAppInstance(ins: ComponentInternalInstance) { appInstance = ins }
