// Stand-in for the uni-app x host program. UniHost starts the app the way the native host does:
// creates the UniNativeApp, calls the app's main(app) (uni.UNI3D5F401.main), lets the event
// loop settle (the entry page opens, its requests finish); reset() puts the runtime back to its
// first state. HostExample prints the current page's route and VNode tree as indented text.
// Run: mvn -q compile exec:java -Dexec.mainClass=io.dcloud.uniapp.appframe.HostExample -Dexec.classpathScope=compile
package io.dcloud.uniapp.appframe

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.toTreeString
import io.dcloud.uts.UniLoop

object UniHost {
    /** Starts the app and waits until the entry page has opened and its requests are answered. */
    fun start(): UniNativeApp {
        reset()
        val appMain = Class.forName("uni.UNI3D5F401.IndexKt").getMethod("main", UniNativeApp::class.java)
        AppConfig.current = Class.forName("uni.UNI3D5F401.UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig
        val app = UniNativeApp()
        appMain.invoke(null, app)
        UniLoop.runUntilIdle()
        return app
    }

    /** Closes every page and forgets routes, storage, listeners, timers and device answers of the last run. */
    fun reset() {
        io.dcloud.uniapp.framework.resetFramework()
        io.dcloud.uniapp.extapi.resetApis()
        UniLoop.clear()
    }

    val page: Page? get() = UniRouter.currentPage
    /** The current page rendered again. */
    fun tree(): VNode? = UniRouter.currentTree()
}

object HostExample {
    @JvmStatic
    fun main(args: Array<String>) {
        try {
            UniHost.start()
        } catch (e: ClassNotFoundException) {
            System.err.println("uni.UNI3D5F401.main is not in the build (build/excludes/uni.txt still lists Index.kt)")
            return
        }
        println("== page: /" + (UniHost.page?.route ?: "(none)"))
        println(UniHost.tree()?.toTreeString() ?: "(no page open)")
    }
}
