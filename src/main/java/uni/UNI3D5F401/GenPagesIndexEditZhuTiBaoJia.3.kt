package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesIndexEditZhuTiBaoJia : Page {
    companion object {
        fun saveData(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, discount: Ref<String>, quotationId: Ref<String>): UTSPromise<Unit> = wrapUTSPromise {
            // Nothing is submitted or shown until the model has loaded.
            if (infoModel.value == null) {
                return@wrapUTSPromise
            }
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            try {
                val selectDf = UTSArray<UTSJSONObject>()
                // Only selected child definitions are sent, each paired with its parent's code;
                // with none selected an empty list is still posted.
                for (df in resolveUTSValueIterator(infoModel.value!!.dfList)) {
                    for (definChild in resolveUTSValueIterator(df.defList)) {
                        if (definChild.isSelect) {
                            selectDf.push(_uO("selectDefineCode" to (definChild.code), "defineCode" to (df.code)))
                        }
                    }
                }
                // Later arguments overwrite earlier keys, so a non-empty layoutMap.quotationId
                // replaces the quotationId ref's value, and empty values add no key at all.
                val _params = UTSJSONObject.assign(_uO("userId" to (user.value.get("zid") ?: ""), "customerId" to (customerId.value), "relationId" to (bodyId.value)), if (discount.value != "") {
                    _uO("discount" to (discount.value))
                } else {
                    _uO()
                }, if (quotationId.value != "") {
                    _uO("quotationId" to (quotationId.value))
                } else {
                    _uO()
                }, if (infoModel.value!!.layoutMap.quotationId != "") {
                    _uO("quotationId" to (infoModel.value!!.layoutMap.quotationId))
                } else {
                    _uO()
                }, _uO("bQuotationModelList" to (selectDf)))
                await(post("body/generateQuotation", _params))
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                // Emitted before navigating back so listeners can refresh the quotation.
                uni_emit("UPDATEZHUTIBAOJIA", null)
                // The 1500 ms delay lets the success toast show before the page closes.
                setTimeout(fun() {
                    uni_navigateBack(null)
                }
                , 1500)
            } catch (e: Throwable) {
                console.log("saveData error:", JSON.stringify(e))
                uni_showToast(ShowToastOptions(title = "提交失败,请重试", icon = "none"))
            } finally {
                // Runs on both success and failure, so the loading indicator never stays up after
                // a failed post.
                uni_hideLoading(null)
            }
        }
        fun goBack() {
            uni_navigateBack(null)
        }
        fun onEditLayout(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, editFloor: Ref<String>, editArea1: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, editDepth: Ref<String>, editWideFace: Ref<String>, showEditLayout: Ref<Boolean>) {
            val layout = infoModel.value?.layoutMap
            if (layout == null) {
                return
            }
            // An empty floor defaults to "1"; the other fields stay empty when unset.
            editFloor.value = if (layout.floor != "") {
                layout.floor
            } else {
                "1"
            }
            editArea1.value = if (layout.area1 != "") {
                layout.area1
            } else {
                ""
            }
            editArea2.value = if (layout.area2 != "") {
                layout.area2
            } else {
                ""
            }
            editArea3.value = if (layout.area3 != "") {
                layout.area3
            } else {
                ""
            }
            editDepth.value = if (layout.depth != "") {
                layout.depth
            } else {
                ""
            }
            editWideFace.value = if (layout.wideFace != "") {
                layout.wideFace
            } else {
                ""
            }
            showEditLayout.value = true
        }
        fun closeEditLayout(showEditLayout: Ref<Boolean>) {
            showEditLayout.value = false
        }
        // Clears the area inputs of floors above the selected floor count
        fun onFloorSelect(editFloor: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, value: Any?) {
            editFloor.value = value as String
            // E.g. selecting "1" clears both area2 and area3, and "2" clears only area3, so hidden
            // floors keep no stale area.
            val floorNum = parseFloat(editFloor.value)
            if (floorNum < 2) {
                editArea2.value = ""
            }
            if (floorNum < 3) {
                editArea3.value = ""
            }
        }
        fun submitEditLayout(infoModel: Ref<JZEditZhuTiBaoJiaModel?>, editFloor: Ref<String>, editArea1: Ref<String>, editArea2: Ref<String>, editArea3: Ref<String>, editDepth: Ref<String>, editWideFace: Ref<String>, user: Ref<UTSJSONObject>, customerId: Ref<String>, bodyId: Ref<String>, quotationId: Ref<String>, showEditLayout: Ref<Boolean>, loadData: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> = wrapUTSPromise {
            if (infoModel.value == null) {
                return@wrapUTSPromise
            }
            if (editFloor.value == "") {
                uni_showToast(ShowToastOptions(title = "请选择楼层", icon = "none"))
                return@wrapUTSPromise
            }
            val floorNum = parseFloat(editFloor.value)
            // Areas are required up to the floor count: "2" requires area1 and area2 but not
            // area3.
            if (floorNum >= 1 && editArea1.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入一层面积", icon = "none"))
                return@wrapUTSPromise
            }
            if (floorNum >= 2 && editArea2.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入二层面积", icon = "none"))
                return@wrapUTSPromise
            }
            if (floorNum >= 3 && editArea3.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入三层面积", icon = "none"))
                return@wrapUTSPromise
            }
            if (editDepth.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入进深", icon = "none"))
                return@wrapUTSPromise
            }
            if (editWideFace.value == "") {
                uni_showToast(ShowToastOptions(title = "请输入面宽", icon = "none"))
                return@wrapUTSPromise
            }
            // All validation returns happen before the loading indicator is shown, so those paths
            // never need hideLoading.
            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
            try {
                val layout = infoModel.value!!.layoutMap
                val _params = _uO("userId" to (user.value.get("zid") ?: ""), "customerId" to (customerId.value), "floor" to (editFloor.value), "depth" to (editDepth.value), "wideFace" to (editWideFace.value), "relationId" to (bodyId.value))
                // Same precedence as saveData: the layout's quotationId wins and the ref is only
                // the fallback; the key is omitted when both are empty.
                val currentQuotationId = if (layout.quotationId != "") {
                    layout.quotationId
                } else {
                    quotationId.value
                }
                if (currentQuotationId != "") {
                    _params.set("quotationId", currentQuotationId)
                }
                // Only areas for floors up to the selected count are sent, so an area left from a
                // higher floor count never reaches the server.
                if (floorNum >= 1) {
                    _params.set("area1", editArea1.value)
                }
                if (floorNum >= 2) {
                    _params.set("area2", editArea2.value)
                }
                if (floorNum >= 3) {
                    _params.set("area3", editArea3.value)
                }
                await(post("body/editQuotationBody", _params))
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                showEditLayout.value = false
                // Called after the dialog is closed and not awaited, so this promise resolves
                // without waiting for the reload.
                loadData()
            } catch (e: Throwable) {
                console.log("edit layout error:", JSON.stringify(e))
                uni_showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"))
            } finally {
                uni_hideLoading(null)
            }
        }
    }
}
