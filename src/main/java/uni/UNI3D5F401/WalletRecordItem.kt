/*
 * Models one wallet balance change read from a JSON object. The companion's fromJson passes
 * JsonUtils.toModel a constructor and a lambda that copies each key into the new item.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class WalletRecordItem {
    open var afterBalance: Number = 0
    open var beforeBalance: Number = 0
    open var changeCode: String = ""
    open var changeMoney: Number = 0
    open var changeType: String = ""
    /**
     * Read with getNumber, so the date is numeric rather than text.
     */
    open var createDate: Number = 0
    open var deleteFlag: String = ""
    open var remark: String = ""
    open var uid: String = ""
    open var userId: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WalletRecordItem {
            return JsonUtils.toModel(json, { WalletRecordItem() }, { obj, item ->
                item.afterBalance = obj.getNumber("afterBalance") ?: 0
                item.beforeBalance = obj.getNumber("beforeBalance") ?: 0
                item.changeCode = obj.getString("changeCode") ?: ""
                item.changeMoney = obj.getNumber("changeMoney") ?: 0
                item.changeType = obj.getString("changeType") ?: ""
                item.createDate = obj.getNumber("createDate") ?: 0
                item.deleteFlag = obj.getString("deleteFlag") ?: ""
                item.remark = obj.getString("remark") ?: ""
                item.uid = obj.getString("uid") ?: ""
                item.userId = obj.getString("userId") ?: ""
            })
        }
    }
}
