package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentPublicInstance) : super(__ins) {}
}
private val setupLambda53gen_confirmNiqian_fn: (Ref<Boolean>, KFunction0<UTSPromise<Unit>>) -> Unit = fun(showOverlay: Ref<Boolean>, init: KFunction0<UTSPromise<Unit>>){
    showOverlay.value = false;
    init();
}
;
private val setupLambda53gen_youxiaoAction_fn: (KFunction0<UTSPromise<Unit>>) -> Unit = fun(getData: KFunction0<UTSPromise<Unit>>){
    getData();
}
;
/**
 * Places the call and logs the visit as one step. A failed dial is ignored, and the activity is
 * still posted.
 */
private val setupLambda53gen_bohaoAction_fn: (AddActivityParams, kotlin.jvm.internal.Ref.ObjectRef<AddActivityRepModel>, Ref<String>, Ref<String>, Ref<String>, Ref<Boolean>, Ref<String>, String) -> UTSPromise<Unit> = fun(bohaoParams: AddActivityParams, phoneModel: kotlin.jvm.internal.Ref.ObjectRef<AddActivityRepModel>, coverTitle: Ref<String>, coverLeftBtn: Ref<String>, coverRightBtn: Ref<String>, showOverlay: Ref<Boolean>, overlayType: Ref<String>, phone: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // An empty number neither dials nor posts an activity.
        if (phone == "") {
            return@w;
        }
        try {
            makePhoneCall(MakePhoneCallOptions(phoneNumber = phone, fail = fun(err: IMakePhoneCallError){}));
            val res = await(post("activity/addActivity", bohaoParams.toJson()));
            // The outcome overlay opens only when the post returns a body. It is overlay type "1":
            // left "未接通", right "已接通".
            if (res != null) {
                phoneModel.element = AddActivityRepModel.fromJson(res as UTSJSONObject);
                coverTitle.value = "拨号";
                coverLeftBtn.value = "未接通";
                coverRightBtn.value = "已接通";
                showOverlay.value = true;
                overlayType.value = "1";
            }
        }
         catch (err: Throwable) {
            console.log(JSON.stringify(err));
        }
    });
}
;
private val setupLambda53gen_checkDeatil_fn: (Ref<String>, String, String, String) -> Unit = fun(customerId: Ref<String>, title: String, type: String, linkType: String){
    // only the payment forms open a detail page
    when (title) {
        "装修付款单" -> {}
        "毛坯付款单" -> {}
        "配套付款单" -> {}
        "主体付款单" -> {}
        else -> return;
    }
    // Type "3" opens the payment page for every allowed title, including "毛坯付款单".
    if (type == "3") {
        navigateTo(NavigateToOptions(url = "/pages/index/OrderProjectPayment?customerId=" + customerId.value + "&title=" + title));
        return;
    }
    // Under type "1", "毛坯付款单" has no target and opens nothing. Types other than "1" and "3" also
    // do nothing.
    if (type == "1") {
        when (title) {
            "主体付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/Quotation?customerId=" + customerId.value + "&type=" + linkType + "&title=" + title));
            "配套付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/AssortedSetting?customerId=" + customerId.value + "&title=" + title));
            "装修付款单" -> navigateTo(NavigateToOptions(url = "/pages/index/NeiZhuangQuotation?customerId=" + customerId.value + "&type=" + linkType + "&title=" + title));
            else -> {}
        }
    }
}
;
/**
 * The three calendar dialogs are told apart by calendarType: "2" for 加微信, "3" for 拉群, "4" for 签约.
 * Other titles navigate, and unknown ones do nothing.
 */
private val setupLambda53gen_finshClick_fn: (Ref<String>, Ref<Boolean>, Ref<String>, Ref<String>, Ref<String>, Ref<String>, CustomerTodoRecordAddParmas, String, String, String) -> Unit = fun(customerId: Ref<String>, showCalendar: Ref<Boolean>, calendarType: Ref<String>, calendarTitle: Ref<String>, leftBtn: Ref<String>, rightBtn: Ref<String>, parmas: CustomerTodoRecordAddParmas, title: String, id: String, type: String){
    when (title) {
        "实地拜访" -> navigateTo(NavigateToOptions(url = "/pages/index/ClockIn?title=" + title + "&id=" + id));
        "来访" -> navigateTo(NavigateToOptions(url = "/pages/index/ClockIn?title=" + title + "&id=" + id));
        "加微信" -> {
            showCalendar.value = true;
            calendarType.value = "2";
            calendarTitle.value = title;
            leftBtn.value = "待通过";
            rightBtn.value = "已通过";
            // Keeps the tapped item's id in the shared params, so the dialog's confirm acts on
            // this item.
            parmas.calendarId = id;
        }
        "拉群" -> {
            showCalendar.value = true;
            calendarType.value = "3";
            calendarTitle.value = title;
            leftBtn.value = "取消";
            rightBtn.value = "立即完成";
            parmas.calendarId = id;
        }
        "签约" -> {
            showCalendar.value = true;
            calendarType.value = "4";
            calendarTitle.value = title;
            leftBtn.value = "取消";
            rightBtn.value = "添加";
            parmas.calendarId = id;
        }
        "配套报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/AssortedSetting?customerId=" + customerId.value + "&title=" + title));
        "主体报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/Quotation?customerId=" + customerId.value + "&type=" + type + "&title=" + title));
        "装修报价单" -> navigateTo(NavigateToOptions(url = "/pages/index/NeiZhuangQuotation?customerId=" + customerId.value + "&type=" + type + "&title=" + title));
        "录计划" -> navigateTo(NavigateToOptions(url = "/pages/index/AddPlan?customerId=" + customerId.value));
        "建筑效果图" -> navigateTo(NavigateToOptions(url = "/pages/index/AddPic?customerId=" + customerId.value + "&orderDegsinId=" + id));
        "平面图", "施工图", "水电图", "结构图", "室内效果图" -> navigateTo(NavigateToOptions(url = "/pages/index/UploadDesignWork?orderDegsinId=" + id + "&title=" + title));
        else -> {}
    }
}
;
private val setupLambda53gen_openPlanOverlay_fn: (Ref<UTSArray<ProjectPlanModel>>, Ref<Number>, Ref<Boolean>, CalendarTodoDetailRepResListListModel) -> Unit = fun(planList: Ref<UTSArray<ProjectPlanModel>>, index: Ref<Number>, showPlanOverlay: Ref<Boolean>, model: CalendarTodoDetailRepResListListModel){
    // A missing plan list shows as empty rather than null.
    planList.value = model.projectPlanList ?: UTSArray<ProjectPlanModel>();
    // Starts at the first plan, so an index left from a longer list cannot point past this one.
    index.value = 0;
    showPlanOverlay.value = true;
}
;
private val setupLambda53gen_planValue_fn: (ComputedRef<ProjectPlanModel>, String) -> String? = fun(ref: ComputedRef<ProjectPlanModel>, key: String): String? {
    val plan = ref.value;
    if (plan == null) {
        return "未完成";
    }
    // "true" and "1" both mark a plan with no rooms. Every field then reads "无".
    if (plan.noRoom == "true" || plan.noRoom == "1") {
        return "无";
    }
    val value = when (key) {
        "floorStr" -> plan.floorStr;
        "roofFormStr" -> plan.roofFormStr;
        "eaveSizeStr" -> plan.eaveSizeStr;
        "gutterStr" -> plan.gutterStr;
        "wallThicknessStr" -> plan.wallThicknessStr;
        "deliveryStatusStr" -> plan.deliveryStatusStr;
        "mainStructureStr" -> plan.mainStructureStr;
        "floorHeightStr" -> plan.floorHeightStr;
        "parapetHeightStr" -> plan.parapetHeightStr;
        "remarks" -> plan.remarks;
        else -> "";
    };
    if (value == "") {
        return "未完成";
    }
    return value;
}
;
/**
 * Builds one house's summary. Example: roomNum "3", bathroomNum "2" and layout "L" give "3个卧室 +
 * 2个卫生间 + L".
 */
private val setupLambda53gen_planHouseStr_fn: (ComputedRef<ProjectPlanModel>, Number) -> String = fun(ref: ComputedRef<ProjectPlanModel>, index: Number): String {
    val plan = ref.value;
    if (plan == null) {
        return "未完成";
    }
    if (plan.noRoom == "true" || plan.noRoom == "1") {
        return "无";
    }
    val list = plan.customerProjectPlanHouseList;
    // An index past the end of the house list reads as unfinished instead of failing.
    if (list == null || list.length <= index) {
        return "未完成";
    }
    val item = list[index];
    val strs = UTSArray<String>();
    if (item.roomNum != "") {
        strs.push(item.roomNum + "个卧室");
    }
    if (item.bathroomNum != "") {
        strs.push(item.bathroomNum + "个卫生间");
    }
    if (item.restaurantLayoutStr != "") {
        strs.push(item.restaurantLayoutStr);
    }
    // A house with all three fields empty also shows "未完成".
    if (strs.length > 0) {
        return strs.join(" + ");
    }
    return "未完成";
}
;
private val setupLambda53gen_modifyPlan_fn: (Ref<Boolean>, Ref<String>) -> Unit = fun(showPlanOverlay: Ref<Boolean>, customerId: Ref<String>){
    showPlanOverlay.value = false;
    navigateTo(NavigateToOptions(url = "/pages/index/AddPlan?customerId=" + customerId.value));
}
;
private val setupLambda53gen_checkDeatilOrFinsh_fn: (KFunction1<CalendarTodoDetailRepResListListModel, Unit>, KFunction3<String, String, String, Unit>, (String, Number, String, String) -> String, KFunction3<String, String, String, Unit>, CalendarTodoDetailRepResListListModel) -> Unit = fun(recordFn: KFunction1<CalendarTodoDetailRepResListListModel, Unit>, paymentFn: KFunction3<String, String, String, Unit>, imageFn: (String, Number, String, String) -> String, otherFn: KFunction3<String, String, String, Unit>, model: CalendarTodoDetailRepResListListModel){
    val title = model.typeStr as String;
    // Only status "3" takes the record or quotation paths. Every other status goes to otherFn.
    if (title == "录计划" && model.status == "3") {
        recordFn(model);
        return;
    }
    // A quotation title is matched by substring. Its second argument is whatever imageFn builds
    // from the id, relationId and orderDegsinId. A missing orderDegsinId is passed as "".
    if (title.indexOf("报价单") > -1 && model.status == "3") {
        paymentFn(title, imageFn(title, model.id, model.relationId, model.imgMap?.orderDegsinId ?: ""), model.code);
        return;
    }
    otherFn(title, model.status, model.code);
}
;
private val setupLambda53gen_chooseBack_fn: (Any?) -> Unit = fun(userInfo: Any?){
    showModal(ShowModalOptions(content = JSON.stringify(userInfo), showCancel = false));
}
;
/**
 * Only roleCode goes in the URL. The role type is set in params before leaving.
 */
private val setupLambda53gen_pushToChoose_fn: (Ref<UTSJSONObject>, CalendarTodoDetailRepResRoleListModel) -> Unit = fun(params: Ref<UTSJSONObject>, model: CalendarTodoDetailRepResRoleListModel){
    params.value.set("type", model.type);
    navigateTo(NavigateToOptions(url = "/pages/mine/choosePerson?roleCode=" + model.roleCode));
}
;
private val setupLambda53gen_middleClick_fn: (ComputedRef<Boolean>, KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, CalendarTodoDetailRepResRoleListModel) -> Unit = fun(middleClickable: ComputedRef<Boolean>, pushFn: KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, model: CalendarTodoDetailRepResRoleListModel){
    // Taps are ignored while the middle action is not clickable.
    if (!middleClickable.value) {
        return;
    }
    pushFn(model);
}
;
