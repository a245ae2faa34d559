/*
 * Turns a millisecond timestamp string into a relative label in minutes, hours or days. Anything
 * seven or more days old falls back to a month-day hour:minute stamp.
 */
package uni.UNI3D5F401

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus

object GetTimeStrFn {
	operator fun invoke(time: String): String {
		val date = Date()
		val diffMs = date.getTime() - time.toLong()
		// For example, a diffMs of 5,400,000 gives 90 minutes and 1 hour, so the hour branch
		// returns 1. A future time floors to a negative count and shows 0 minutes.
		val diffMins = Math.floor(diffMs / (1000 * 60)).toInt()
		val diffHours = Math.floor(diffMs / (1000 * 60 * 60)).toInt()
		val diffDays = Math.floor(diffMs / (1000 * 60 * 60 * 24)).toInt()
		if (diffMins < 60) {
			if (diffMins > 0) {
				return "" + diffMins + "分钟前"
			} else {
				return "" + 0 + "分钟前"
			}
		}
		if (diffHours < 24) {
			return "" + diffHours + "小时前"
		}
		if (diffDays < 7) {
			return "" + diffDays + "天前"
		}
		val d = Date(time.toLong())
		// getMonth is zero-based, hence the +1.
		return "" + padZero(d.getMonth() + 1) + "-" + padZero(d.getDate()) + " " + padZero(d.getHours()) + ":" + padZero(d.getMinutes())
	}
}
