/*
 * Represents one material item on a construction order, with pricing, delivery and
 * leftover-material submission data, and converts a JSON object into it. fromJson gives
 * JsonUtils.toModel a blank-instance factory and a block that assigns every declared property from
 * the key of the same name. When a getter yields null, the block uses a fallback that matches the
 * constructor default.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * Every constructor parameter has a default, which lets fromJson create an empty instance with
 * OcmItemModel() before filling it.
 */
open class OcmItemModel(

    // 申报状态
    var checkStatus: String = "",

    // 施工工人姓名
    var constructionWorker: String = "",

    var createBy: String = "",
    var createDate: Number = 0,

    // 物材图纸id
    var id: String = "",
    var isEnabled: String = "",

    // 物材编码
    var materialCode: String = "",

    // 物材名称
    var materialStr: String = "",

    // 数量
    var number: Number = 0,

    // 项目id
    var ocId: String = "",

    // 工单施工安装id
    var orderConstructionId: String = "",

    // 施工工人接单时间
    var orderTakingDate: Number = 0,

    var pageNo: Number = 0,
    var pageSize: Number = 0,

    // 计划到货时间
    var planArriveDate: Number = 0,

    // 结算方式
    var settlementMethod: String = "",

    // 物材状态
    var status: String = "",

    // 余料提交图片
    var surplusImg: String = "",

    // 余料提交数量
    var surplusNumber: String = "",

    // 余料提交视频
    var surplusVideo: String = "",

    // 总价
    var totalPrice: Number = 0,

    // 类型
    var type: String = "",

    // 单位
    var unit: String = "",

    var unitPrice: Number = 0,

    // 到货日期
    var arriveDate: Number = 0,

    // 发货日期
    var deliveryDate: Number = 0,

    // 发货人
    var deliveryName: String = "",

    // 发货人电话
    var deliveryPhone: String = "",

    // 项目状态
    var statusStr: String = "",

    ) {
    companion object {
        fun fromJson(json: UTSJSONObject): OcmItemModel {
            return JsonUtils.toModel(json, { OcmItemModel() }) { obj, model ->
                model.checkStatus = obj.getString("checkStatus") ?: ""
                model.constructionWorker = obj.getString("constructionWorker") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                // id is read with getString, so this model expects it as a string, unlike
                // OcPersonnelItemModel, which reads id as a number.
                model.id = obj.getString("id") ?: ""
                model.isEnabled = obj.getString("isEnabled") ?: ""
                model.materialCode = obj.getString("materialCode") ?: ""
                model.materialStr = obj.getString("materialStr") ?: ""
                model.number = obj.getNumber("number") ?: 0
                model.ocId = obj.getString("ocId") ?: ""
                model.orderConstructionId = obj.getString("orderConstructionId") ?: ""
                model.orderTakingDate = obj.getNumber("orderTakingDate") ?: 0
                // pageNo and pageSize are copied like any other key, and a missing value becomes
                // 0.
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.planArriveDate = obj.getNumber("planArriveDate") ?: 0
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.status = obj.getString("status") ?: ""
                model.surplusImg = obj.getString("surplusImg") ?: ""
                // surplusNumber is read as a string although number is read as a number, so the
                // two quantities arrive in different types and need converting before any
                // arithmetic between them.
                model.surplusNumber = obj.getString("surplusNumber") ?: ""
                model.surplusVideo = obj.getString("surplusVideo") ?: ""
                // totalPrice and unitPrice are taken as given; nothing here multiplies unitPrice
                // by number to check totalPrice.
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.type = obj.getString("type") ?: ""
                model.unit = obj.getString("unit") ?: ""
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.arriveDate = obj.getNumber("arriveDate") ?: 0
                model.deliveryDate = obj.getNumber("deliveryDate") ?: 0
                model.deliveryName = obj.getString("deliveryName") ?: ""
                model.deliveryPhone = obj.getString("deliveryPhone") ?: ""
                model.statusStr = obj.getString("statusStr") ?: ""
            }
        }
    }
}
