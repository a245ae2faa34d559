package uni.UNI3D5F401

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * Each page class is registered under a page key (first string, no extension) and its source file
 * (second string, the same key plus ".vue"). The key repeats the path this page is pushed under in
 * definePageRoutes, so a rename must edit both strings here and the route entry together.
 */
internal val GenPagesIndexListClass = CreateVueComponent(
    GenPagesIndexList::class,
    "pages/index/List",
    "pages/index/List.vue")
internal val GenPagesIndexLoginClass = CreateVueComponent(
    GenPagesIndexLogin::class,
    "pages/index/Login",
    "pages/index/Login.vue")
internal val GenPagesIndexAddPicClass = CreateVueComponent(
    GenPagesIndexAddPic::class,
    "pages/index/AddPic",
    "pages/index/AddPic.vue")
internal val GenPagesIndexUploadDesignWorkClass = CreateVueComponent(
    GenPagesIndexUploadDesignWork::class,
    "pages/index/UploadDesignWork",
    "pages/index/UploadDesignWork.vue")
internal val GenPagesIndexDetailClass = CreateVueComponent(
    GenPagesIndexDetail::class,
    "pages/index/Detail",
    "pages/index/Detail.vue")
internal val GenPagesIndexAddWechatLogClass = CreateVueComponent(
    GenPagesIndexAddWechatLog::class,
    "pages/index/AddWechatLog",
    "pages/index/AddWechatLog.vue")
internal val GenPagesMineWithdrawalClass = CreateVueComponent(
    GenPagesMineWithdrawal::class,
    "pages/mine/withdrawal",
    "pages/mine/withdrawal.vue")
internal val GenPagesIndexPushPushPicListClass = CreateVueComponent(
    GenPagesIndexPushPushPicList::class,
    "pages/index/push/PushPicList",
    "pages/index/push/PushPicList.vue")
internal val GenPagesIndexPushPushVideoListClass = CreateVueComponent(
    GenPagesIndexPushPushVideoList::class,
    "pages/index/push/PushVideoList",
    "pages/index/push/PushVideoList.vue")
internal val GenPagesIndexPushPushPicDetailClass = CreateVueComponent(
    GenPagesIndexPushPushPicDetail::class,
    "pages/index/push/PushPicDetail",
    "pages/index/push/PushPicDetail.vue")
internal val GenPagesMineWalletLogClass = CreateVueComponent(
    GenPagesMineWalletLog::class,
    "pages/mine/walletLog",
    "pages/mine/walletLog.vue")
internal val GenPagesMinePunishListClass = CreateVueComponent(
    GenPagesMinePunishList::class,
    "pages/mine/punishList",
    "pages/mine/punishList.vue")
internal val GenPagesMineAccountMangementClass = CreateVueComponent(
    GenPagesMineAccountMangement::class,
    "pages/mine/accountMangement",
    "pages/mine/accountMangement.vue")
internal val GenPagesMineAccountDetailClass = CreateVueComponent(
    GenPagesMineAccountDetail::class,
    "pages/mine/accountDetail",
    "pages/mine/accountDetail.vue")
internal val GenPagesMineMagementCustomClass = CreateVueComponent(
    GenPagesMineMagementCustom::class,
    "pages/mine/magementCustom",
    "pages/mine/magementCustom.vue")
internal val GenPagesMineAddCRMPersonClass = CreateVueComponent(
    GenPagesMineAddCRMPerson::class,
    "pages/mine/addCRMPerson",
    "pages/mine/addCRMPerson.vue")
internal val GenPagesMineAddGCPersonClass = CreateVueComponent(
    GenPagesMineAddGCPerson::class,
    "pages/mine/addGCPerson",
    "pages/mine/addGCPerson.vue")
internal val GenPagesMineCapitalFlowListClass = CreateVueComponent(
    GenPagesMineCapitalFlowList::class,
    "pages/mine/capitalFlowList",
    "pages/mine/capitalFlowList.vue")
internal val GenPagesMineCapitalFlowDetailClass = CreateVueComponent(
    GenPagesMineCapitalFlowDetail::class,
    "pages/mine/capitalFlowDetail",
    "pages/mine/capitalFlowDetail.vue")
internal val GenPagesMineMoneyFlowListClass = CreateVueComponent(
    GenPagesMineMoneyFlowList::class,
    "pages/mine/moneyFlowList",
    "pages/mine/moneyFlowList.vue")
internal val GenPagesMineMoneyFlowDetailClass = CreateVueComponent(
    GenPagesMineMoneyFlowDetail::class,
    "pages/mine/moneyFlowDetail",
    "pages/mine/moneyFlowDetail.vue")
internal val GenPagesMineChoosePersonClass = CreateVueComponent(
    GenPagesMineChoosePerson::class,
    "pages/mine/choosePerson",
    "pages/mine/choosePerson.vue")
internal val GenPagesMineFeedbackClass = CreateVueComponent(
    GenPagesMineFeedback::class,
    "pages/mine/feedback",
    "pages/mine/feedback.vue")
internal val GenPagesMineSettingSettingClass = CreateVueComponent(
    GenPagesMineSettingSetting::class,
    "pages/mine/setting/setting",
    "pages/mine/setting/setting.vue")
internal val GenPagesMineSettingAboutClass = CreateVueComponent(
    GenPagesMineSettingAbout::class,
    "pages/mine/setting/about",
    "pages/mine/setting/about.vue")
internal val GenPagesMineSettingPrivacyClass = CreateVueComponent(
    GenPagesMineSettingPrivacy::class,
    "pages/mine/setting/privacy",
    "pages/mine/setting/privacy.vue")
internal val GenPagesIndexPushPushDetailBroweClass = CreateVueComponent(
    GenPagesIndexPushPushDetailBrowe::class,
    "pages/index/push/PushDetailBrowe",
    "pages/index/push/PushDetailBrowe.vue")
internal val GenPagesIndexVisitClass = CreateVueComponent(
    GenPagesIndexVisit::class,
    "pages/index/Visit",
    "pages/index/Visit.vue")
internal val GenPagesIndexAddCustomClass = CreateVueComponent(
    GenPagesIndexAddCustom::class,
    "pages/index/AddCustom",
    "pages/index/AddCustom.vue")
internal val GenPagesIndexAddPlanClass = CreateVueComponent(
    GenPagesIndexAddPlan::class,
    "pages/index/AddPlan",
    "pages/index/AddPlan.vue")
internal val GenPagesIndexClockInClass = CreateVueComponent(
    GenPagesIndexClockIn::class,
    "pages/index/ClockIn",
    "pages/index/ClockIn.vue")
internal val GenPagesIndexQuotationClass = CreateVueComponent(
    GenPagesIndexQuotation::class,
    "pages/index/Quotation",
    "pages/index/Quotation.vue")
internal val GenPagesIndexNeiZhuangQuotationClass = CreateVueComponent(
    GenPagesIndexNeiZhuangQuotation::class,
    "pages/index/NeiZhuangQuotation",
    "pages/index/NeiZhuangQuotation.vue")
internal val GenPagesIndexAssortedSettingClass = CreateVueComponent(
    GenPagesIndexAssortedSetting::class,
    "pages/index/AssortedSetting",
    "pages/index/AssortedSetting.vue")
internal val GenPagesIndexEditNeiZhuangBaoJiaClass = CreateVueComponent(
    GenPagesIndexEditNeiZhuangBaoJia::class,
    "pages/index/EditNeiZhuangBaoJia",
    "pages/index/EditNeiZhuangBaoJia.vue")
internal val GenPagesIndexBaoJiaDetailsClass = CreateVueComponent(
    GenPagesIndexBaoJiaDetails::class,
    "pages/index/BaoJiaDetails",
    "pages/index/BaoJiaDetails.vue")
internal val GenPagesIndexEditZhuTiBaoJiaClass = CreateVueComponent(
    GenPagesIndexEditZhuTiBaoJia::class,
    "pages/index/EditZhuTiBaoJia",
    "pages/index/EditZhuTiBaoJia.vue")
internal val GenPagesIndexPaymentSlipClass = CreateVueComponent(
    GenPagesIndexPaymentSlip::class,
    "pages/index/PaymentSlip",
    "pages/index/PaymentSlip.vue")
internal val GenPagesIndexOrderProjectPaymentClass = CreateVueComponent(
    GenPagesIndexOrderProjectPayment::class,
    "pages/index/OrderProjectPayment",
    "pages/index/OrderProjectPayment.vue")
internal val GenPagesIndexSaleCooperateHomeClass = CreateVueComponent(
    GenPagesIndexSaleCooperateHome::class,
    "pages/index/SaleCooperateHome",
    "pages/index/SaleCooperateHome.vue")
internal val GenPagesIndexCooperaterListClass = CreateVueComponent(
    GenPagesIndexCooperaterList::class,
    "pages/index/CooperaterList",
    "pages/index/CooperaterList.vue")
internal val GenPagesIndexAddCooperaterClass = CreateVueComponent(
    GenPagesIndexAddCooperater::class,
    "pages/index/AddCooperater",
    "pages/index/AddCooperater.vue")
internal val GenPagesIndexCooperaterDetailsClass = CreateVueComponent(
    GenPagesIndexCooperaterDetails::class,
    "pages/index/CooperaterDetails",
    "pages/index/CooperaterDetails.vue")
internal val GenPagesProjectProjectListClass = CreateVueComponent(
    GenPagesProjectProjectList::class,
    "pages/project/projectList",
    "pages/project/projectList.vue")
internal val GenPagesProjectProjectDetailClass = CreateVueComponent(
    GenPagesProjectProjectDetail::class,
    "pages/project/projectDetail",
    "pages/project/projectDetail.vue")
internal val GenPagesProjectProjectProcedureClass = CreateVueComponent(
    GenPagesProjectProjectProcedure::class,
    "pages/project/projectProcedure",
    "pages/project/projectProcedure.vue")
/**
 * Pages under the "components" folder are still registered and routed as full pages. Removing one
 * from either list would leave its path unreachable or its class unregistered.
 */
internal val GenPagesProjectComponentsDesignLogClass = CreateVueComponent(
    GenPagesProjectComponentsDesignLog::class,
    "pages/project/components/designLog",
    "pages/project/components/designLog.vue")
internal val GenPagesProjectComponentsAddPayOrderClass = CreateVueComponent(
    GenPagesProjectComponentsAddPayOrder::class,
    "pages/project/components/addPayOrder",
    "pages/project/components/addPayOrder.vue")
internal val GenPagesProjectComponentsAddProjectChangeClass = CreateVueComponent(
    GenPagesProjectComponentsAddProjectChange::class,
    "pages/project/components/addProjectChange",
    "pages/project/components/addProjectChange.vue")
internal val GenPagesProjectComponentsSureProjectChangeClass = CreateVueComponent(
    GenPagesProjectComponentsSureProjectChange::class,
    "pages/project/components/sureProjectChange",
    "pages/project/components/sureProjectChange.vue")
internal val GenPagesWebviewWebviewClass = CreateVueComponent(
    GenPagesWebviewWebview::class,
    "pages/webview/webview",
    "pages/webview/webview.vue")
internal val GenPagesWebviewVideoClass = CreateVueComponent(
    GenPagesWebviewVideo::class,
    "pages/webview/video",
    "pages/webview/video.vue")
internal val GenPagesWebviewActivityListClass = CreateVueComponent(
    GenPagesWebviewActivityList::class,
    "pages/webview/activityList",
    "pages/webview/activityList.vue")
internal val GenPagesMineMineClass = CreateVueComponent(
    GenPagesMineMine::class,
    "pages/mine/mine",
    "pages/mine/mine.vue")
internal val GenPagesStoreStoreListClass = CreateVueComponent(
    GenPagesStoreStoreList::class,
    "pages/store/storeList",
    "pages/store/storeList.vue")
internal val GenPagesStoreStoreDetailClass = CreateVueComponent(
    GenPagesStoreStoreDetail::class,
    "pages/store/storeDetail",
    "pages/store/storeDetail.vue")
internal val GenPagesStoreAddStoreClass = CreateVueComponent(
    GenPagesStoreAddStore::class,
    "pages/store/addStore",
    "pages/store/addStore.vue")
internal val GenPagesStoreStoreCustomerClass = CreateVueComponent(
    GenPagesStoreStoreCustomer::class,
    "pages/store/storeCustomer",
    "pages/store/storeCustomer.vue")
internal val GenPagesStoreStoreRentClass = CreateVueComponent(
    GenPagesStoreStoreRent::class,
    "pages/store/storeRent",
    "pages/store/storeRent.vue")
internal val GenPagesStoreStoreFinancialClass = CreateVueComponent(
    GenPagesStoreStoreFinancial::class,
    "pages/store/storeFinancial",
    "pages/store/storeFinancial.vue")
internal val GenPagesStoreStoreCommerceInfoClass = CreateVueComponent(
    GenPagesStoreStoreCommerceInfo::class,
    "pages/store/storeCommerceInfo",
    "pages/store/storeCommerceInfo.vue")
internal val GenPagesStoreStoreManagerInfoClass = CreateVueComponent(
    GenPagesStoreStoreManagerInfo::class,
    "pages/store/storeManagerInfo",
    "pages/store/storeManagerInfo.vue")
internal val GenPagesStoreStoreOwerClass = CreateVueComponent(
    GenPagesStoreStoreOwer::class,
    "pages/store/storeOwer",
    "pages/store/storeOwer.vue")
internal val GenPagesStoreStoreReimburseClass = CreateVueComponent(
    GenPagesStoreStoreReimburse::class,
    "pages/store/storeReimburse",
    "pages/store/storeReimburse.vue")
internal val GenPagesStoreAddCommerceClass = CreateVueComponent(
    GenPagesStoreAddCommerce::class,
    "pages/store/addCommerce",
    "pages/store/addCommerce.vue")
/**
 * This map is empty, so no tab list is declared here, even though defineAppConfig still sets tab
 * bar colours.
 */
val __uniTabBar: Map<String, Any?> = _uM();
/**
 * This map is empty. The start page is named by entryPagePath in defineAppConfig.
 */
val __uniLaunchPage: Map<String, Any?> = _uM();
/**
 * Each push appends one route, so the list keeps the order written here. Every path repeats the
 * page key passed to its CreateVueComponent above and has no leading slash. Nothing here checks
 * for an existing path, so a second call would push every route again.
 */
fun definePageRoutes() {
    // This is the only route built with UniPageMeta(true). It is also the page that
    // defineAppConfig names as entryPagePath, so moving the entry page means changing both places.
    // With navigationStyle "custom" the page draws its own top bar.
    __uniRoutes.push(UniPageRoute(path = "pages/index/List", component = GenPagesIndexListClass, meta = UniPageMeta(true), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    // This route has no enablePullDownRefresh or navigationStyle key, and globalStyle does not set
    // them either, so the framework defaults apply to it.
    __uniRoutes.push(UniPageRoute(path = "pages/index/Login", component = GenPagesIndexLoginClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddPic", component = GenPagesIndexAddPicClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/UploadDesignWork", component = GenPagesIndexUploadDesignWorkClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/Detail", component = GenPagesIndexDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddWechatLog", component = GenPagesIndexAddWechatLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true)))
    // From here on, routes with a fixed title use the standard navigation bar. Its text colour and
    // background come from globalStyle in defineAppConfig, because none of these style maps set
    // those keys.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/withdrawal", component = GenPagesMineWithdrawalClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "提现", "enablePullDownRefresh" to false)))
    // onReachBottomDistance is measured in pixels. The reach-bottom handler fires once the visible
    // area comes within 100 px of the end of the content, so more items can load before the user
    // reaches the last one. The other routes do not set this key and take the framework default.
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushPicList", component = GenPagesIndexPushPushPicListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "onReachBottomDistance" to 100, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushVideoList", component = GenPagesIndexPushPushVideoListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushPicDetail", component = GenPagesIndexPushPushPicDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/walletLog", component = GenPagesMineWalletLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "收支明细", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/punishList", component = GenPagesMinePunishListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "罚单记录", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/accountMangement", component = GenPagesMineAccountMangementClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号管理", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/accountDetail", component = GenPagesMineAccountDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/magementCustom", component = GenPagesMineMagementCustomClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "参与客户", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/addCRMPerson", component = GenPagesMineAddCRMPersonClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "创建账号", "enablePullDownRefresh" to false)))
    // This route has the same title as addCRMPerson. The two pages are told apart only by path and
    // component, not by what the bar shows. storeFinancial likewise reuses the walletLog title.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/addGCPerson", component = GenPagesMineAddGCPersonClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "创建账号", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/capitalFlowList", component = GenPagesMineCapitalFlowListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目流水", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/capitalFlowDetail", component = GenPagesMineCapitalFlowDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/moneyFlowList", component = GenPagesMineMoneyFlowListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "资金流水", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/moneyFlowDetail", component = GenPagesMineMoneyFlowDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "资金流水详情", "enablePullDownRefresh" to false)))
    // This is the only route without a navigationBarTitleText key. With navigationStyle "custom"
    // the page supplies its own header, so no title is needed here.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/choosePerson", component = GenPagesMineChoosePersonClass, meta = UniPageMeta(false), style = _uM("enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/feedback", component = GenPagesMineFeedbackClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "意见反馈", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/setting", component = GenPagesMineSettingSettingClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "设置", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/about", component = GenPagesMineSettingAboutClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "关于", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/setting/privacy", component = GenPagesMineSettingPrivacyClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "隐私政策", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/index/push/PushDetailBrowe", component = GenPagesIndexPushPushDetailBroweClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    // This route and the ten after it, through PaymentSlip, enable pull-down refresh and draw
    // their own top bar. OrderProjectPayment, which follows them, turns pull-down refresh off
    // again.
    __uniRoutes.push(UniPageRoute(path = "pages/index/Visit", component = GenPagesIndexVisitClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddCustom", component = GenPagesIndexAddCustomClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddPlan", component = GenPagesIndexAddPlanClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/ClockIn", component = GenPagesIndexClockInClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/Quotation", component = GenPagesIndexQuotationClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/NeiZhuangQuotation", component = GenPagesIndexNeiZhuangQuotationClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AssortedSetting", component = GenPagesIndexAssortedSettingClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/EditNeiZhuangBaoJia", component = GenPagesIndexEditNeiZhuangBaoJiaClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/BaoJiaDetails", component = GenPagesIndexBaoJiaDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/EditZhuTiBaoJia", component = GenPagesIndexEditZhuTiBaoJiaClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/PaymentSlip", component = GenPagesIndexPaymentSlipClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/OrderProjectPayment", component = GenPagesIndexOrderProjectPaymentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/SaleCooperateHome", component = GenPagesIndexSaleCooperateHomeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作池", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/CooperaterList", component = GenPagesIndexCooperaterListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作商", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/AddCooperater", component = GenPagesIndexAddCooperaterClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "添加合作商", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/index/CooperaterDetails", component = GenPagesIndexCooperaterDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合作商详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectList", component = GenPagesProjectProjectListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to true, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectDetail", component = GenPagesProjectProjectDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "项目详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/projectProcedure", component = GenPagesProjectProjectProcedureClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/designLog", component = GenPagesProjectComponentsDesignLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "工作日志", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/addPayOrder", component = GenPagesProjectComponentsAddPayOrderClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "添加付款单", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/addProjectChange", component = GenPagesProjectComponentsAddProjectChangeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "发起变更", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/project/components/sureProjectChange", component = GenPagesProjectComponentsSureProjectChangeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "确认变更", "enablePullDownRefresh" to false)))
    // The webview, video and activityList pages share the "webview" folder but each has its own
    // fixed title. All three keep the standard navigation bar.
    __uniRoutes.push(UniPageRoute(path = "pages/webview/webview", component = GenPagesWebviewWebviewClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "附件", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/video", component = GenPagesWebviewVideoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "视频", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/activityList", component = GenPagesWebviewActivityListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "维护记录", "enablePullDownRefresh" to false)))
    // The mine and storeList routes both draw their own top bar, as List does. Neither enables
    // pull-down refresh.
    __uniRoutes.push(UniPageRoute(path = "pages/mine/mine", component = GenPagesMineMineClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeList", component = GenPagesStoreStoreListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "enablePullDownRefresh" to false, "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeDetail", component = GenPagesStoreStoreDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店详情", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/addStore", component = GenPagesStoreAddStoreClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "新建门店", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeCustomer", component = GenPagesStoreStoreCustomerClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "客户列表", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeRent", component = GenPagesStoreStoreRentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店租金", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeFinancial", component = GenPagesStoreStoreFinancialClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "收支明细", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeCommerceInfo", component = GenPagesStoreStoreCommerceInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店商务", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeManagerInfo", component = GenPagesStoreStoreManagerInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店管理员", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeOwer", component = GenPagesStoreStoreOwerClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "门店供应商", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/storeReimburse", component = GenPagesStoreStoreReimburseClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "审批记录", "enablePullDownRefresh" to false)))
    __uniRoutes.push(UniPageRoute(path = "pages/store/addCommerce", component = GenPagesStoreAddCommerceClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "新增门店商务", "enablePullDownRefresh" to false)))
}
fun defineAppConfig() {
    // The leading slash is written here but not in the route paths above. The rest of the path
    // matches the List route pushed first in definePageRoutes.
    __uniConfig.entryPagePath = "/pages/index/List"
    // This applies to every page unless that page's own style map sets the same key, in which case
    // the page value wins. scrollIndicator "none" hides the scroll bar on all pages that do not
    // override it.
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "scrollIndicator" to "none")
    // The four colours are hex strings: item colour, selected item colour, and the background of
    // the bar. borderStyle takes a keyword rather than a hex value.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
        return _uM("color" to "#999AA8", "selectedColor" to "#006CFF", "borderStyle" to "black", "backgroundColor" to "#ffffff")}
    // This calls the getter once and stores the result. tabBar keeps that map, while each later
    // call to getTabBarConfig builds a fresh map instead of returning this one.
    __uniConfig.tabBar = (__uniConfig.getTabBarConfig)()
    __uniConfig.conditionUrl = ""
    // This map is empty, so no uni-id route rules are configured.
    __uniConfig.uniIdRouter = _uM()
    // This is set last, after the entry path, global style and tab bar are assigned, so the config
    // is complete before it is marked ready. Moving it earlier would flag the config while fields
    // are still unset.
    __uniConfig.ready = true
}
/**
 * This casts the shared app instance to this app's GenUniApp. If uniApp holds any other type, the
 * cast throws ClassCastException instead of returning null.
 */
fun getApp(): GenUniApp {
    return uniApp as GenUniApp;
}
