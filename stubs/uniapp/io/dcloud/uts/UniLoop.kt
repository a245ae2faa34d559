// Stand-in for the JavaScript event loop of the uni-app x runtime: one queue of tasks and timers
// run on the thread that drives it (the host or a test calls runUntilIdle/advanceBy), plus the
// timer functions setTimeout/setInterval/clearInterval of io.dcloud.uts.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import java.util.PriorityQueue
import kotlin.coroutines.CoroutineContext

object UniLoop {
    private class Task(val at: Long, val seq: Long, val id: Int, val run: () -> Unit, val timer: Boolean = false) : Comparable<Task> {
        override fun compareTo(other: Task): Int = if (at != other.at) at.compareTo(other.at) else seq.compareTo(other.seq)
    }

    private val lock = Object()
    private val queue = PriorityQueue<Task>()
    private val cancelled = HashSet<Int>()
    private var seq = 0L
    private var nextId = 1
    private var offset = 0L
    @Volatile private var pendingIo = 0
    private var running = false

    /** Loop time in ms: wall time plus what advanceBy added. */
    fun now(): Long = System.currentTimeMillis() + offset

    fun post(task: () -> Unit) { schedule(0, task) }

    fun schedule(delayMs: Long, task: () -> Unit): Int = synchronized(lock) {
        val id = nextId++
        queue.add(Task(now() + maxOf(0L, delayMs), seq++, id, task, delayMs > 0))
        lock.notifyAll()
        id
    }

    fun cancel(id: Int) = synchronized(lock) { cancelled.add(id) }

    /** Drops every queued task and timer. */
    fun clear() = synchronized(lock) { queue.clear(); cancelled.clear(); intervals.clear(); offset = 0 }

    /** Work done off the loop (a network call) that will post its result back. */
    fun beginIo() = synchronized(lock) { pendingIo++ }
    fun endIo(result: () -> Unit) = synchronized(lock) { pendingIo--; queue.add(Task(now(), seq++, nextId++, result)); lock.notifyAll() }

    /** The next task to run: one that is due, a timer only if it was due when this run began. */
    private fun nextDue(horizon: Long): Task? = synchronized(lock) {
        val t = queue.filter { it.at <= now() && (!it.timer || it.at <= horizon) }.minOrNull() ?: return null
        queue.remove(t)
        t
    }

    /**
     * Runs every task that is due, waiting for pending network results (up to [maxWaitMs]). Timers
     * that fall due after this run began stay queued for the next run (or advanceBy), so a
     * repeating timer cannot keep a run going.
     */
    fun runUntilIdle(maxWaitMs: Long = 60000) {
        if (running) return
        running = true
        try {
            val deadline = System.currentTimeMillis() + maxWaitMs
            val horizon = now()
            while (true) {
                // The queue and the pending count are read under one lock: a network result posted
                // between two separate reads would be left queued while the run ends.
                val (t, waitIo) = synchronized(lock) { nextDue(horizon) to (pendingIo > 0) }
                if (t != null) {
                    val skip = synchronized(lock) { cancelled.remove(t.id) }
                    if (!skip) try { t.run() } catch (e: Throwable) { console.error("Uncaught", e) }
                    continue
                }
                if (!waitIo || System.currentTimeMillis() > deadline) return
                synchronized(lock) { lock.wait(20) }
            }
        } finally {
            running = false
        }
    }

    /** Moves loop time forward by [ms] (timers fire as if that time had passed), running what falls due. */
    fun advanceBy(ms: Long) {
        val target = now() + ms
        while (true) {
            val next = synchronized(lock) { queue.peek()?.at }
            if (next == null || next > target) break
            synchronized(lock) { if (next > now()) offset += next - now() }
            runUntilIdle()
        }
        synchronized(lock) { if (target > now()) offset += target - now() }
        runUntilIdle()
    }

    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { post { block.run() } }
    }
}

fun setTimeout(callback: () -> Unit, delay: Number = 0): Number = UniLoop.schedule(delay.toLong(), callback)

fun setInterval(callback: () -> Unit, delay: Number = 0): Number {
    val ids = IntArray(1)
    val holder = intervals
    lateinit var tick: () -> Unit
    tick = {
        callback()
        if (holder.containsKey(ids[0])) holder[ids[0]] = UniLoop.schedule(maxOf(1L, delay.toLong()), tick)
    }
    ids[0] = UniLoop.schedule(maxOf(1L, delay.toLong()), tick)
    holder[ids[0]] = ids[0]
    return ids[0]
}

private val intervals = HashMap<Int, Int>()

fun clearInterval(id: Number?) {
    if (id == null) return
    val current = intervals.remove(id.toInt())
    if (current != null) UniLoop.cancel(current) else UniLoop.cancel(id.toInt())
}
