/*
 * Holds one project-stage record and builds it from a UTSJSONObject through the companion
 * fromJson. fromJson hands JsonUtils.toModel a factory for a fresh ProjectStageModel and a lambda
 * that copies each key of the source onto the field of the same name. Text fields fall back to an
 * empty string and numeric fields to 0 when the source yields null, so a model read from sparse
 * JSON keeps the same defaults as a newly constructed one. The nested projectDetail is parsed by
 * ProjectDetailInfoModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

/**
 * 项目阶段信息
 */
class ProjectStageModel {
    /**
     * 全部安装验收日期
     */
    var allDate:String = ""

    /**
     * 组态
     */
    var configure:String = ""

    /**
     * 组态状态
     */
    var configureStatus:String = ""

    /**
     * 创建人
     */
    var createBy:String = ""

    /**
     * 创建时间
     */
    var createDate:Number = 0

    /**
     * 客户ID
     */
    var customerId:Number = 0

    /**
     * 派单名字
     */
    var dispatch:String = ""

    /**
     * 派单手机号
     */
    var dispatchPhone:String = ""

    /**
     * 派单ID
     */
    var dispatchZid:String = ""

    /**
     * 项目ID
     */
    var id:Number = 0

    /**
     * 是否需要内景设计
     */
    var isInteriorDesign:String = ""

    /**
     * 木耗
     */
    var material:String = ""

    /**
     * 下单类型
     */
    var orderType:String = ""

    /**
     * 页码
     */
    var pageNo:Number = 0

    /**
     * 单页数量
     */
    var pageSize:Number = 0

    /**
     * 执行编号
     */
    var projectCode:String = ""

    /**
     * 项目详情
     */
    var projectDetail: ProjectDetailInfoModel = ProjectDetailInfoModel()

    /**
     * 订单编号
     */
    var projectNumber:String = ""

    /**
     * 项目状态
     */
    var projectStatus:String = ""

    /**
     * 城市名称
     */
    var cityName:String = ""

    /**
     * 区域名称
     */
    var districtName:String = ""

    /**
     * 镇名称
     */
    var townName:String = ""

    /**
     * 乡村名称
     */
    var countryName:String = ""

    /**
     * 地址详情
     */
    var detailAddress:String = ""

    /**
     * 实际结束时间
     */
    var realityEndDate:Number = 0

    /**
     * 实际开始时间
     */
    var realityStartDate:Number = 0

    /**
     * 销售人员姓名
     */
    var sale:String = ""

    /**
     * 销售人员手机号
     */
    var salePhone:String = ""

    /**
     * 销售人员ID
     */
    var saleZid:String = ""

    /**
     * 项目阶段
     */
    var stageType:String = ""

    /**
     * 技术工姓名
     */
    var technician:String = ""

    /**
     * 技术工手机号
     */
    var technicianPhone:String = ""

    /**
     * 技术工ZID
     */
    var technicianZid:String = ""
    /**
     * Parsing lives in the companion, so callers need no instance to build one.
     */
    companion object {
        fun fromJson(json: UTSJSONObject): ProjectStageModel {
            // The first lambda creates the target and the second fills it from the source object;
            // how the two are invoked is up to JsonUtils.toModel.
            return JsonUtils.toModel(json, { ProjectStageModel() }, { source, model ->
                model.allDate = source.getString("allDate") ?: ""
                model.configure = source.getString("configure") ?: ""
                model.configureStatus = source.getString("configureStatus") ?: ""
                model.createBy = source.getString("createBy") ?: ""
                // Dates are read as plain numbers with no conversion, so createDate,
                // realityStartDate and realityEndDate keep the numeric form the source sends, and
                // 0 stands for absent.
                model.createDate = source.getNumber("createDate") ?: 0
                model.customerId = source.getNumber("customerId") ?: 0
                model.dispatch = source.getString("dispatch") ?: ""
                model.dispatchPhone = source.getString("dispatchPhone") ?: ""
                model.dispatchZid = source.getString("dispatchZid") ?: ""
                model.id = source.getNumber("id") ?: 0
                model.isInteriorDesign = source.getString("isInteriorDesign") ?: ""
                model.material = source.getString("material") ?: ""
                model.orderType = source.getString("orderType") ?: ""
                // pageNo and pageSize are copied like any other numeric field; nothing here uses
                // them to page data.
                model.pageNo = source.getNumber("pageNo") ?: 0
                model.pageSize = source.getNumber("pageSize") ?: 0
                model.projectCode = source.getString("projectCode") ?: ""
                // get returns the raw value rather than a typed one, so the nested object is
                // checked before it is parsed.
                val projectDetailObj = source.get("projectDetail")
                // When "projectDetail" is missing or null, the model keeps the empty
                // ProjectDetailInfoModel from its field initializer, so projectDetail is never
                // null.
                if (projectDetailObj != null) {
                    // The cast requires the value to be a JSON object; any other type, such as a
                    // string, makes the cast throw.
                    model.projectDetail = ProjectDetailInfoModel.fromJson(projectDetailObj as UTSJSONObject)
                }
                model.projectNumber = source.getString("projectNumber") ?: ""
                model.projectStatus = source.getString("projectStatus") ?: ""
                model.cityName = source.getString("cityName") ?: ""
                model.districtName = source.getString("districtName") ?: ""
                model.townName = source.getString("townName") ?: ""
                model.countryName = source.getString("countryName") ?: ""
                model.detailAddress = source.getString("detailAddress") ?: ""
                model.realityEndDate = source.getNumber("realityEndDate") ?: 0
                model.realityStartDate = source.getNumber("realityStartDate") ?: 0
                model.sale = source.getString("sale") ?: ""
                model.salePhone = source.getString("salePhone") ?: ""
                model.saleZid = source.getString("saleZid") ?: ""
                model.stageType = source.getString("stageType") ?: ""
                model.technician = source.getString("technician") ?: ""
                model.technicianPhone = source.getString("technicianPhone") ?: ""
                model.technicianZid = source.getString("technicianZid") ?: ""
            })
        }
    }
}
