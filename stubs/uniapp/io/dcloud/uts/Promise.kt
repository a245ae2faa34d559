// Stand-in for io.dcloud.uts.UTSPromise / await / wrapUTSPromise of the uni-app x language
// runtime: JavaScript promise semantics (then/catch/finally, adoption of returned promises,
// callbacks run as tasks of the UniLoop), and async functions as coroutines on that loop.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** Error raised when a promise is rejected with a reason that is no Throwable. */
open class UTSError(message: String? = null, open var errCode: Any? = null, cause: Throwable? = null) : Exception(message, cause) {
    var reason: Any? = null
    open var errMsg: String
        get() = message ?: ""
        set(value) {}
    override fun toString(): String = "UTSError: " + (message ?: "")
}

class UTSPromise<out T>(executor: ((T) -> Unit, (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val callbacks = ArrayList<() -> Unit>()
    private var settling = false

    init {
        try {
            executor({ v -> resolveWith(v) }, { r -> settle(2, r) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun resolveWith(v: Any?) {
        if (settling || state != 0) return
        if (v is UTSPromise<*>) {
            settling = true
            @Suppress("UNCHECKED_CAST")
            (v as UTSPromise<Any?>).subscribe({ settling = false; settle(1, it) }, { settling = false; settle(2, it) })
        } else settle(1, v)
    }

    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        state = s
        result = v
        if (s == 2 && callbacks.isEmpty()) {
            UniLoop.post { if (!handled) console.error("Uncaught (in promise)", v) }
        }
        val cbs = ArrayList(callbacks)
        callbacks.clear()
        for (cb in cbs) UniLoop.post(cb)
    }

    private var handled = false

    private fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        handled = true
        val cb = { if (state == 1) onOk(result) else onErr(result) }
        if (state == 0) callbacks.add(cb) else UniLoop.post(cb)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> Any?)? = null): UTSPromise<R> = UTSPromise { res, rej ->
        subscribe({ v ->
            if (onFulfilled == null) res(v as R) else try { (res as (Any?) -> Unit)(onFulfilled(v as T)) } catch (e: Throwable) { rej(e) }
        }, { r ->
            if (onRejected == null) rej(r) else try { (res as (Any?) -> Unit)(onRejected(r)) } catch (e: Throwable) { rej(e) }
        })
    }
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = then({ _: T -> onFulfilled() }, null)
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<Any?> = then<Any?>(null, onRejected)
    fun <R> catch(onRejected: () -> R): UTSPromise<Any?> = then<Any?>(null, { _ -> onRejected() })
    fun finally(action: () -> Unit): UTSPromise<T> = UTSPromise { res, rej ->
        subscribe({ v -> action(); @Suppress("UNCHECKED_CAST") res(v as T) }, { r -> action(); rej(r) })
    }

    suspend fun await(): T = io.dcloud.uts.await(this)

    /** The outcome for await: the value, or the reason as a Throwable. */
    internal fun whenSettled(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) = subscribe(onOk, onErr)
}

fun reasonToThrowable(reason: Any?): Throwable =
    if (reason is Throwable) reason else UTSError(if (reason == null) "rejected" else JSON.stringify(reason)).also { it.reason = reason }

suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { cont ->
    promise.whenSettled({ @Suppress("UNCHECKED_CAST") cont.resume(it as T) }, { cont.resumeWithException(reasonToThrowable(it)) })
}
@JvmName("awaitAny")
suspend fun await(value: Any?): Any? = if (value is UTSPromise<*>) await(value) else value

private val asyncScope = CoroutineScope(SupervisorJob() + UniLoop.dispatcher)

/**
 * An `async` function: runs [block] at once up to its first await, resumes on the loop. The
 * promise's type comes from where it is returned; the block's value is its result.
 */
fun wrapUTSPromise(block: suspend () -> Unit): UTSPromise<Unit> = wrapUTSPromise<Unit>(block, Unit)

@Suppress("UNCHECKED_CAST")
@JvmName("wrapUTSPromiseOf")
fun <T> wrapUTSPromise(block: suspend () -> Any?, vararg unused: Unit): UTSPromise<T> = UTSPromise { res, rej ->
    asyncScope.launch(start = CoroutineStart.UNDISPATCHED) {
        try { res(block() as T) } catch (e: Throwable) { rej(e) }
    }
}
