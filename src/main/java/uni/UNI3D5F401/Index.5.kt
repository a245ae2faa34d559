package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Process-wide flag that starts false. It is public and mutable, so it can be set directly as well
 * as through markVersionChecked.
 */
var _versionChecked = false

/**
 * Holds the tab path last given to setCurrentTabPath. It stays "" until the first call, and
 * getCurrentTabPath returns that "" before then.
 */
private var _currentTabPath = ""

/**
 * Stores the path exactly as given, with no check for empty or duplicate values, and the last call
 * wins.
 */
fun setCurrentTabPath(path: String) {
    _currentTabPath = path
}

fun getCurrentTabPath(): String {
    return _currentTabPath
}

/**
 * Read-only view of _versionChecked for callers that should not write it.
 */
val isVersionChecked: Boolean
    get() = _versionChecked

/**
 * Only ever sets the flag to true. Nothing in this file sets it back to false.
 */
fun markVersionChecked() {
    _versionChecked = true
}

/**
 * Each registration pairs a class with its options and a factory. Entries declared with type
 * "component" build the instance from `instance` alone.
 */
val GenComponentsJZCustomTabBarClass = CreateVueComponent(GenComponentsJZCustomTabBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsJZCustomTabBar.inheritAttrs, inject = GenComponentsJZCustomTabBar.inject, props = GenComponentsJZCustomTabBar.props, propsNeedCastKeys = GenComponentsJZCustomTabBar.propsNeedCastKeys, emits = GenComponentsJZCustomTabBar.emits, components = GenComponentsJZCustomTabBar.components, styles = GenComponentsJZCustomTabBar.styles)
}, fun(instance, renderer): GenComponentsJZCustomTabBar {
    // Component factories ignore `renderer`. Only the page factories pass it to the constructor.
    return GenComponentsJZCustomTabBar(instance)
})

/**
 * Returns "" both when the key is absent and when its value is null. A caller therefore cannot
 * tell a missing field from one that is present but null.
 */
fun jGetStr(json: UTSJSONObject, key: String): String {
    val value = json[key]
    // Any non-null value is rendered through toString_number_nullable with radix 10 and then
    // wrapped in a string template, so the result is always a String.
    return if (value != null) {
        "${value.toString_number_nullable(10)}"
    } else ""
}

/**
 * Entries declared with type "page" take both `instance` and `renderer`. The type string and the
 * constructor signature must change together when an entry moves between the two kinds.
 */
val GenPagesIndexListClass = CreateVueComponent(GenPagesIndexList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexList.inheritAttrs, inject = GenPagesIndexList.inject, props = GenPagesIndexList.props, propsNeedCastKeys = GenPagesIndexList.propsNeedCastKeys, emits = GenPagesIndexList.emits, components = GenPagesIndexList.components, styles = GenPagesIndexList.styles)
}, fun(instance, renderer): GenPagesIndexList {
    return GenPagesIndexList(instance, renderer)
})

val GenPagesIndexLoginClass = CreateVueComponent(GenPagesIndexLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexLogin.inheritAttrs, inject = GenPagesIndexLogin.inject, props = GenPagesIndexLogin.props, propsNeedCastKeys = GenPagesIndexLogin.propsNeedCastKeys, emits = GenPagesIndexLogin.emits, components = GenPagesIndexLogin.components, styles = GenPagesIndexLogin.styles)
}, fun(instance, renderer): GenPagesIndexLogin {
    return GenPagesIndexLogin(instance, renderer)
})

val GenPagesCompPublicJZPublicNavClass = CreateVueComponent(GenPagesCompPublicJZPublicNav::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPublicJZPublicNav.inheritAttrs, inject = GenPagesCompPublicJZPublicNav.inject, props = GenPagesCompPublicJZPublicNav.props, propsNeedCastKeys = GenPagesCompPublicJZPublicNav.propsNeedCastKeys, emits = GenPagesCompPublicJZPublicNav.emits, components = GenPagesCompPublicJZPublicNav.components, styles = GenPagesCompPublicJZPublicNav.styles)
}, fun(instance, renderer): GenPagesCompPublicJZPublicNav {
    return GenPagesCompPublicJZPublicNav(instance)
})

val GenPagesCompAddpicJZAddPicCompClass = CreateVueComponent(GenPagesCompAddpicJZAddPicComp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompAddpicJZAddPicComp.inheritAttrs, inject = GenPagesCompAddpicJZAddPicComp.inject, props = GenPagesCompAddpicJZAddPicComp.props, propsNeedCastKeys = GenPagesCompAddpicJZAddPicComp.propsNeedCastKeys, emits = GenPagesCompAddpicJZAddPicComp.emits, components = GenPagesCompAddpicJZAddPicComp.components, styles = GenPagesCompAddpicJZAddPicComp.styles)
}, fun(instance, renderer): GenPagesCompAddpicJZAddPicComp {
    return GenPagesCompAddpicJZAddPicComp(instance)
})

val GenPagesIndexAddPicClass = CreateVueComponent(GenPagesIndexAddPic::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexAddPic.inheritAttrs, inject = GenPagesIndexAddPic.inject, props = GenPagesIndexAddPic.props, propsNeedCastKeys = GenPagesIndexAddPic.propsNeedCastKeys, emits = GenPagesIndexAddPic.emits, components = GenPagesIndexAddPic.components, styles = GenPagesIndexAddPic.styles)
}, fun(instance, renderer): GenPagesIndexAddPic {
    return GenPagesIndexAddPic(instance, renderer)
})

val GenPagesIndexUploadDesignWorkClass = CreateVueComponent(GenPagesIndexUploadDesignWork::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexUploadDesignWork.inheritAttrs, inject = GenPagesIndexUploadDesignWork.inject, props = GenPagesIndexUploadDesignWork.props, propsNeedCastKeys = GenPagesIndexUploadDesignWork.propsNeedCastKeys, emits = GenPagesIndexUploadDesignWork.emits, components = GenPagesIndexUploadDesignWork.components, styles = GenPagesIndexUploadDesignWork.styles)
}, fun(instance, renderer): GenPagesIndexUploadDesignWork {
    return GenPagesIndexUploadDesignWork(instance, renderer)
})

val GenPagesCompDetailJZDetailFooterClass = CreateVueComponent(GenPagesCompDetailJZDetailFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDetailFooter.inheritAttrs, inject = GenPagesCompDetailJZDetailFooter.inject, props = GenPagesCompDetailJZDetailFooter.props, propsNeedCastKeys = GenPagesCompDetailJZDetailFooter.propsNeedCastKeys, emits = GenPagesCompDetailJZDetailFooter.emits, components = GenPagesCompDetailJZDetailFooter.components, styles = GenPagesCompDetailJZDetailFooter.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDetailFooter {
    return GenPagesCompDetailJZDetailFooter(instance)
})

val GenPagesCompDetailJZDetailRightClass = CreateVueComponent(GenPagesCompDetailJZDetailRight::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDetailRight.inheritAttrs, inject = GenPagesCompDetailJZDetailRight.inject, props = GenPagesCompDetailJZDetailRight.props, propsNeedCastKeys = GenPagesCompDetailJZDetailRight.propsNeedCastKeys, emits = GenPagesCompDetailJZDetailRight.emits, components = GenPagesCompDetailJZDetailRight.components, styles = GenPagesCompDetailJZDetailRight.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDetailRight {
    return GenPagesCompDetailJZDetailRight(instance)
})

val GenPagesCompDetailJZDatePickerClass = CreateVueComponent(GenPagesCompDetailJZDatePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompDetailJZDatePicker.inheritAttrs, inject = GenPagesCompDetailJZDatePicker.inject, props = GenPagesCompDetailJZDatePicker.props, propsNeedCastKeys = GenPagesCompDetailJZDatePicker.propsNeedCastKeys, emits = GenPagesCompDetailJZDatePicker.emits, components = GenPagesCompDetailJZDatePicker.components, styles = GenPagesCompDetailJZDatePicker.styles)
}, fun(instance, renderer): GenPagesCompDetailJZDatePicker {
    return GenPagesCompDetailJZDatePicker(instance)
})

val GenPagesIndexDetailClass = CreateVueComponent(GenPagesIndexDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexDetail.inheritAttrs, inject = GenPagesIndexDetail.inject, props = GenPagesIndexDetail.props, propsNeedCastKeys = GenPagesIndexDetail.propsNeedCastKeys, emits = GenPagesIndexDetail.emits, components = GenPagesIndexDetail.components, styles = GenPagesIndexDetail.styles)
}, fun(instance, renderer): GenPagesIndexDetail {
    return GenPagesIndexDetail(instance, renderer)
})

val GenPagesIndexAddWechatLogClass = CreateVueComponent(GenPagesIndexAddWechatLog::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexAddWechatLog.inheritAttrs, inject = GenPagesIndexAddWechatLog.inject, props = GenPagesIndexAddWechatLog.props, propsNeedCastKeys = GenPagesIndexAddWechatLog.propsNeedCastKeys, emits = GenPagesIndexAddWechatLog.emits, components = GenPagesIndexAddWechatLog.components, styles = GenPagesIndexAddWechatLog.styles)
}, fun(instance, renderer): GenPagesIndexAddWechatLog {
    return GenPagesIndexAddWechatLog(instance, renderer)
})

val GenPagesMineWithdrawalClass = CreateVueComponent(GenPagesMineWithdrawal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineWithdrawal.inheritAttrs, inject = GenPagesMineWithdrawal.inject, props = GenPagesMineWithdrawal.props, propsNeedCastKeys = GenPagesMineWithdrawal.propsNeedCastKeys, emits = GenPagesMineWithdrawal.emits, components = GenPagesMineWithdrawal.components, styles = GenPagesMineWithdrawal.styles)
}, fun(instance, renderer): GenPagesMineWithdrawal {
    return GenPagesMineWithdrawal(instance, renderer)
})

val GenPagesCompPushJZPushSearchBarClass = CreateVueComponent(GenPagesCompPushJZPushSearchBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushSearchBar.inheritAttrs, inject = GenPagesCompPushJZPushSearchBar.inject, props = GenPagesCompPushJZPushSearchBar.props, propsNeedCastKeys = GenPagesCompPushJZPushSearchBar.propsNeedCastKeys, emits = GenPagesCompPushJZPushSearchBar.emits, components = GenPagesCompPushJZPushSearchBar.components, styles = GenPagesCompPushJZPushSearchBar.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushSearchBar {
    return GenPagesCompPushJZPushSearchBar(instance)
})

val GenPagesCompPushJZPushPicItemClass = CreateVueComponent(GenPagesCompPushJZPushPicItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushPicItem.inheritAttrs, inject = GenPagesCompPushJZPushPicItem.inject, props = GenPagesCompPushJZPushPicItem.props, propsNeedCastKeys = GenPagesCompPushJZPushPicItem.propsNeedCastKeys, emits = GenPagesCompPushJZPushPicItem.emits, components = GenPagesCompPushJZPushPicItem.components, styles = GenPagesCompPushJZPushPicItem.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushPicItem {
    return GenPagesCompPushJZPushPicItem(instance)
})

val GenPagesCompPushJZPushSegmentClass = CreateVueComponent(GenPagesCompPushJZPushSegment::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushSegment.inheritAttrs, inject = GenPagesCompPushJZPushSegment.inject, props = GenPagesCompPushJZPushSegment.props, propsNeedCastKeys = GenPagesCompPushJZPushSegment.propsNeedCastKeys, emits = GenPagesCompPushJZPushSegment.emits, components = GenPagesCompPushJZPushSegment.components, styles = GenPagesCompPushJZPushSegment.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushSegment {
    return GenPagesCompPushJZPushSegment(instance)
})

val GenPagesIndexPushPushPicListClass = CreateVueComponent(GenPagesIndexPushPushPicList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexPushPushPicList.inheritAttrs, inject = GenPagesIndexPushPushPicList.inject, props = GenPagesIndexPushPushPicList.props, propsNeedCastKeys = GenPagesIndexPushPushPicList.propsNeedCastKeys, emits = GenPagesIndexPushPushPicList.emits, components = GenPagesIndexPushPushPicList.components, styles = GenPagesIndexPushPushPicList.styles)
}, fun(instance, renderer): GenPagesIndexPushPushPicList {
    return GenPagesIndexPushPushPicList(instance, renderer)
})

val GenPagesCompPushJZPushVideoCardClass = CreateVueComponent(GenPagesCompPushJZPushVideoCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushVideoCard.inheritAttrs, inject = GenPagesCompPushJZPushVideoCard.inject, props = GenPagesCompPushJZPushVideoCard.props, propsNeedCastKeys = GenPagesCompPushJZPushVideoCard.propsNeedCastKeys, emits = GenPagesCompPushJZPushVideoCard.emits, components = GenPagesCompPushJZPushVideoCard.components, styles = GenPagesCompPushJZPushVideoCard.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushVideoCard {
    return GenPagesCompPushJZPushVideoCard(instance)
})

val GenPagesIndexPushPushVideoListClass = CreateVueComponent(GenPagesIndexPushPushVideoList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexPushPushVideoList.inheritAttrs, inject = GenPagesIndexPushPushVideoList.inject, props = GenPagesIndexPushPushVideoList.props, propsNeedCastKeys = GenPagesIndexPushPushVideoList.propsNeedCastKeys, emits = GenPagesIndexPushPushVideoList.emits, components = GenPagesIndexPushPushVideoList.components, styles = GenPagesIndexPushPushVideoList.styles)
}, fun(instance, renderer): GenPagesIndexPushPushVideoList {
    return GenPagesIndexPushPushVideoList(instance, renderer)
})

val GenPagesCompPushJZSwiperClass = CreateVueComponent(GenPagesCompPushJZSwiper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZSwiper.inheritAttrs, inject = GenPagesCompPushJZSwiper.inject, props = GenPagesCompPushJZSwiper.props, propsNeedCastKeys = GenPagesCompPushJZSwiper.propsNeedCastKeys, emits = GenPagesCompPushJZSwiper.emits, components = GenPagesCompPushJZSwiper.components, styles = GenPagesCompPushJZSwiper.styles)
}, fun(instance, renderer): GenPagesCompPushJZSwiper {
    return GenPagesCompPushJZSwiper(instance)
})

val GenPagesCompPushJZPushDetaiInfoClass = CreateVueComponent(GenPagesCompPushJZPushDetaiInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushDetaiInfo.inheritAttrs, inject = GenPagesCompPushJZPushDetaiInfo.inject, props = GenPagesCompPushJZPushDetaiInfo.props, propsNeedCastKeys = GenPagesCompPushJZPushDetaiInfo.propsNeedCastKeys, emits = GenPagesCompPushJZPushDetaiInfo.emits, components = GenPagesCompPushJZPushDetaiInfo.components, styles = GenPagesCompPushJZPushDetaiInfo.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushDetaiInfo {
    return GenPagesCompPushJZPushDetaiInfo(instance)
})

val GenPagesCompPushJZPushBuildingInfoClass = CreateVueComponent(GenPagesCompPushJZPushBuildingInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushBuildingInfo.inheritAttrs, inject = GenPagesCompPushJZPushBuildingInfo.inject, props = GenPagesCompPushJZPushBuildingInfo.props, propsNeedCastKeys = GenPagesCompPushJZPushBuildingInfo.propsNeedCastKeys, emits = GenPagesCompPushJZPushBuildingInfo.emits, components = GenPagesCompPushJZPushBuildingInfo.components, styles = GenPagesCompPushJZPushBuildingInfo.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushBuildingInfo {
    return GenPagesCompPushJZPushBuildingInfo(instance)
})

val GenPagesCompPushJZDetailSelectClass = CreateVueComponent(GenPagesCompPushJZDetailSelect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZDetailSelect.inheritAttrs, inject = GenPagesCompPushJZDetailSelect.inject, props = GenPagesCompPushJZDetailSelect.props, propsNeedCastKeys = GenPagesCompPushJZDetailSelect.propsNeedCastKeys, emits = GenPagesCompPushJZDetailSelect.emits, components = GenPagesCompPushJZDetailSelect.components, styles = GenPagesCompPushJZDetailSelect.styles)
}, fun(instance, renderer): GenPagesCompPushJZDetailSelect {
    return GenPagesCompPushJZDetailSelect(instance)
})

val GenPagesCompPushJZPushDetailFooterClass = CreateVueComponent(GenPagesCompPushJZPushDetailFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCompPushJZPushDetailFooter.inheritAttrs, inject = GenPagesCompPushJZPushDetailFooter.inject, props = GenPagesCompPushJZPushDetailFooter.props, propsNeedCastKeys = GenPagesCompPushJZPushDetailFooter.propsNeedCastKeys, emits = GenPagesCompPushJZPushDetailFooter.emits, components = GenPagesCompPushJZPushDetailFooter.components, styles = GenPagesCompPushJZPushDetailFooter.styles)
}, fun(instance, renderer): GenPagesCompPushJZPushDetailFooter {
    return GenPagesCompPushJZPushDetailFooter(instance)
})

val GenPagesIndexPushPushPicDetailClass = CreateVueComponent(GenPagesIndexPushPushPicDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexPushPushPicDetail.inheritAttrs, inject = GenPagesIndexPushPushPicDetail.inject, props = GenPagesIndexPushPushPicDetail.props, propsNeedCastKeys = GenPagesIndexPushPushPicDetail.propsNeedCastKeys, emits = GenPagesIndexPushPushPicDetail.emits, components = GenPagesIndexPushPushPicDetail.components, styles = GenPagesIndexPushPushPicDetail.styles)
}, fun(instance, renderer): GenPagesIndexPushPushPicDetail {
    return GenPagesIndexPushPushPicDetail(instance, renderer)
})

val GenPagesMineWalletLogClass = CreateVueComponent(GenPagesMineWalletLog::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineWalletLog.inheritAttrs, inject = GenPagesMineWalletLog.inject, props = GenPagesMineWalletLog.props, propsNeedCastKeys = GenPagesMineWalletLog.propsNeedCastKeys, emits = GenPagesMineWalletLog.emits, components = GenPagesMineWalletLog.components, styles = GenPagesMineWalletLog.styles)
}, fun(instance, renderer): GenPagesMineWalletLog {
    return GenPagesMineWalletLog(instance, renderer)
})

val GenPagesMineComponentsDateRangePickerClass = CreateVueComponent(GenPagesMineComponentsDateRangePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsDateRangePicker.inheritAttrs, inject = GenPagesMineComponentsDateRangePicker.inject, props = GenPagesMineComponentsDateRangePicker.props, propsNeedCastKeys = GenPagesMineComponentsDateRangePicker.propsNeedCastKeys, emits = GenPagesMineComponentsDateRangePicker.emits, components = GenPagesMineComponentsDateRangePicker.components, styles = GenPagesMineComponentsDateRangePicker.styles)
}, fun(instance, renderer): GenPagesMineComponentsDateRangePicker {
    return GenPagesMineComponentsDateRangePicker(instance)
})

val GenPagesMinePunishListClass = CreateVueComponent(GenPagesMinePunishList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMinePunishList.inheritAttrs, inject = GenPagesMinePunishList.inject, props = GenPagesMinePunishList.props, propsNeedCastKeys = GenPagesMinePunishList.propsNeedCastKeys, emits = GenPagesMinePunishList.emits, components = GenPagesMinePunishList.components, styles = GenPagesMinePunishList.styles)
}, fun(instance, renderer): GenPagesMinePunishList {
    return GenPagesMinePunishList(instance, renderer)
})

val GenPagesMineAccountMangementClass = CreateVueComponent(GenPagesMineAccountMangement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineAccountMangement.inheritAttrs, inject = GenPagesMineAccountMangement.inject, props = GenPagesMineAccountMangement.props, propsNeedCastKeys = GenPagesMineAccountMangement.propsNeedCastKeys, emits = GenPagesMineAccountMangement.emits, components = GenPagesMineAccountMangement.components, styles = GenPagesMineAccountMangement.styles)
}, fun(instance, renderer): GenPagesMineAccountMangement {
    return GenPagesMineAccountMangement(instance, renderer)
})

val GenPagesMineAccountDetailClass = CreateVueComponent(GenPagesMineAccountDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineAccountDetail.inheritAttrs, inject = GenPagesMineAccountDetail.inject, props = GenPagesMineAccountDetail.props, propsNeedCastKeys = GenPagesMineAccountDetail.propsNeedCastKeys, emits = GenPagesMineAccountDetail.emits, components = GenPagesMineAccountDetail.components, styles = GenPagesMineAccountDetail.styles)
}, fun(instance, renderer): GenPagesMineAccountDetail {
    return GenPagesMineAccountDetail(instance, renderer)
})

val GenPagesMineMagementCustomClass = CreateVueComponent(GenPagesMineMagementCustom::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMagementCustom.inheritAttrs, inject = GenPagesMineMagementCustom.inject, props = GenPagesMineMagementCustom.props, propsNeedCastKeys = GenPagesMineMagementCustom.propsNeedCastKeys, emits = GenPagesMineMagementCustom.emits, components = GenPagesMineMagementCustom.components, styles = GenPagesMineMagementCustom.styles)
}, fun(instance, renderer): GenPagesMineMagementCustom {
    return GenPagesMineMagementCustom(instance, renderer)
})

val GenPagesMineAddCRMPersonClass = CreateVueComponent(GenPagesMineAddCRMPerson::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineAddCRMPerson.inheritAttrs, inject = GenPagesMineAddCRMPerson.inject, props = GenPagesMineAddCRMPerson.props, propsNeedCastKeys = GenPagesMineAddCRMPerson.propsNeedCastKeys, emits = GenPagesMineAddCRMPerson.emits, components = GenPagesMineAddCRMPerson.components, styles = GenPagesMineAddCRMPerson.styles)
}, fun(instance, renderer): GenPagesMineAddCRMPerson {
    return GenPagesMineAddCRMPerson(instance, renderer)
})

val GenPagesMineAddGCPersonClass = CreateVueComponent(GenPagesMineAddGCPerson::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineAddGCPerson.inheritAttrs, inject = GenPagesMineAddGCPerson.inject, props = GenPagesMineAddGCPerson.props, propsNeedCastKeys = GenPagesMineAddGCPerson.propsNeedCastKeys, emits = GenPagesMineAddGCPerson.emits, components = GenPagesMineAddGCPerson.components, styles = GenPagesMineAddGCPerson.styles)
}, fun(instance, renderer): GenPagesMineAddGCPerson {
    return GenPagesMineAddGCPerson(instance, renderer)
})

val GenPagesMineCapitalFlowListClass = CreateVueComponent(GenPagesMineCapitalFlowList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineCapitalFlowList.inheritAttrs, inject = GenPagesMineCapitalFlowList.inject, props = GenPagesMineCapitalFlowList.props, propsNeedCastKeys = GenPagesMineCapitalFlowList.propsNeedCastKeys, emits = GenPagesMineCapitalFlowList.emits, components = GenPagesMineCapitalFlowList.components, styles = GenPagesMineCapitalFlowList.styles)
}, fun(instance, renderer): GenPagesMineCapitalFlowList {
    return GenPagesMineCapitalFlowList(instance, renderer)
})

val GenPagesMineCapitalFlowDetailClass = CreateVueComponent(GenPagesMineCapitalFlowDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineCapitalFlowDetail.inheritAttrs, inject = GenPagesMineCapitalFlowDetail.inject, props = GenPagesMineCapitalFlowDetail.props, propsNeedCastKeys = GenPagesMineCapitalFlowDetail.propsNeedCastKeys, emits = GenPagesMineCapitalFlowDetail.emits, components = GenPagesMineCapitalFlowDetail.components, styles = GenPagesMineCapitalFlowDetail.styles)
}, fun(instance, renderer): GenPagesMineCapitalFlowDetail {
    return GenPagesMineCapitalFlowDetail(instance, renderer)
})

// 获取当前北京时间, 返回YYYY.MM.DD HH:mm:ss
fun getBeijingTime(format: String = "YYYY.MM.DD HH:mm:ss"): String {
    val date: Date = Date()
    val offset: Number = date.getTimezoneOffset() // 返回UTC时间的偏移分钟数
    val beijingTimeOffset = 480; // 北京时间的偏移量是+8小时，以分钟数来表示
    // getTimezoneOffset is UTC minus local time in minutes, so adding it moves the instant to UTC
    // and adding 480 moves it on to UTC+8. The local getters below then read Beijing wall-clock
    // time. On a UTC+8 device the offset is -480, the sum is 0 and nothing shifts. On a UTC device
    // the offset is 0 and the clock moves forward 8 hours. On a UTC-5 device the offset is 300 and
    // it moves forward 780 minutes, which is 13 hours.
    val beijingTime = Date(date.getTime() + (offset + beijingTimeOffset) * 60000); // 将UTC时间转换为北京时间
    val year = beijingTime.getFullYear();
    // All six parts are padded to two digits, except the year, which is written as is.
    val month: String = padZero(beijingTime.getMonth() + 1); // 月份是从0开始的，需要加1
    val day: String = padZero(beijingTime.getDate());
    val hour: String = padZero(beijingTime.getHours());
    val minute: String = padZero(beijingTime.getMinutes());
    val second: String = padZero(beijingTime.getSeconds());
    // 替换模板中的占位符
    var formattedTime = format;
    // A string pattern in replace substitutes only the first occurrence, so each placeholder is
    // filled once. A format that repeats a placeholder, such as "DD-DD", keeps the second copy as
    // literal text.
    formattedTime = formattedTime.replace("YYYY", year.toString(10));
    // Matching is case-sensitive, so "MM" (month) and "mm" (minute) do not collide. The
    // substituted values are digits only, so no later placeholder can match text inserted by an
    // earlier one.
    formattedTime = formattedTime.replace("MM", month);
    formattedTime = formattedTime.replace("DD", day);
    formattedTime = formattedTime.replace("HH", hour);
    formattedTime = formattedTime.replace("mm", minute);
    formattedTime = formattedTime.replace("ss", second);
    return formattedTime;
}

/**
 * Pads single-digit values with a leading zero: 7 becomes "07", 0 becomes "00" and 12 stays "12".
 * Values of 100 or more come back unchanged, and the callers here only pass date parts from 0 to
 * 59.
 */
fun padZero(num: Number): String {
    return if (num < 10) "0" + num.toString(10) else num.toString(10);
}

/**
 * Fills the status filter options in display order. The first entry is "全部" with an empty code,
 * which is the only entry whose code is empty. The other codes are opaque strings and are passed
 * on as given.
 */
fun `__uts_large_statusList_fill_fill_1`(__arr: UTSArray<UTSJSONObject>): Unit {
    __arr.push(_uO("name" to "全部", "code" to ""))
    __arr.push(_uO("name" to "冻结中", "code" to "0"))
    __arr.push(_uO("name" to "已回流", "code" to "1"))
    __arr.push(_uO("name" to "已支出", "code" to "449900210003"))
    __arr.push(_uO("name" to "待支出", "code" to "449900210001"))
    __arr.push(_uO("name" to "线下待付", "code" to "449900210002"))
    __arr.push(_uO("name" to "线下已付", "code" to "449900210004"))
}
/**
 * Returns a newly built array on every call, so a caller can modify its copy without changing the
 * list another caller receives.
 */
fun `__uts_large_statusList_build_0`(): UTSArray<UTSJSONObject> {
    val array = UTSArray<UTSJSONObject>()
    `__uts_large_statusList_fill_fill_1`(array)
    return array
}

val GenPagesMineMoneyFlowListClass = CreateVueComponent(GenPagesMineMoneyFlowList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMoneyFlowList.inheritAttrs, inject = GenPagesMineMoneyFlowList.inject, props = GenPagesMineMoneyFlowList.props, propsNeedCastKeys = GenPagesMineMoneyFlowList.propsNeedCastKeys, emits = GenPagesMineMoneyFlowList.emits, components = GenPagesMineMoneyFlowList.components, styles = GenPagesMineMoneyFlowList.styles)
}, fun(instance, renderer): GenPagesMineMoneyFlowList {
    return GenPagesMineMoneyFlowList(instance, renderer)
})

val GenPagesMineMoneyFlowDetailClass = CreateVueComponent(GenPagesMineMoneyFlowDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMoneyFlowDetail.inheritAttrs, inject = GenPagesMineMoneyFlowDetail.inject, props = GenPagesMineMoneyFlowDetail.props, propsNeedCastKeys = GenPagesMineMoneyFlowDetail.propsNeedCastKeys, emits = GenPagesMineMoneyFlowDetail.emits, components = GenPagesMineMoneyFlowDetail.components, styles = GenPagesMineMoneyFlowDetail.styles)
}, fun(instance, renderer): GenPagesMineMoneyFlowDetail {
    return GenPagesMineMoneyFlowDetail(instance, renderer)
})

val GenPagesMineChoosePersonClass = CreateVueComponent(GenPagesMineChoosePerson::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineChoosePerson.inheritAttrs, inject = GenPagesMineChoosePerson.inject, props = GenPagesMineChoosePerson.props, propsNeedCastKeys = GenPagesMineChoosePerson.propsNeedCastKeys, emits = GenPagesMineChoosePerson.emits, components = GenPagesMineChoosePerson.components, styles = GenPagesMineChoosePerson.styles)
}, fun(instance, renderer): GenPagesMineChoosePerson {
    return GenPagesMineChoosePerson(instance, renderer)
})

val GenPagesMineFeedbackClass = CreateVueComponent(GenPagesMineFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineFeedback.inheritAttrs, inject = GenPagesMineFeedback.inject, props = GenPagesMineFeedback.props, propsNeedCastKeys = GenPagesMineFeedback.propsNeedCastKeys, emits = GenPagesMineFeedback.emits, components = GenPagesMineFeedback.components, styles = GenPagesMineFeedback.styles)
}, fun(instance, renderer): GenPagesMineFeedback {
    return GenPagesMineFeedback(instance, renderer)
})

val GenPagesMineSettingSettingClass = CreateVueComponent(GenPagesMineSettingSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineSettingSetting.inheritAttrs, inject = GenPagesMineSettingSetting.inject, props = GenPagesMineSettingSetting.props, propsNeedCastKeys = GenPagesMineSettingSetting.propsNeedCastKeys, emits = GenPagesMineSettingSetting.emits, components = GenPagesMineSettingSetting.components, styles = GenPagesMineSettingSetting.styles)
}, fun(instance, renderer): GenPagesMineSettingSetting {
    return GenPagesMineSettingSetting(instance, renderer)
})

val GenPagesMineSettingAboutClass = CreateVueComponent(GenPagesMineSettingAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineSettingAbout.inheritAttrs, inject = GenPagesMineSettingAbout.inject, props = GenPagesMineSettingAbout.props, propsNeedCastKeys = GenPagesMineSettingAbout.propsNeedCastKeys, emits = GenPagesMineSettingAbout.emits, components = GenPagesMineSettingAbout.components, styles = GenPagesMineSettingAbout.styles)
}, fun(instance, renderer): GenPagesMineSettingAbout {
    return GenPagesMineSettingAbout(instance, renderer)
})

val GenPagesMineSettingPrivacyClass = CreateVueComponent(GenPagesMineSettingPrivacy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineSettingPrivacy.inheritAttrs, inject = GenPagesMineSettingPrivacy.inject, props = GenPagesMineSettingPrivacy.props, propsNeedCastKeys = GenPagesMineSettingPrivacy.propsNeedCastKeys, emits = GenPagesMineSettingPrivacy.emits, components = GenPagesMineSettingPrivacy.components, styles = GenPagesMineSettingPrivacy.styles)
}, fun(instance, renderer): GenPagesMineSettingPrivacy {
    return GenPagesMineSettingPrivacy(instance, renderer)
})

val GenPagesIndexPushPushDetailBroweClass = CreateVueComponent(GenPagesIndexPushPushDetailBrowe::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexPushPushDetailBrowe.inheritAttrs, inject = GenPagesIndexPushPushDetailBrowe.inject, props = GenPagesIndexPushPushDetailBrowe.props, propsNeedCastKeys = GenPagesIndexPushPushDetailBrowe.propsNeedCastKeys, emits = GenPagesIndexPushPushDetailBrowe.emits, components = GenPagesIndexPushPushDetailBrowe.components, styles = GenPagesIndexPushPushDetailBrowe.styles)
}, fun(instance, renderer): GenPagesIndexPushPushDetailBrowe {
    return GenPagesIndexPushPushDetailBrowe(instance, renderer)
})

val GenPagesIndexVisitClass = CreateVueComponent(GenPagesIndexVisit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexVisit.inheritAttrs, inject = GenPagesIndexVisit.inject, props = GenPagesIndexVisit.props, propsNeedCastKeys = GenPagesIndexVisit.propsNeedCastKeys, emits = GenPagesIndexVisit.emits, components = GenPagesIndexVisit.components, styles = GenPagesIndexVisit.styles)
}, fun(instance, renderer): GenPagesIndexVisit {
    return GenPagesIndexVisit(instance, renderer)
})

val GenPagesIndexAddCustomClass = CreateVueComponent(GenPagesIndexAddCustom::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexAddCustom.inheritAttrs, inject = GenPagesIndexAddCustom.inject, props = GenPagesIndexAddCustom.props, propsNeedCastKeys = GenPagesIndexAddCustom.propsNeedCastKeys, emits = GenPagesIndexAddCustom.emits, components = GenPagesIndexAddCustom.components, styles = GenPagesIndexAddCustom.styles)
}, fun(instance, renderer): GenPagesIndexAddCustom {
    return GenPagesIndexAddCustom(instance, renderer)
})

val GenPagesIndexAddPlanClass = CreateVueComponent(GenPagesIndexAddPlan::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexAddPlan.inheritAttrs, inject = GenPagesIndexAddPlan.inject, props = GenPagesIndexAddPlan.props, propsNeedCastKeys = GenPagesIndexAddPlan.propsNeedCastKeys, emits = GenPagesIndexAddPlan.emits, components = GenPagesIndexAddPlan.components, styles = GenPagesIndexAddPlan.styles)
}, fun(instance, renderer): GenPagesIndexAddPlan {
    return GenPagesIndexAddPlan(instance, renderer)
})

// 高德地图 Web API Key，为空时只使用经纬度
val AMAP_KEY: String = "YOUR_AMAP_KEY"

/**
 * Resolves on every successful location fix, even when address lookup fails or is skipped. It
 * rejects only when getLocation itself fails.
 */
fun getCurrentLocation(): UTSPromise<LocationResult> {
    // Requests gcj02 coordinates with high accuracy, and webReverseGeocode passes these
    // coordinates to the AMap endpoint unconverted.
    return UTSPromise { resolve, reject ->
        getLocation(GetLocationOptions(
            type = "gcj02",
            isHighAccuracy = true,
            success = fun(res){
                // Latitude and longitude are joined as "lat,lng" for display, which is the reverse
                // of the "lng,lat" order the geocode URL needs.
                val latitude = res.latitude
                val longitude = res.longitude
                // 1. 先拼界面文字（经纬度）
                val coordSuffix = "${latitude.toString(10)},${longitude.toString(10)}"
                // 2. 逆地理编码（经纬度 → 地址）
                if (AMAP_KEY != "") {
                    // Only an empty AMAP_KEY skips the lookup. Any other value triggers the web
                    // call, and the coordinates are used as the address only if that call rejects.
                    webReverseGeocode( latitude, longitude).then(fun(address){
                        // 成功拿到地址
                        resolve(LocationResult(address, coordSuffix))
                    }).`catch`(fun(err){
                        // Lookup errors are logged and swallowed, so callers never see them. Both
                        // fields of the result then carry the coordinate string.
                        console.error("逆地理编码失败:", JSON.stringify(err))
                        // 失败兜底：都用经纬度
                        resolve(LocationResult(coordSuffix, coordSuffix))
                    })
                }else{
                    // 只拿经纬度
                    resolve(LocationResult(coordSuffix, coordSuffix))
                }
            },
            fail = fun(err){
                console.error("获取位置失败:", JSON.stringify(err))
                // The toast is shown for every location failure before the promise rejects, so the
                // user sees it whatever the caller does with the rejection.
                showToast(ShowToastOptions(title = "定位失败，请检查权限", icon = "none"))
                // Rejects with the raw error object from getLocation.
                reject(err)
            }))
    }
}

// 通过高德 Web API 进行逆地理编码（经纬度 → 地址）
fun webReverseGeocode(lat: Number, lng: Number): UTSPromise<String> {
    // Rejections from this function carry either a plain message string or the raw request error
    // object, so handlers must not assume either type.
    return UTSPromise { resolve, reject ->
        if (AMAP_KEY == "") {
            // Guards direct callers. getCurrentLocation already checks the key itself before
            // calling here.
            reject("未配置高德地图 API Key")
            // Returns early so that no request is sent after the rejection.
            return@UTSPromise
        }
        // AMap's location parameter is "longitude,latitude", so lng comes first, which is the
        // opposite of the coordSuffix order. radius is in meters, and 1000 limits the search
        // around the point to that distance.
        val url = "https://restapi.amap.com/v3/geocode/regeo?output=json&location=" + lng.toString(10) + "," + lat.toString(10) + "&key=" + AMAP_KEY + "&radius=1000"
        // uni request calls success for any server response, including non-2xx statuses. fail
        // covers only requests that get no response.
        request<Any>(RequestOptions(
                url = url,
                success = fun(res){
                    // The nullable cast throws if data is present but is not a JSON object, for
                    // example a raw string body. The catch below turns that into a rejection.
                    try {
                        // AMap 返回 JSON 格式
                        // { "regeocode": { "formatted_address": "xxx" } }
                        val data = res.data as UTSJSONObject?
                        val regeocode = data?.getJSON("regeocode")
                        // A missing regeocode or formatted_address yields "", and "" is resolved
                        // rather than rejected. An error reply that is valid JSON without
                        // regeocode therefore resolves to an empty address.
                        val address = regeocode?.getString("formatted_address") ?: ""
                        resolve(address)
                    }
                    catch (e: Throwable) {
                        console.error("解析地址失败:", e)
                        // Rejects with a fixed message string. The caught exception is only
                        // logged, on the line above.
                        reject("解析地址失败")
                    }
                },
                fail = fun(err){
                    console.error("Web 逆地理编码请求失败:", JSON.stringify(err))
                    // Network-level failures reject with the original error object, after it has
                    // been logged.
                    reject(err)
                }))
    }
}
