package uni.UNI3D5F401

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * File-private flags start false and keep their value for the life of the process, since nothing
 * here resets them.
 */
private var _versionChecked = false;
private var loadingSuppressed = false;
/**
 * Reading a lateinit property before its first assignment throws
 * UninitializedPropertyAccessException. That holds for this and every lateinit declaration below,
 * whatever its type.
 */
private lateinit var runBlock1: Unit;
/**
 * The only nullable scalar here. It holds null until something assigns it, so every reader has to
 * handle null.
 */
private var firstBackTime: Number? = null;
/**
 * The CreateVueAppComponent is held separately from the CreateVueComponent page and component
 * entries below.
 */
private lateinit var GenAppClass: CreateVueAppComponent;
/**
 * These function-typed properties are private and hold no body until assigned. They can only be
 * set from this file, and calling one before assignment throws rather than doing nothing.
 */
private lateinit var isPhoneValid: (value: Any) -> Boolean;
private lateinit var saveUser: (user: Any) -> UTSPromise<Boolean>;
private lateinit var getUser: () -> Any?;
private lateinit var clearStorage: () -> UTSPromise<Unit>;
private lateinit var LOCAL_SHARE_IMAGE_PATH: String;
/**
 * The contents of these three number arrays are fixed by whatever assigns them. Element order and
 * count belong to that assignment, so keep them intact when editing it.
 */
private lateinit var S_BOX: UTSArray<Number>;
private lateinit var INV_S_BOX: UTSArray<Number>;
private lateinit var RCON: UTSArray<Number>;
/**
 * These three strings have no default value, so an unset one fails on read instead of reading as
 * empty.
 */
private lateinit var baseUrl: String;
/**
 * The network helpers take Any? for url and data, so the types here do no checking on callers. The
 * name parameter of jzUploadFile is nullable as well.
 */
private lateinit var post: (url: Any?, data: Any?) -> UTSPromise<Any?>;
private lateinit var jzUploadFile: (url: Any?, formData: Any?, filePath: Any?, name: String?) -> UTSPromise<Any?>;
/**
 * There is one TabBarItem array per name group. Which one is shown is decided where they are read.
 */
private lateinit var TAB_ADMIN: UTSArray<TabBarItem>;
private lateinit var TAB_STORE: UTSArray<TabBarItem>;
private lateinit var TAB_OPERATE: UTSArray<TabBarItem>;
private lateinit var TAB_PROPHASE: UTSArray<TabBarItem>;
private lateinit var TAB_PARTNER: UTSArray<TabBarItem>;
private lateinit var TAB_MANPOWER: UTSArray<TabBarItem>;
private lateinit var TAB_OTHER: UTSArray<TabBarItem>;
/**
 * This path is a lateinit String with no default, so a tab path must be assigned before the first
 * read.
 */
private lateinit var _currentTabPath: String;
/**
 * Each Gen…Class entry holds one CreateVueComponent and follows the same lateinit rule. Adding a
 * page means adding a declaration here and assigning it before use.
 */
private lateinit var GenComponentsJZCustomTabBarClass: CreateVueComponent;
private lateinit var GenPagesIndexListClass: CreateVueComponent;
private lateinit var GenPagesIndexLoginClass: CreateVueComponent;
private lateinit var GenPagesCompPublicJZPublicNavClass: CreateVueComponent;
private lateinit var GenPagesCompAddpicJZAddPicCompClass: CreateVueComponent;
private lateinit var GenPagesIndexAddPicClass: CreateVueComponent;
private lateinit var GenPagesIndexUploadDesignWorkClass: CreateVueComponent;
private lateinit var GenPagesCompDetailJZDetailFooterClass: CreateVueComponent;
private lateinit var GenPagesCompDetailJZDetailRightClass: CreateVueComponent;
private lateinit var GenPagesCompDetailJZDatePickerClass: CreateVueComponent;
private lateinit var GenPagesIndexDetailClass: CreateVueComponent;
private lateinit var GenPagesIndexAddWechatLogClass: CreateVueComponent;
private lateinit var GenPagesMineWithdrawalClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushSearchBarClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushPicItemClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushSegmentClass: CreateVueComponent;
private lateinit var GenPagesIndexPushPushPicListClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushVideoCardClass: CreateVueComponent;
private lateinit var GenPagesIndexPushPushVideoListClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZSwiperClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushDetaiInfoClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushBuildingInfoClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZDetailSelectClass: CreateVueComponent;
private lateinit var GenPagesCompPushJZPushDetailFooterClass: CreateVueComponent;
private lateinit var GenPagesIndexPushPushPicDetailClass: CreateVueComponent;
private lateinit var GenPagesMineWalletLogClass: CreateVueComponent;
private lateinit var GenPagesMineComponentsDateRangePickerClass: CreateVueComponent;
private lateinit var GenPagesMinePunishListClass: CreateVueComponent;
private lateinit var GenPagesMineAccountMangementClass: CreateVueComponent;
private lateinit var GenPagesMineAccountDetailClass: CreateVueComponent;
private lateinit var GenPagesMineMagementCustomClass: CreateVueComponent;
private lateinit var GenPagesMineAddCRMPersonClass: CreateVueComponent;
private lateinit var GenPagesMineAddGCPersonClass: CreateVueComponent;
private lateinit var GenPagesMineCapitalFlowListClass: CreateVueComponent;
private lateinit var GenPagesMineCapitalFlowDetailClass: CreateVueComponent;
private lateinit var GenPagesMineMoneyFlowListClass: CreateVueComponent;
private lateinit var GenPagesMineMoneyFlowDetailClass: CreateVueComponent;
private lateinit var GenPagesMineChoosePersonClass: CreateVueComponent;
private lateinit var GenPagesMineFeedbackClass: CreateVueComponent;
private lateinit var GenPagesMineSettingSettingClass: CreateVueComponent;
private lateinit var GenPagesMineSettingAboutClass: CreateVueComponent;
private lateinit var GenPagesMineSettingPrivacyClass: CreateVueComponent;
private lateinit var GenPagesIndexPushPushDetailBroweClass: CreateVueComponent;
private lateinit var GenPagesIndexVisitClass: CreateVueComponent;
private lateinit var GenPagesIndexAddCustomClass: CreateVueComponent;
private lateinit var GenPagesIndexAddPlanClass: CreateVueComponent;
/**
 * This is a String assigned elsewhere, and the same lateinit read rule applies.
 */
private lateinit var AMAP_KEY: String;
private lateinit var GenPagesIndexClockInClass: CreateVueComponent;
private lateinit var GenPagesIndexQuotationClass: CreateVueComponent;
private lateinit var GenPagesIndexNeiZhuangQuotationClass: CreateVueComponent;
private lateinit var GenPagesIndexAssortedSettingClass: CreateVueComponent;
private lateinit var GenPagesIndexEditNeiZhuangBaoJiaClass: CreateVueComponent;
private lateinit var GenPagesIndexBaoJiaDetailsClass: CreateVueComponent;
private lateinit var GenPagesIndexEditZhuTiBaoJiaClass: CreateVueComponent;
private lateinit var GenPagesIndexPaymentSlipClass: CreateVueComponent;
private lateinit var GenPagesIndexOrderProjectPaymentClass: CreateVueComponent;
private lateinit var GenPagesIndexSaleCooperateHomeClass: CreateVueComponent;
private lateinit var GenPagesIndexCooperaterListClass: CreateVueComponent;
private lateinit var GenPagesIndexAddCooperaterClass: CreateVueComponent;
private lateinit var GenPagesIndexCooperaterDetailsClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectListClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsSureStopPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsRechargePopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsStopDetailPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsAddFollowPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsPauseProjectPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsUpdateEndPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsChangeLocationPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsUpdateStartPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsAddGActivityPopupClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectDetailClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureBaseInfoClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureMoneyClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureStepClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureToolClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedurePicViewClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureFlowClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureProcedureWarnClass: CreateVueComponent;
private lateinit var GenPagesProjectProjectProcedureClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsDesignLogClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsAddPayOrderClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsAddProjectChangeClass: CreateVueComponent;
private lateinit var GenPagesProjectComponentsSureProjectChangeClass: CreateVueComponent;
private lateinit var GenPagesWebviewWebviewClass: CreateVueComponent;
private lateinit var GenPagesWebviewVideoClass: CreateVueComponent;
private lateinit var GenPagesWebviewActivityListClass: CreateVueComponent;
private lateinit var GenPagesMineMineClass: CreateVueComponent;
/**
 * Like the tab path, this title has no default and must be assigned before it is read.
 */
private lateinit var _navTitle: String;
private lateinit var GenPagesStoreStoreListClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreDetailClass: CreateVueComponent;
private lateinit var GenPagesStoreAddStoreClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreCustomerClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreRentClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreFinancialClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreCommerceInfoClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreManagerInfoClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreOwerClass: CreateVueComponent;
private lateinit var GenPagesStoreStoreReimburseClass: CreateVueComponent;
private lateinit var GenPagesStoreAddCommerceClass: CreateVueComponent;
/**
 * Both maps are keyed by String with nullable values, so a lookup can return null for a missing
 * key or for a key stored with null.
 */
private lateinit var __uniTabBar: Map<String, Any?>;
private lateinit var __uniLaunchPage: Map<String, Any?>;
