// Stand-in for the app object of the uni-app x Vue runtime: createSSRApp and VueApp.mount, which
// binds the generated GenUniApp, starts the app component (its onLaunch/onAppShow hooks) and
// opens the entry page of __uniConfig.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UniLoop

class VueApp(val rootComponent: CreateVueComponent) {
    var instance: ComponentInternalInstance? = null
        private set

    fun mount(app: UniNativeApp, uniApp: UniAppImpl): VueApp {
        io.dcloud.uniapp.framework.bindApp(uniApp, app)
        val ins = createComponentInstance(rootComponent, null, null)
        instance = ins
        io.dcloud.uniapp.framework.bindAppInstance(ins)
        val entry = __uniConfig.entryPagePath
        val (path, query) = UniRouter.normalize(entry)
        ins.callHook("launch", OnLaunchOptions(path = path, query = query))
        ins.callHook("appShow", OnShowOptions(path = path, query = query))
        if (entry.isNotEmpty()) UniLoop.post { UniRouter.reLaunch(entry) }
        return this
    }
}

fun createSSRApp(rootComponent: CreateVueComponent): VueApp = VueApp(rootComponent)
fun createApp(rootComponent: CreateVueComponent): VueApp = VueApp(rootComponent)
