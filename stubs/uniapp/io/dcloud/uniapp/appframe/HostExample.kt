// Stand-in for the uni-app x host program: creates the UniNativeApp, calls the app's
// main(app) (uni.UNI3D5F401.main), lets the event loop settle (the entry page opens, its requests
// finish) and prints the current page's route and VNode tree as indented text.
// Run: mvn -q compile exec:java -Dexec.mainClass=io.dcloud.uniapp.appframe.HostExample
package io.dcloud.uniapp.appframe

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.toTreeString
import io.dcloud.uts.UniLoop

object HostExample {
    @JvmStatic
    fun main(args: Array<String>) {
        AppConfig.current = Class.forName("uni.UNI3D5F401.UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig
        val app = UniNativeApp()
        Class.forName("uni.UNI3D5F401.IndexKt").getMethod("main", UniNativeApp::class.java).invoke(null, app)
        UniLoop.runUntilIdle()
        val page = UniRouter.currentPage
        println("== page: /" + (page?.route ?: "(none)"))
        println(UniRouter.currentTree()?.toTreeString() ?: "(no page open)")
    }
}
