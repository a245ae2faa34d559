/*
 * Maps a UTSJSONObject of identity-verification data onto a ZaUserverifyModel through the same
 * JsonUtils.toModel pattern, a factory plus a field-copying lambda, so a missing key leaves an
 * empty string or zero.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

// 使用 UTSJSONObject 手动转换
open class ZaUserverifyModel {
    var businessLicense: String = ""
    var createBy: String = ""
    var createDate: Number = 0
    var handCardPic: String = ""
    var idCardBack: String = ""
    var idCardFront: String = ""
    var uid: String = ""
    var userCode: String = ""
    var zid: Number = 0

    companion object {

        fun fromJson(json: UTSJSONObject): ZaUserverifyModel {
            return JsonUtils.toModel(json, { ZaUserverifyModel() }, { obj, model ->
                model.businessLicense = obj.getString("businessLicense") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                // createDate is read with getNumber, unlike the string fields around it, so it
                // defaults to 0 when absent.
                model.createDate = obj.getNumber("createDate") ?: 0
                model.handCardPic = obj.getString("handCardPic") ?: ""
                model.idCardBack = obj.getString("idCardBack") ?: ""
                model.idCardFront = obj.getString("idCardFront") ?: ""
                model.uid = obj.getString("uid") ?: ""
                model.userCode = obj.getString("userCode") ?: ""
                model.zid = obj.getNumber("zid") ?: 0
            })
        }
    }
}
