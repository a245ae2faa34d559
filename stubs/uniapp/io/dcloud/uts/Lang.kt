// Stand-in for the rest of the uni-app x language runtime (io.dcloud.uts): console, Date, Math,
// UTSRegExp, JavaScript string helpers (split/substring/replace/padStart … with JavaScript
// semantics), encode/decodeURIComponent and UTSAndroid (typeof, operator.get, app context).
package io.dcloud.uts

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone

object console {
    /** Where console output goes; the host example and tests may replace it. */
    @JvmStatic var sink: (String, String) -> Unit = { level, text -> println(if (level == "log") text else "[$level] $text") }

    private fun text(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            is String -> a
            is Number -> toJsString(a)
            is Throwable -> a.toString()
            else -> try { JSON.stringify(a) } catch (e: Throwable) { a.toString() }
        }
    }
    fun log(vararg args: Any?) = sink("log", text(args))
    fun info(vararg args: Any?) = sink("info", text(args))
    fun warn(vararg args: Any?) = sink("warn", text(args))
    fun error(vararg args: Any?) = sink("error", text(args))
    fun debug(vararg args: Any?) = sink("debug", text(args))
}

open class Date {
    private var ms: Double

    constructor() { ms = UniLoop.now().toDouble() }
    constructor(value: Any?) {
        ms = when (value) {
            null -> 0.0
            is Date -> value.ms
            is Number -> value.toDouble()
            is String -> parseText(value)
            else -> Double.NaN
        }
    }
    /**
     * Years 0 to 99 are used as they stand, unlike JavaScript, which maps them to 1900 to 1999.
     */
    constructor(year: Number, monthIndex: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, millis: Number = 0) {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.toInt(), 0, 1, 0, 0, 0)
        c.add(Calendar.MONTH, monthIndex.toInt())
        c.add(Calendar.DATE, day.toInt() - 1)
        c.add(Calendar.HOUR_OF_DAY, hours.toInt())
        c.add(Calendar.MINUTE, minutes.toInt())
        c.add(Calendar.SECOND, seconds.toInt())
        c.add(Calendar.MILLISECOND, millis.toInt())
        ms = c.timeInMillis.toDouble()
    }

    private fun cal(): Calendar = Calendar.getInstance().also { it.timeInMillis = ms.toLong() }
    private fun field(f: Int, add: Int = 0): Number = if (ms.isNaN()) Double.NaN else cal().get(f) + add
    /**
     * On an invalid date the field is set from the epoch, because NaN becomes 0 as a Long. The
     * date then turns valid, unlike JavaScript, where it stays NaN.
     */
    private fun setField(f: Int, v: Number, base: Int = 0): Number {
        val c = cal(); val cur = c.get(f); c.add(f, v.toInt() + base - cur); ms = c.timeInMillis.toDouble(); return getTime()
    }

    fun getTime(): Number = utsNumber(ms)
    fun valueOf(): Number = getTime()
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getDay(): Number = field(Calendar.DAY_OF_WEEK, -1)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)
    /**
     * An invalid date gives the offset at the epoch here, unlike JavaScript, which gives NaN.
     */
    fun getTimezoneOffset(): Number = -java.util.TimeZone.getDefault().getOffset(ms.toLong()) / 60000
    fun setDate(v: Number): Number = setField(Calendar.DAY_OF_MONTH, v)
    /**
     * An invalid date formats as the epoch here, unlike JavaScript, which throws a RangeError.
     */
    fun toISOString(): String {
        val f = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(ms.toLong()))
    }
    fun toJSON(): String = toISOString()
    override fun toString(): String = if (ms.isNaN()) "Invalid Date" else java.text.SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", java.util.Locale.US).format(java.util.Date(ms.toLong()))

    companion object {
        fun now(): Number = UniLoop.now()
        fun parse(text: String): Number = utsNumber(parseText(text))

        private fun parseText(s: String): Double {
            val t = s.trim()
            val m = Regex("^(\\d{4})[-/](\\d{1,2})(?:[-/](\\d{1,2}))?(?:[ T](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?$").find(t)
                ?: return t.toDoubleOrNull() ?: Double.NaN
            val g = m.groupValues
            val dateOnlyIso = g[4].isEmpty() && t.contains('-')
            val zone = when {
                g[8] == "Z" || (dateOnlyIso && g[8].isEmpty()) -> TimeZone.getTimeZone("UTC")
                g[8].isNotEmpty() -> TimeZone.getTimeZone("GMT" + g[8].let { if (it.contains(':')) it else it.substring(0, 3) + ":" + it.substring(3) })
                else -> TimeZone.getDefault()
            }
            val c = Calendar.getInstance(zone)
            c.clear()
            c.set(g[1].toInt(), g[2].toInt() - 1, g[3].ifEmpty { "1" }.toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
            c.set(Calendar.MILLISECOND, g[7].ifEmpty { "0" }.padEnd(3, '0').toInt())
            return c.timeInMillis.toDouble()
        }
    }
}

object Math {
    fun floor(x: Number): Number = utsNumber(kotlin.math.floor(x.toDouble()))
    fun round(x: Number): Number = utsNumber(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = if (x.isIntegral()) utsLong(kotlin.math.abs(x.toLong())) else utsNumber(kotlin.math.abs(x.toDouble()))
    fun max(vararg xs: Number): Number = xs.fold(Double.NEGATIVE_INFINITY as Number) { a, b -> if (b > a) b else a }
}

class RegExpExecArray(items: List<String?>, var index: Number, var input: String) : UTSArray<String?>(items)

open class UTSRegExp(pattern: String, val flags: String = "") {
    val source: String = pattern
    val global: Boolean get() = flags.contains('g')
    var lastIndex: Number = 0
    /**
     * Only the i and m flags are applied. Other flags, such as s, are kept in flags but change no
     * matching, unlike JavaScript.
     */
    val regex: Regex = Regex(pattern, buildSet { if (flags.contains('i')) add(RegexOption.IGNORE_CASE); if (flags.contains('m')) add(RegexOption.MULTILINE) })

    /**
     * Ignores lastIndex and the g flag, unlike JavaScript, where test on a global pattern starts
     * at lastIndex and moves it.
     */
    fun test(s: String): Boolean = regex.containsMatchIn(s)
    fun exec(s: String): RegExpExecArray? {
        val start = if (global) lastIndex.toInt() else 0
        val m = if (start <= s.length) regex.find(s, start) else null
        if (m == null) { lastIndex = 0; return null }
        if (global) lastIndex = m.range.last + 1
        return RegExpExecArray(m.groups.map { it?.value }, m.range.first, s)
    }
    override fun toString(): String = "/$source/$flags"
}

// ---- JavaScript string methods (imported explicitly, so they win over kotlin.text) ----

fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts = if (separator.isEmpty()) this.map { it.toString() } else this.split(separator, ignoreCase = false, limit = 0)
    return UTSArray(if (limit != null) parts.take(limit.toInt()) else parts)
}
fun String.split(separator: UTSRegExp, limit: Number? = null): UTSArray<String> {
    // Capture groups are left out of the parts, unlike JavaScript, which splices them into the
    // result.
    val parts = separator.regex.split(this)
    return UTSArray(if (limit != null) parts.take(limit.toInt()) else parts)
}
fun String.substring(start: Number, end: Number? = null): String {
    var s = minOf(maxOf(0, start.toInt()), length)
    var e = if (end == null) length else minOf(maxOf(0, end.toInt()), length)
    if (s > e) { val t = s; s = e; e = t }
    return this.subSequence(s, e).toString()
}
fun String.slice(start: Number, end: Number? = null): String {
    val s = start.toInt().let { if (it < 0) maxOf(0, length + it) else minOf(it, length) }
    val e = (end?.toInt() ?: length).let { if (it < 0) maxOf(0, length + it) else minOf(it, length) }
    return if (s >= e) "" else this.subSequence(s, e).toString()
}
fun String.replace(search: String, replacement: String): String {
    val i = this.indexOf(search, 0, false)
    // The replacement is inserted as it stands, unlike JavaScript, which also expands patterns
    // such as $& for a string search.
    return if (i < 0) this else this.subSequence(0, i).toString() + replacement + this.subSequence(i + search.length, length).toString()
}
fun String.replace(search: UTSRegExp, replacement: String): String {
    // Only $ followed by a digit is rewritten, and the rest goes to Java's replacement syntax. So
    // $$ or $& throw and a backslash escapes, unlike JavaScript.
    val r = replacement.replace(Regex("\\$(\\d)"), "\\$$1")
    return if (search.global) search.regex.replace(this, r) else search.regex.replaceFirst(this, r)
}
fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt() - length
    if (n <= 0 || padString.isEmpty()) return this
    return padString.repeat(n / padString.length + 1).subSequence(0, n).toString() + this
}
fun String.indexOf(search: String, position: Number = 0): Number = this.indexOf(search, position.toInt(), false)
fun String.includes(search: String, position: Number = 0): Boolean = this.indexOf(search, position.toInt(), false) >= 0
fun String.charCodeAt(index: Number): Number? = if (index.toInt() in indices) this[index.toInt()].code else null
fun String.charAt(index: Number): String = if (index.toInt() in indices) this[index.toInt()].toString() else ""
fun String.at(index: Number): String? = index.toInt().let { if (it < 0) length + it else it }.let { if (it in indices) this[it].toString() else null }
fun String.toUpperCase(): String = this.uppercase()
fun String.concat(vararg parts: Any?): String = this + parts.joinToString("") { toJsString(it) }
fun String.match(re: UTSRegExp): RegExpExecArray? {
    if (!re.global) return re.exec(this)
    val all = re.regex.findAll(this).map { it.value }.toList()
    return if (all.isEmpty()) null else RegExpExecArray(all, 0, this)
}
fun String.Companion.fromCharCode(vararg codes: Number): String = codes.joinToString("") { it.toInt().toChar().toString() }

@JvmName("encodeURIComponentOf")
fun String.encodeURIComponent(): String? = encodeURIComponent(this)
fun encodeURIComponent(value: Any?): String? = value?.let { toJsString(it) }?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~") }
/**
 * Malformed input comes back unchanged here instead of raising a URIError as JavaScript does.
 */
fun decodeURIComponent(value: Any?): String? = value?.let { toJsString(it) }?.let { try { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { it } }

/** JavaScript's typeof for a runtime value. */
fun utsTypeof(v: Any?): String = when (v) {
    null -> "object"
    is String -> "string"
    is Number -> "number"
    is Boolean -> "boolean"
    is Function<*> -> "function"
    else -> "object"
}

object UTSAndroid {
    /** The Android context of the host, when one set it (tests under Robolectric do). */
    @JvmStatic var hostContext: android.content.Context? = null
    fun getAppContext(): android.content.Context? = hostContext
    fun `typeof`(v: Any?): String = utsTypeof(v)
    fun consoleDebugError(vararg args: Any?) = console.error(*args)
    val `operator` = Operator
    object Operator {
        fun get(target: Any?, key: Any?): Any? = when (target) {
            is UTSJSONObject -> target[key.toString()]
            is kotlin.collections.Map<*, *> -> target[key]
            is List<*> -> (key as? Number)?.toInt()?.let { target.getOrNull(it) }
            is UTSObject -> target[key.toString()]
            else -> null
        }
    }
}
