// Stand-in for the uni-app x language runtime (io.dcloud.uts): JavaScript number semantics on
// kotlin.Number — arithmetic, comparison and bit operators as extension operators, numberEquals,
// parseInt/parseFloat/isNaN, toFixed and toString(radix). Integral results stay Int (or Long when
// large); other results are Double, so values print as a JavaScript program prints them.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun Number.isIntegral(): Boolean = this is Int || this is Long || this is Short || this is Byte

/** Folds a Double that holds a whole value back to Int/Long. */
fun utsNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d % 1.0 != 0.0 || kotlin.math.abs(d) > 9.007199254740991E15) return d
    if (d == 0.0 && 1.0 / d < 0) return d
    val l = d.toLong()
    return if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l
}

internal fun utsLong(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

/**
 * Two whole operands are added as Long, so results past 2^53 stay exact and overflow wraps, unlike
 * JavaScript doubles.
 */
operator fun Number.plus(other: Number): Number =
    if (isIntegral() && other.isIntegral()) utsLong(toLong() + other.toLong()) else utsNumber(toDouble() + other.toDouble())
operator fun Number.minus(other: Number): Number =
    if (isIntegral() && other.isIntegral()) utsLong(toLong() - other.toLong()) else utsNumber(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number =
    if (isIntegral() && other.isIntegral()) utsLong(toLong() * other.toLong()) else utsNumber(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = utsNumber(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isIntegral() && other.isIntegral() && other.toLong() != 0L) utsLong(toLong() % other.toLong()) else utsNumber(toDouble() % other.toDouble())
operator fun Number.unaryMinus(): Number = if (isIntegral()) utsLong(-toLong()) else utsNumber(-toDouble())
operator fun Number.unaryPlus(): Number = this
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(other: Number): Int =
    if (isIntegral() && other.isIntegral()) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())

operator fun Number.plus(other: String): String = toJsString(this) + other

infix fun Number.and(other: Number): Number = toInt() and other.toInt()
infix fun Number.or(other: Number): Number = toInt() or other.toInt()
infix fun Number.xor(other: Number): Number = toInt() xor other.toInt()
infix fun Number.shl(other: Number): Number = toInt() shl other.toInt()
infix fun Number.shr(other: Number): Number = toInt() shr other.toInt()

/** JavaScript `==` between two values that are (or should be) numbers. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a == null || b == null) return a == null && b == null
    if (a is Number && b is Number) {
        return if (a.isIntegral() && b.isIntegral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    }
    return a == b
}

fun Number.toFixed(digits: Number = 0): String {
    val d = toDouble()
    if (d.isNaN()) return "NaN"
    // Rounds the shortest decimal text of the double, so 1.005 gives 1.01 at two digits where
    // JavaScript gives 1.00. An infinite value throws here instead of printing Infinity.
    return BigDecimal(d.toString()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (isIntegral()) return java.lang.Long.toString(toLong(), r)
    val n = utsNumber(toDouble())
    if (n.isIntegral()) return java.lang.Long.toString(n.toLong(), r)
    return toJsString(this)
}

fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else toJsString(this)
fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)
@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)
fun Number.valueOf(): Number = this
fun toString(value: Any?): String = toJsString(value)
@JvmName("toStringOf")
fun toString(value: Any?, radix: Number): String = value.toString(radix)

fun parseInt(s: Any?, radix: Number = 10): Number {
    val str = (if (s is Number) toJsString(s) else s?.toString() ?: "").trim()
    // With radix 10, a 0x prefix is not read as hex, and radixes above 10 match only the digits 0
    // to 9, unlike JavaScript.
    val m = Regex(if (radix.toInt() == 16) "^[+-]?(0[xX])?[0-9a-fA-F]+" else "^[+-]?[0-9]+").find(str) ?: return Double.NaN
    return try {
        utsLong(java.lang.Long.parseLong(m.value.replace("0x", "").replace("0X", ""), radix.toInt()))
    } catch (e: NumberFormatException) {
        Double.NaN
    }
}

fun parseFloat(s: Any?): Number {
    val str = (s?.toString() ?: "").trim()
    val m = Regex("^[+-]?([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][+-]?[0-9]+)?").find(str) ?: return Double.NaN
    return utsNumber(m.value.toDouble())
}

fun isNaN(n: Any?): Boolean = if (n == null) false else toNumber(n).toDouble().isNaN()

/** JavaScript truthiness of a value. */
fun isTruthy(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> v.isNotEmpty()
    else -> true
}


/** The text JavaScript gives a value: whole numbers without ".0", objects as JSON. */
fun toJsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Double -> { val n = utsNumber(v); if (n is Double) (if (n.isNaN()) "NaN" else n.toString()) else n.toString() }
    is Float -> toJsString(v.toDouble())
    is Number -> v.toString()
    else -> v.toString()
}

/** Number conversion as JavaScript's Number(x). */
fun toNumber(v: Any?): Number = when (v) {
    null -> 0
    is Number -> v
    is Boolean -> if (v) 1 else 0
    is String -> if (v.isBlank()) 0 else (v.trim().toDoubleOrNull()?.let { utsNumber(it) } ?: Double.NaN)
    else -> Double.NaN
}
