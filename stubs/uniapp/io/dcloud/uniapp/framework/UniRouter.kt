// Stand-in for the page stack of the uni-app x app framework: opens a routed page (creates its
// component with the query values as its props, runs setup, onLoad with the query, renders it (onMounted), onShow), and carries out
// navigateTo, reLaunch and navigateBack (onUnload of each page closed, onShow of the page below). A route that is not in
// __uniRoutes fails with "page not found". The app's onLastPageBackPress runs when back is pressed
// on the last page.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent

object UniRouter {
    val stack = ArrayList<ComponentInternalInstance>()

    fun normalize(url: String): Pair<String, UTSJSONObject> {
        val q = url.indexOf('?')
        val path = (if (q < 0) url else url.substring(0, q)).trimStart('/')
        val query = UTSJSONObject()
        if (q >= 0) for (part in url.substring(q + 1).split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            if (eq < 0) query[decodeURIComponent(part)!!] = "" else query[decodeURIComponent(part.substring(0, eq))!!] = decodeURIComponent(part.substring(eq + 1))
        }
        return path to query
    }

    fun findRoute(path: String): UniPageRoute? = __uniRoutes.firstOrNull { it.path.trimStart('/') == path }

    val currentInstance: ComponentInternalInstance? get() = stack.lastOrNull()
    val currentPage: Page? get() = currentInstance?.proxy as? Page

    /** Renders the current page again and returns its tree. */
    fun currentTree(): VNode? = currentInstance?.let { Renderer.render(it) }

    private fun open(url: String): ComponentInternalInstance {
        val (path, query) = normalize(url)
        val route = findRoute(path) ?: throw UniError("uni-navigate", 4, "page `" + url + "` is not found")
        console.log("[router] open /" + path + (if (query.toMap().isEmpty()) "" else " " + query))
        val ins = createComponentInstance(route.component, null, query.toMap(), "page")
        (ins.proxy as? Page)?.let { it.route = path; it.options = query }
        stack.add(ins)
        ins.callHook("load", query)
        Renderer.render(ins)
        ins.callHook("show")
        return ins
    }

    private fun unload(ins: ComponentInternalInstance) {
        ins.callHook("unload")
        Renderer.unmount(ins)
    }

    fun navigateTo(url: String) {
        open(url)
    }

    fun reLaunch(url: String) {
        findRoute(normalize(url).first) ?: throw UniError("uni-navigate", 4, "page `" + url + "` is not found")
        while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
        open(url)
    }

    fun navigateBack(delta: Int) {
        if (stack.size <= 1) {
            appInstance?.callHook("lastPageBackPress")
            return
        }
        repeat(minOf(delta, stack.size - 1)) { unload(stack.removeAt(stack.size - 1)) }
        currentInstance?.callHook("show")
    }

    /** The system back key: back one page, or the app's onLastPageBackPress on the last page. */
    fun backPress() = navigateBack(1)
}
