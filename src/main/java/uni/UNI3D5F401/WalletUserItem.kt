/*
 * Builds one month's wallet summary from JSON, including its record list, by reusing
 * WalletRecordItem.fromJson for each record.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class WalletUserItem {
    open var lastMonthBalance: Number = 0
    open var withdrawalSum: Number = 0
    open var incomeSum: Number = 0
    open var list: UTSArray<WalletRecordItem> = UTSArray()
    open var monthStr: String = ""
    open var balanceOfThisMonth: Number = 0

    companion object {
        fun fromJson(json: UTSJSONObject): WalletUserItem {
            return JsonUtils.toModel(json, { WalletUserItem() }, { obj, item ->
                item.lastMonthBalance = obj.getNumber("lastMonthBalance") ?: 0
                item.withdrawalSum = obj.getNumber("withdrawalSum") ?: 0
                item.incomeSum = obj.getNumber("incomeSum") ?: 0
                // Each element of the list array is converted through WalletRecordItem.fromJson,
                // so every record gets that class's 0 and empty-string fallbacks.
                item.list = JsonUtils.toList(obj, "list") { WalletRecordItem.fromJson(it) }
                item.monthStr = obj.getString("monthStr") ?: ""
                item.balanceOfThisMonth = obj.getNumber("balanceOfThisMonth") ?: 0
            })
        }
    }
}
