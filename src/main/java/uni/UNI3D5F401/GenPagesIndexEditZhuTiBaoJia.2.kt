package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesIndexEditZhuTiBaoJia : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @JvmStatic
        fun gen_updatePrice_fn(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, discount: Ref<String>, unitPrice: Ref<String>, totalPrice: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Nothing is sent until loadData has set the model.
                if (infoModel.value == null) {
                    return@wrapUTSPromise
                }
                try {
                    // One entry for each selected child across all groups. For example, two groups
                    // with one selection each give two entries.
                    val bQuotationModelList = UTSArray<UTSJSONObject>()
                    for (df in resolveUTSValueIterator(infoModel.value!!.dfList)) {
                        for (child in resolveUTSValueIterator(df.defList)) {
                            if (child.isSelect == true) {
                                bQuotationModelList.push(_uO(
                                    "selectDefineCode" to child.code,
                                    "defineCode" to df.code
                                ))
                            }
                        }
                    }
                    // The three objects are merged in order; the discount key is present only when
                    // a discount is set, and the middle object is empty otherwise.
                    val formData = UTSJSONObject.assign<UTSJSONObject>(_uO(
                        "userId" to (user.value["zid"] ?: ""),
                        "customerId" to customerId.value,
                        "relationId" to bodyId.value,
                        "totalArea" to (infoModel.value!!.layoutMap.allArea ?: "")
                    ), if (discount.value != "") _uO(
                            "discount" to discount.value
                        ) else _uO(), _uO(
                            "bQuotationModelList" to bQuotationModelList
                        ))
                    val res = post("body/getBodyPrice", formData).await()
                    // A missing or wrongly typed result throws here, and the catch leaves both
                    // prices unchanged.
                    val result = (res as UTSJSONObject)["result"] as UTSJSONObject
                    val resultUnitPrice = result["unitPrice"]
                    val resultTotalPrice = result["totalPrice"]
                    // A null price from the server clears the field to "". Otherwise the value is
                    // rendered in base 10.
                    unitPrice.value = if (resultUnitPrice != null) "" + resultUnitPrice.toString(10) else ""
                    totalPrice.value = if (resultTotalPrice != null) "" + resultTotalPrice.toString(10) else ""
                }
                 catch (e: Throwable) {
                    // Failures are only logged. No toast is shown, and the previous prices stay on
                    // screen.
                    console.log("updatePrice error:", JSON.stringify(e))
                }
            }
        }
        // Only one item per define group can be selected; a change triggers a price update.
        @JvmStatic
        fun gen_toggleItem_fn(updatePrice: KFunction0<UTSPromise<Unit>>, df: JZEditZhuTiBaoJiaInfoDfListModel, child: JZEditZhuTiBaoJiaInfoChlidListModel) {
            // Tapping the already selected item does nothing and sends no request.
            if (child.isSelect == true) {
                return
            }
            for (item in resolveUTSValueIterator(df.defList)) {
                item.isSelect = false
            }
            child.isSelect = true
            // Not awaited; updatePrice catches and logs its own errors.
            updatePrice()
        }
        @JvmStatic
        fun gen_onDiscountSelect_fn(discount: Ref<String>, updatePrice: KFunction0<UTSPromise<Unit>>, discountItem: UTSJSONObject) {
            discount.value = discountItem.getString("discount") ?: ""
            updatePrice()
        }
        @JvmStatic
        fun gen_loadDiscounts_fn(user: Ref<UTSJSONObject>, discountList: Ref<UTSArray<UTSJSONObject>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    val res = post("menu/selectDiscount", _uO(
                        "userId" to (user.value["zid"] ?: "")
                    )).await()
                    discountList.value = (res as UTSJSONObject)["result"] as UTSArray<UTSJSONObject>
                }
                 catch (e: Throwable) {
                    console.log("loadDiscounts error:", JSON.stringify(e))
                }
            }
        }
        @JvmStatic
        fun gen_loadData_fn(user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, quotationId: Ref<String>, infoModel: Ref<JZEditZhuTiBaoJiaModel?>, discount: Ref<String>, unitPrice: Ref<String>, totalPrice: Ref<String>, loadDiscounts: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                uni_showLoading(ShowLoadingOptions(
                    title = "加载中..."
                ))
                try {
                    val params = _uO(
                        "userId" to (user.value["zid"] ?: ""),
                        "customerId" to customerId.value,
                        "id" to bodyId.value
                    )
                    // The quotation id is sent only when non-empty.
                    if (quotationId.value != "") {
                        params["quotationId"] = quotationId.value
                    }
                    val res = post("body/bodyDetail", params).await()
                    val result = (res as UTSJSONObject)["result"] as UTSJSONObject
                    infoModel.value = JZEditZhuTiBaoJiaModel.fromJson(result)
                    val infoDiscount = infoModel.value?.discount ?: ""
                    // A discount of "0.0" or empty is stored as "", so updatePrice leaves the
                    // discount key out of its request.
                    discount.value = if (infoDiscount == "0.0" || infoDiscount == "") "" else infoDiscount
                    unitPrice.value = infoModel.value?.unitPrice ?: ""
                    totalPrice.value = infoModel.value?.totalPrice ?: ""
                    // Not awaited: the loading indicator is hidden before discounts arrive, and
                    // loadDiscounts logs its own failures, so they never reach this catch.
                    loadDiscounts()
                }
                 catch (e: Throwable) {
                    console.log("loadData error:", JSON.stringify(e))
                    uni_showToast(ShowToastOptions(
                        title = "数据请求失败,请重试",
                        icon = "none"
                    ))
                }
                 finally {
                    // Runs on success and on failure, so the loading indicator is always hidden.
                    uni_hideLoading(null)
                }
            }
        }
    }
}
