/*
 * Models one group of a project payment breakdown. Its nested list goes through JsonUtils.toList,
 * with NOrderProjectItemModel.fromJson applied to each element, and then its scalar totals are
 * read.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectPaymentMapItemModel {
    var nOrderProjectList: UTSArray<NOrderProjectItemModel> = UTSArray()
    var allDiscountPrice: Number = 0
    var allTotalPrice: Number = 0
    var payAmount: String = ""
    var totalPrice: String = ""
    var pendingPayment: String = ""
    var discount: Number = 0
    var title: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ProjectPaymentMapItemModel = JsonUtils.toModel(json, { ProjectPaymentMapItemModel() }, { obj, model ->
            model.nOrderProjectList = JsonUtils.toList(obj, "nOrderProjectList", { item -> NOrderProjectItemModel.fromJson(item) })
            // The totals mix types: allDiscountPrice, allTotalPrice and discount are read as
            // numbers, and payAmount, totalPrice and pendingPayment are read as strings. Each
            // defaults to 0 or to an empty string.
            model.allDiscountPrice = obj.getNumber("allDiscountPrice") ?: 0
            model.allTotalPrice = obj.getNumber("allTotalPrice") ?: 0
            model.payAmount = obj.getString("payAmount") ?: ""
            model.totalPrice = obj.getString("totalPrice") ?: ""
            model.pendingPayment = obj.getString("pendingPayment") ?: ""
            model.discount = obj.getNumber("discount") ?: 0
            model.title = obj.getString("title") ?: ""
        })
    }
}
