// Stand-in for uni.request / uni.uploadFile / uni.downloadFile of the uni-app x runtime: real
// HTTP with java.net to the URL given; the host app-server.example (the app's baseUrl) is mapped
// to the backend stand-in named by the crm.server setting. Calls run off the loop and their
// callbacks run on it.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniLoop
import io.dcloud.uts.toJsString
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal object Http {
    const val MAPPED_HOST = "app-server.example"

    fun mapUrl(url: String): String {
        val u = URL(url)
        if (u.host != MAPPED_HOST) return url
        // Only the path and query of the given URL are kept; the scheme, host and port come from
        // serverBase.
        return DeviceSettings.serverBase() + u.file
    }

    fun fields(data: Any?): List<Pair<String, String>> = when (data) {
        null -> emptyList()
        is UTSJSONObject -> data.toMap().map { it.key to valueText(it.value) }
        is kotlin.collections.Map<*, *> -> data.map { it.key.toString() to valueText(it.value) }
        else -> JSON.objectFields(data).map { it.key to valueText(it.value) }
    }
    private fun valueText(v: Any?): String = when (v) { null -> ""; is String -> v; is Number, is Boolean -> toJsString(v); else -> JSON.stringify(v) }

    fun headers(header: Any?): List<Pair<String, String>> = fields(header)

    fun form(data: Any?): String = fields(data).joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }

    fun readAll(c: HttpURLConnection): ByteArray {
        val s = try { c.inputStream } catch (e: java.io.IOException) { c.errorStream } ?: return ByteArray(0)
        return s.use { it.readBytes() }
    }

    /** Runs [work] off the loop; its outcome is handed back on the loop. */
    fun <R> async(work: () -> R, done: (R?, Throwable?) -> Unit) {
        UniLoop.beginIo()
        Thread {
            var r: R? = null
            var err: Throwable? = null
            try { r = work() } catch (e: Throwable) { err = e }
            UniLoop.endIo { done(r, err) }
        }.apply { isDaemon = true }.start()
    }
}

inline fun <reified T> request(options: RequestOptions<T>): RequestTask? = requestOf(options, T::class.java)

fun <T> requestOf(options: RequestOptions<T>, type: Class<*>): RequestTask? {
    val method = (options.method ?: "GET").uppercase()
    val headers = Http.headers(options.header)
    val contentType = headers.firstOrNull { it.first.equals("Content-Type", true) }?.second ?: "application/json"
    Http.async({
        var target = Http.mapUrl(options.url)
        var body: ByteArray? = null
        if (method == "GET") {
            val q = Http.form(options.data)
            if (q.isNotEmpty()) target += (if (target.contains('?')) "&" else "?") + q
        } else if (options.data != null) {
            body = (if (options.data is String) options.data as String
                else if (contentType.contains("x-www-form-urlencoded")) Http.form(options.data)
                else JSON.stringify(options.data)).toByteArray()
        }
        val c = URL(target).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.connectTimeout = (options.timeout ?: 60000).toInt()
        c.readTimeout = (options.timeout ?: 60000).toInt()
        for ((k, v) in headers) c.setRequestProperty(k, v)
        if (headers.none { it.first.equals("Content-Type", true) }) c.setRequestProperty("Content-Type", contentType)
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body) } }
        val status = c.responseCode
        val text = String(Http.readAll(c), Charsets.UTF_8)
        val hdr = UTSJSONObject().also { h -> c.headerFields.forEach { (k, v) -> if (k != null) h[k] = v.joinToString(",") } }
        c.disconnect()
        Triple(status, text, hdr)
    }, { r, err ->
        if (err != null || r == null) {
            val e = UniError("uni-request", 600009, "request:fail " + (err?.message ?: ""))
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            val (status, text, hdr) = r
            val data: Any? = if (type == String::class.java || options.responseType == "text") text else (JSON.parse(text) ?: text)
            @Suppress("UNCHECKED_CAST")
            val res = RequestSuccess(data as T?, status, hdr)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    })
    return RequestTask()
}

fun uploadFile(options: UploadFileOptions): UploadTask {
    // Nothing in this stub ever sends upload progress to the returned task, whereas the uni-app x
    // upload task reports progress while the body is sent.
    val task = UploadTask()
    Http.async({
        val boundary = "----unistandin" + System.nanoTime()
        val out = ByteArrayOutputStream()
        fun line(s: String) = out.write((s + "\r\n").toByteArray())
        for ((k, v) in Http.fields(options.formData)) {
            line("--$boundary"); line("Content-Disposition: form-data; name=\"$k\""); line(""); line(v)
        }
        val files = ArrayList<Pair<String, String>>()
        if (options.filePath != null) files.add((options.name ?: "file") to options.filePath!!)
        for ((name, path) in files) {
            val f = File(path.removePrefix("file://"))
            if (!f.isFile) throw java.io.FileNotFoundException(path)
            line("--$boundary"); line("Content-Disposition: form-data; name=\"$name\"; filename=\"${f.name}\"")
            line("Content-Type: application/octet-stream"); line("")
            out.write(f.readBytes()); line("")
        }
        line("--$boundary--")
        val c = URL(Http.mapUrl(options.url)).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.connectTimeout = (options.timeout ?: 120000).toInt()
        c.readTimeout = (options.timeout ?: 120000).toInt()
        for ((k, v) in Http.headers(options.header)) c.setRequestProperty(k, v)
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.outputStream.use { it.write(out.toByteArray()) }
        val status = c.responseCode
        val text = String(Http.readAll(c), Charsets.UTF_8)
        c.disconnect()
        status to text
    }, { r, err ->
        if (err != null || r == null) {
            val e = UniError("uni-uploadFile", 600009, "uploadFile:fail " + (err?.message ?: ""))
            options.fail?.invoke(e); options.complete?.invoke(e)
        } else {
            val res = UploadFileSuccess(r.second, r.first)
            options.success?.invoke(res); options.complete?.invoke(res)
        }
    })
    return task
}

fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = DownloadTask()
    Http.async({
        val c = URL(Http.mapUrl(options.url)).openConnection() as HttpURLConnection
        for ((k, v) in Http.headers(options.header)) c.setRequestProperty(k, v)
        c.connectTimeout = (options.timeout ?: 120000).toInt()
        c.readTimeout = (options.timeout ?: 120000).toInt()
        val status = c.responseCode
        val bytes = Http.readAll(c)
        c.disconnect()
        val name = options.url.substringAfterLast('/').substringBefore('?').ifEmpty { "download" }
        val f = if (options.filePath != null) File(options.filePath!!) else File.createTempFile("uni-", "-" + name)
        f.writeBytes(bytes)
        Triple(status, f.absolutePath, bytes.size)
    }, { r, err ->
        if (err != null || r == null) {
            val e = UniError("uni-downloadFile", 600009, "downloadFile:fail " + (err?.message ?: ""))
            options.fail?.invoke(e); options.complete?.invoke(e)
        } else {
            // Progress is reported only once, at 100, after the whole body has been read and
            // written to the file; the uni-app x download task reports progress as the transfer
            // runs.
            for (l in ArrayList(task.listeners)) l(OnProgressDownloadResult(100))
            val res = DownloadFileSuccess(r.second, r.first)
            options.success?.invoke(res); options.complete?.invoke(res)
        }
    })
    return task
}
