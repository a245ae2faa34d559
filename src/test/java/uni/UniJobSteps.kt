/*
 * Page-test helpers: read or assert the rendered text through UniDriver, click the i-th node of a
 * class, go back one page, and reach CrmServer's tables by reflection. Each action ends with
 * UniLoop.runUntilIdle so queued work settles before the next read.
 */
package uni

import com.google.gson.JsonObject
import crm.server.CrmServer
import crm.server.ServerRule
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uts.UniLoop
import org.junit.Assert.assertTrue

/** Steps shared by the U-job tests: what a page shows, its nodes by class, the backend stand-in's rows. */
object UniJobSteps {
    fun text() = UniDriver.tree().textContent()

    fun shows(vararg s: String) = text().let { t -> s.forEach { assertTrue("'$it' not on ${UniDriver.route}: $t", t.contains(it)) } }

    fun tapClass(cls: String, i: Int = 0) { UniDriver.tree().findByClass(cls)[i].trigger("click"); UniLoop.runUntilIdle() }

    fun back() { UniRouter.navigateBack(1); UniLoop.runUntilIdle() }

    @Suppress("UNCHECKED_CAST")
    fun rows(table: String): MutableList<JsonObject> {
        val server = ServerRule::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        val tables = CrmServer::class.java.getDeclaredField("tables").apply { isAccessible = true }.get(server)
        // An unknown table gives a new empty list, so nothing added to it reaches the server.
        return (tables as Map<String, MutableList<JsonObject>>)[table] ?: mutableListOf()
    }
}
