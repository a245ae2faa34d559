package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object Companion {
        /**
         * Returns the first plan whose type equals names[index], or null when none matches.
         */
        fun findPlanByType(
            names: UTSArray<String>,
            index: Ref<Number>,
            plans: Ref<UTSArray<ProjectPlanModel>>
        ): ProjectPlanModel? {
            val target = names.get(index.value)
            val planList = plans.value
            var i: Number = 0
            while (i < planList.length) {
                val plan = planList[i]
                if (plan.type == target) {
                    return plan
                }
                i++
            }
            return null
        }

        // Null, empty and zero times yield an empty string.
        fun formatDate(time: Any?, format: String = "YYYY-MM-DD HH:mm:ss"): String {
            if (time != null && time != "" && !numberEquals(time, 0)) {
                return formatTime(time, format)
            }
            return ""
        }

        fun showOverlayChange(
            drillTitle: Ref<String>,
            drillCancelText: Ref<String>,
            drillConfirmText: Ref<String>,
            reveal: Ref<Boolean>,
            drillSubmitState: Ref<String>,
            val1: Any?
        ) {
            drillTitle.value = "业主图纸"
            drillCancelText.value = "取消"
            drillConfirmText.value = "提交"
            // Throws if val1 is not a Boolean. Each call also resets the submit state to "0".
            reveal.value = val1 as Boolean
            drillSubmitState.value = "0"
        }

        fun onOverlayClick(drillSubmitState: Ref<String>, reveal: Ref<Boolean>) {
            // A click on the overlay closes it only in submit state "2"; in any other state it
            // stays open.
            if (drillSubmitState.value == "2") {
                reveal.value = false
            }
        }

        fun getCalendarTododetail(
            params: CalendarTodoDetailParams,
            user: Ref<UTSJSONObject>,
            customerId: Ref<String>,
            model: Ref<CalendarTodoDetailRepModel?>,
            roleDataSource: Ref<UTSArray<CalendarTodoDetailRepResRoleListModel>>,
            dataSource: Ref<UTSArray<CalendarTodoDetailRepResListModel>>,
            sectionOpenMap: Ref<UTSArray<Boolean>>,
            addParams: CalendarTodoAddParams,
            updateParams: UpdateCustomerStatusParams
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Throws if the user has no userCode, which rejects the promise before any request
                // is sent.
                params.userCode = (user.value["userCode"]!!).toString(10)
                params.customerId = customerId.value
                val res = await(post("calendarTodo/detail", _uO("userCode" to params.userCode, "customerId" to params.customerId)))
                model.value = CalendarTodoDetailRepModel.fromJson(res as UTSJSONObject)
                console.log("API响应：" + JSON.stringify(model))
                // A null roleList or list becomes an empty array, so later length reads never hit
                // null.
                roleDataSource.value = if (model.value!!.result.roleList != null) {
                    (model.value!!.result.roleList
                        ) as UTSArray<CalendarTodoDetailRepResRoleListModel>
                } else {
                    UTSArray()
                }
                dataSource.value = if (model.value!!.result.list != null) {
                    (model.value!!.result.list
                        ) as UTSArray<CalendarTodoDetailRepResListModel>
                } else {
                    UTSArray()
                }
                // One false entry per list item, so every section starts closed and each flag's
                // index matches dataSource.
                val openMap = UTSArray<Boolean>()
                var i: Number = 0
                while (i < dataSource.value.length) {
                    openMap.push(false)
                    i++
                }
                sectionOpenMap.value = openMap
                // Any status other than this exact code, including null, takes the first branch.
                if (model.value!!.result.customer.status != "449900020011") {
                    addParams.type = "449900340025"
                } else {
                    addParams.type = "449900340026"
                }
                if (model.value!!.result.customer.status != "449900020009") {
                    updateParams.type = 2
                } else {
                    updateParams.type = 7
                }
            })
        }

        fun appointOrUpdateRole(
            roleParams: Ref<UTSJSONObject>,
            user: Ref<UTSJSONObject>,
            model: Ref<CalendarTodoDetailRepModel?>,
            getCalendarTododetail: KFunction0<UTSPromise<Unit>>
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // This writes into the shared roleParams object, so these keys stay set on it
                // after the call.
                roleParams.value["userId"] = user.value["zid"]
                roleParams.value["customerId"] = model.value?.result?.customer?.customerId
                try {
                    // A response that is not a Boolean throws here and ends in the catch below,
                    // with no toast shown.
                    val res = await(post("customer/appointOrUpdateRole", roleParams.value)) as Boolean
                    if (res) {
                        showToast(ShowToastOptions(title = "指定/更换人员成功", icon = "none"))
                    } else {
                        showToast(ShowToastOptions(title = "指定/更换人员成功", icon = "none"))
                    }
                } catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                } finally{
                    // Runs whether the request succeeds, returns false or throws, so the detail
                    // view is always reloaded afterwards.
                    getCalendarTododetail()
                }
            })
        }

        fun addCalendarTodo(addParams: CalendarTodoAddParams, getCalendarTododetail: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(post("calendarTodo/add", addParams.toJson()))
                    // Any non-null response counts as success. Only then is the detail reloaded;
                    // errors from the toast or the reload are caught here, and errors from the
                    // post itself by the outer catch.
                    try {
                        if (res != null) {
                            showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                            getCalendarTododetail()
                        } else {
                            showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                } catch (e: Throwable) {
                    console.log(JSON.stringify(e))
                }
            })
        }

        /**
         * Built on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
