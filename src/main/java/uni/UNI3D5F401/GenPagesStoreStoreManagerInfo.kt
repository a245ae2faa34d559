/*
 * Renders a store manager's summary page from a single reactive details model that starts empty
 * and is filled by one network request. When the page loads, `setup`'s `onLoad` handler checks for
 * a logged-in user and reads `storeId` and `storeUserId` from the page options. It then sets the
 * navigation bar title and calls `getData`, which posts to "store/homepageManager" and writes the
 * parsed "detail" object into the `details` ref. The render function reads `details` into cards
 * for totals, paid and unpaid costs, customer counts, managed stores with profit or loss badges,
 * and pending reimbursements, followed by a footer of navigation buttons. The companion helpers
 * take getter lambdas rather than values, so each click or request reads the ref's value at the
 * moment it runs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import io.dcloud.uts.toFixed
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.replace
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.Math
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose entire behaviour lives in the companion object: static helpers, the `setup`
 * function that owns all page state, and the style tables.
 */
open class GenPagesStoreStoreManagerInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * The component metadata is empty apart from `inheritAttrs`: the page declares no injects,
     * emits, props or child components.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Formats a reimbursement's creation date by passing the pattern "YYYY-MM-DD HH:mm:ss" to
         * `formatTime`. No empty check is made here, unlike `formatRentDay`.
         */
        fun formatDateTime(s: String): String {
            return formatTime(s, "YYYY-MM-DD HH:mm:ss")
        }
        /**
         * Rent day is optional on a store: null and "" both short-circuit to "--" before
         * `formatTime` is called, so `formatTime` only ever receives a non-empty string and a
         * date-only pattern.
         */
        fun formatRentDay(raw: String?): String {
            if (raw.isNullOrEmpty()) {
                return "--"
            }
            return formatTime(raw as String, "YYYY-MM-DD")
        }
        /**
         * Normalises a numeric string to at most two decimals without trailing zeros, for display.
         * Text that does not parse to a number yields "0".
         */
        fun reviseString(s: String): String {
            var n = parseFloat(s)
            if (isNaN(n)) {
                return "0"
            }
            // `toFixed(2)` rounds and always leaves two fraction digits on a finite number. For
            // example, 12.3 becomes "12.30" and 100 becomes "100.00".
            var rounded = n.toFixed(2)
            if (rounded.includes(".")) {
                // First strips the trailing zeros and then a dangling dot. "12.30" becomes "12.3",
                // and "100.00" becomes "100." and then "100". Zeros before the dot are never
                // touched, because the first pattern stops at the dot.
                return rounded.replace(UTSRegExp("0+$", ""), "").replace(UTSRegExp("\\.$", ""), "")
            }
            return rounded
        }
        /**
         * A store counts as a loss only when `syAmount` parses to a strictly negative number.
         * Unparsable text, "0" and "-0" all return false, so they are drawn with the normal profit
         * styling.
         */
        fun isLoss(item: JZStoreListModel): Boolean {
            var n = parseFloat(item.syAmount)
            return !isNaN(n) && n < 0
        }
        /**
         * Text for the profit/loss badge. For a loss, the sign is dropped and the value is rounded
         * through `reviseString`, because the red styling and the loss label carry the sign
         * instead. For example, "-12.30" becomes 12.3, which is shown as "12.3".
         */
        fun syText(item: JZStoreListModel): String {
            if (isLoss(item)) {
                return reviseString(Math.abs(parseFloat(item.syAmount)).toString(10))
            }
            // Non-loss amounts are shown exactly as the server sent them, without the rounding
            // applied to losses.
            return item.syAmount
        }
        /**
         * Opens the reimbursement page for the current store. It is used both by the per-row
         * approve button and by the footer's approval-records button.
         */
        fun reimburseListClick(getStoreId: () -> String) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeReimburse?storeId=${getStoreId()}"))
        }
        /**
         * Loads the manager homepage data. The four lambdas are evaluated when the coroutine runs,
         * so they see the refs as `onLoad` left them. Any exception from the user lookup, the
         * request or the parsing is caught here; it is logged and turned into a "request failed"
         * toast, so the returned promise does not reject for those cases.
         */
        fun getData(getUser: () -> UTSJSONObject, getStoreId: () -> String, getStoreUserId: () -> String, setDetails: (value: JZStoreDetailsModel) -> Unit): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    // The user id "zid" may be stored as either a string or a number. The string
                    // form is preferred, a number is converted in base 10, and if neither is
                    // present an empty string is sent as `userId`.
                    val zidString = getUser().getString("zid")
                    val zidNumber = getUser().getNumber("zid")
                    val zidStr = if (zidString != null) {
                        zidString
                    } else if (zidNumber != null) {
                        zidNumber.toString(10)
                    } else {
                        ""
                    }
                    // The request body carries the user id, the store id and the store-user id
                    // taken from the page options.
                    val res = await(post("store/homepageManager", _uO("userId" to zidStr, "storeId" to getStoreId(), "storeUserId" to getStoreUserId())))
                    // A null response, or a response without a "detail" object, leaves `details`
                    // untouched. The page then keeps showing the empty model it started with, and
                    // no error toast is raised.
                    if (res != null) {
                        val detailTemp = (res as UTSJSONObject).getJSON("detail")
                        if (detailTemp != null) {
                            setDetails(JZStoreDetailsModel.fromJson(detailTemp))
                        }
                    }
                }
                 catch (e: Throwable) {
                    console.log("加载失败:" + JSON.stringify(e))
                    showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                }
            })
        }
        /**
         * Opens the store financial page. A non-empty `type` is appended as a `status` query
         * parameter, while an empty one opens the unfiltered list. Neither value is URL-encoded,
         * so both are inserted exactly as given.
         */
        fun financialClick(getStoreId: () -> String, type: String) {
            var url = "/pages/store/storeFinancial?storeId=${getStoreId()}"
            // The footer's fund-details button passes "" so that the page opens without a status
            // filter. Each of the four amount cells passes its own fixed code.
            if (!(type == "")) {
                url = "${url}&status=" + type
            }
            uni_navigateTo(NavigateToOptions(url = url))
        }
        /**
         * Opens the rent details page for the current store, passing only `storeId`.
         */
        fun rentClick(getStoreId: () -> String) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeRent?storeId=${getStoreId()}"))
        }
        /**
         * The customer page needs both ids, whereas the other pages in this file receive only
         * `storeId`.
         */
        fun customerClick(getStoreId: () -> String, getStoreUserId: () -> String) {
            uni_navigateTo(NavigateToOptions(url = "/pages/store/storeCustomer?storeId=${getStoreId()}&storeUserId=${getStoreUserId()}"))
        }
        /**
         * Dials the contact phone number from the loaded details. Before the data arrives, the
         * default model is used, so the result depends on that model's default `phone` value.
         */
        fun callTa(getDetails: () -> JZStoreDetailsModel) {
            // An empty phone number shows a "no contact phone yet" toast and returns, so the
            // dialer is never opened with an empty number.
            if (getDetails().phone == "") {
                showToast(ShowToastOptions(title = "暂无联系电话", icon = "none"))
                return
            }
            uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = getDetails().phone))
        }
        /**
         * Reads one page option as a string. A missing or null key yields "", so a later request
         * or URL sends an empty id instead of failing.
         */
        fun optionsString(option: UTSJSONObject, key: String): String {
            var value = option[key]
            if (value != null) {
                // Non-string values such as numbers are converted in base 10, and the `"" +` makes
                // the result a String.
                return "" + value.toString(10)
            }
            return ""
        }
        /**
         * Built once, on first access, from `styles0`. Because `styles0` is a getter that rebuilds
         * its map on every read, later lookups reuse this cached copy instead.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Holds all page state in local refs that are captured by both the `onLoad` handler and
         * the returned render function. That closure is the only place the state is shared.
         */
        var setup: (__props: GenPagesStoreStoreManagerInfo) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenPagesStoreStoreManagerInfo
            var _cache = __ins.renderCache
            // The ids start as "" and are filled only from the page options. If the options lack
            // them, every request and navigation URL carries empty ids.
            var storeId = ref("")
            var storeUserId = ref("")
            var navTitle = ref("")
            var user = ref(_uO())
            var isAdmin = ref(false)
            // Starts as an empty model so the render function can read every field and list before
            // the request completes.
            var details = ref(JZStoreDetailsModel()
            )
            // Runs once when the page opens, with the query options the page was navigated with.
            // The order matters: user check, role, ids, title, then data. `getData` needs the ids
            // already set.
            onLoad(fun(options: UTSJSONObject) {
                val currentUser = getUser()
                // Without a logged-in user, the app relaunches to the login page and returns
                // early, so no title is set and no data request is made.
                if (currentUser == null) {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = currentUser as UTSJSONObject
                val role = user.value.getString("roleCode")
                // Only a `roleCode` of exactly "admin" enables the approve button on pending
                // reimbursements. A missing role counts as non-admin.
                isAdmin.value = (role ?: "") == "admin"
                if (options != null) {
                    storeId.value = optionsString(options!!, "storeId")
                    storeUserId.value = optionsString(options!!, "storeUserId")
                }
                // the page title comes from the shared navigation title
                navTitle.value = getNavTitle()
                // An empty title leaves the navigation bar title as it is, rather than clearing
                // it.
                if (navTitle.value != "") {
                    uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = navTitle.value))
                }
                // The setter replaces the whole `details` value in one step, which makes every
                // field in the render function update from the same response.
                getData({ user.value }, { storeId.value }, { storeUserId.value }, fun(value) {
                    details.value = value
                }
                )
            }
            )
            // The render function runs again whenever a ref it reads changes, mainly when
            // `details` is replaced and once when `isAdmin` is set.
            return fun(): Any? {
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cE("scroll-view", _uM("class" to "mainScroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "门店贡献：",
                                    _cE("text", _uM("class" to "redText"), _tD(details.value.contributeAmount), 1)
                                )),
                                _cE("text", _uM("class" to "label14"), _tD(details.value.store.title), 1)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), "合同总额：" + _tD(details.value.totalAmount), 1),
                                _cE("text", _uM("class" to "label14"), "总支出：" + _tD(details.value.allPayAmount), 1)
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44Split"), _uA(
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){
                                    // Each of the four amount cells opens the financial page
                                    // filtered by its own fixed status code. The received and paid
                                    // cells are on this row; the pending and unpaid cells are on
                                    // the next.
                                    financialClick({ storeId.value }, "449700180002")
                                }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "已回款：" + _tD(details.value.receivedPayment), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){
                                    financialClick({ storeId.value }, "449900210003")
                                }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "已支出：" + _tD(details.value.payAmount), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44Split"), _uA(
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){
                                    financialClick({ storeId.value }, "449700180001")
                                }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "待回款：" + _tD(details.value.pendingPayment), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){
                                    financialClick({ storeId.value }, "449900210001")
                                }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "未支出：" + _tD(details.value.nopayAmount), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "card zhiChuCard"), _uA(
                            _cE("view", _uM("class" to "zhiChuBar"), _uA(
                                _cE("text", _uM("class" to "zhiChuBarText"), "已支出")
                            )),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.payCommissionAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "薪资提成")
                            )),
                            _cE("view", _uM("class" to "vLine")),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.payRentAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "租金")
                            )),
                            _cE("view", _uM("class" to "vLine")),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.payReimburseAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "杂费")
                            ))
                        )),
                        _cE("view", _uM("class" to "card zhiChuCard"), _uA(
                            _cE("view", _uM("class" to "zhiChuBar zhiChuBarYellow"), _uA(
                                _cE("text", _uM("class" to "zhiChuBarText"), "未支出")
                            )),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.nopayCommissionAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "薪资提成")
                            )),
                            _cE("view", _uM("class" to "vLine vLineYellow")),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.nopayRentAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "租金")
                            )),
                            _cE("view", _uM("class" to "vLine vLineYellow")),
                            _cE("view", _uM("class" to "zhiChuCol"), _uA(
                                _cE("text", _uM("class" to "zhiChuValue"), _tD(details.value.nopayReimburseAmount), 1),
                                _cE("text", _uM("class" to "zhiChuTitle"), "杂费")
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "录入客户：",
                                    _cE("text", _uM("class" to "redText"), _tD(details.value.allCustomerCount), 1)
                                )),
                                _cE("view", _uM("class" to "rightCell", "onClick" to fun(){
                                    customerClick({ storeId.value }, { storeUserId.value })
                                }), _uA(
                                    _cE("text", _uM("class" to "blueText"), "查看"),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ))
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "成交客户：",
                                    _cE("text", _uM("class" to "darkText"), _tD(details.value.allCustomerCount2), 1)
                                )),
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "跟进客户：",
                                    _cE("text", _uM("class" to "darkText"), _tD(details.value.allCustomerCount3), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "转出客户：",
                                    _cE("text", _uM("class" to "darkText"), _tD(details.value.transferCustomerCount), 1)
                                )),
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "无效客户：",
                                    _cE("text", _uM("class" to "darkText"), _tD(details.value.allCustomerCount4), 1)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "管理门店",
                                    _cE("text", _uM("class" to "redText"), "(" + _tD(details.value.storeListCount) + ")", 1)
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(details.value.storeList, fun(store, index, __index, _cached): Any {
                                // Rows are keyed by list position, not by a store id, so a
                                // reordered list reuses nodes by index.
                                return _cE("view", _uM("class" to "storeItem", "key" to index), _uA(
                                    _cE("view", _uM("class" to "storeRow"), _uA(
                                        _cE("view", _uM("class" to "storeLeft"), _uA(
                                            _cE("view", _uM("class" to "titleRow"), _uA(
                                                _cE("text", _uM("class" to "storeTitle"), _tD(store.title), 1),
                                                if (isTrue(store.isTerminate)) {
                                                    // The "terminated" tag appears only when
                                                    // `isTerminate` is truthy; otherwise a `v-if`
                                                    // comment node stands in its place.
                                                    _cE("text", _uM("key" to 0, "class" to "terminateText"), "已解约")
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "infoLine"), "已回款：" + _tD(store.yhkAmount), 1),
                                            _cE("text", _uM("class" to "infoLine"), "已支出：" + _tD(store.yzcAmount), 1)
                                        )),
                                        _cE("view", _uM("class" to "syWrap"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "syBack",
                                                if (isLoss(store)) {
                                                    "lossBack"
                                                } else {
                                                    ""
                                                }
                                            ))), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "syAmount",
                                                    if (isLoss(store)) {
                                                        "lossText"
                                                    } else {
                                                        ""
                                                    }
                                                ))), _tD(syText(store)), 3)
                                            ), 2),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "syFoot",
                                                if (isLoss(store)) {
                                                    "lossFoot"
                                                } else {
                                                    ""
                                                }
                                            ))), _uA(
                                                _cE("text", _uM("class" to "syFootText"), _tD(if (isLoss(store)) { "亏损" } else { "收益" }), 1)
                                            ), 2)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "line")),
                                    _cE("text", _uM("class" to "rentDay"), "租金日：" + _tD(formatRentDay(store.rentDay)), 1)
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row44"), _uA(
                                _cE("text", _uM("class" to "label14"), _uA(
                                    "待审批列表：",
                                    _cE("text", _uM("class" to "redText"), "(" + _tD(details.value.userReimburseList.length) + ")", 1)
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(details.value.userReimburseList, fun(reimburse, index, __index, _cached): Any {
                                // Each pending reimbursement row shows the reason and price, then
                                // its creator and formatted creation date. Rows are keyed by
                                // position.
                                return _cE("view", _uM("class" to "reimburseItem", "key" to index), _uA(
                                    _cE("view", _uM("class" to "reimburseRow"), _uA(
                                        _cE("text", _uM("class" to "label14"), _tD(reimburse.reason) + " - " + _tD(reimburse.price) + "元", 1),
                                        if (isTrue(isAdmin.value)) {
                                            _cE("view", _uM("key" to 0, "class" to "toDoBtn", "onClick" to fun(){
                                                reimburseListClick({ storeId.value })
                                            }), _uA(
                                                _cE("text", _uM("class" to "toDoText"), "立即审批")
                                            ))
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "redText"), "待审批")
                                        }
                                    )),
                                    _cE("text", _uM("class" to "greyText"), _tD(reimburse.createBy) + ":" + _tD(formatDateTime(reimburse.createDate)), 1)
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "footView"), _uA(
                        _cE("view", _uM("class" to "footBtn", "onClick" to fun(){
                            // The approval-records button opens the same page as the per-row
                            // approve button, but it is shown to every user regardless of role.
                            reimburseListClick({ storeId.value })
                        }), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "审批记录")
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to fun(){
                            // Passes an empty type, so the financial page opens without a `status`
                            // filter.
                            financialClick({ storeId.value }, "")
                        }), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "资金明细")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to fun(){
                            rentClick({ storeId.value })
                        }), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "房租明细")
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to fun(){
                            // The lambda hands `callTa` the details as they are at click time, so
                            // the tap uses whatever phone number has loaded by then.
                            callTa({ details.value })
                        }), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "联系TA")
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Style table for the classes used in the render function. The loss classes (`lossBack`,
         * `lossText`, `lossFoot`) only override colours and are combined with the base `syBack`,
         * `syAmount` and `syFoot` classes.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Loss colours are applied by adding an extra class next to the base one, as the
                // render function does, instead of replacing the base class. `mainScroll` uses
                // flex-grow to fill the column, so the footer stays visible below it.
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "mainScroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingBottom" to 2)), "row44" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 44, "paddingLeft" to 12, "paddingRight" to 12)), "row44Split" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44)), "halfCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "paddingLeft" to 12, "paddingRight" to 8)), "halfText" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "rightCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "label14" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "redText" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "darkText" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "blueText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "greyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")), "arrowIconSmall" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 2)), "zhiChuCard" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 67, "paddingBottom" to 0)), "zhiChuBar" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 16, "height" to 67, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 12, "borderBottomLeftRadius" to 12)), "zhiChuBarYellow" to _pS(_uM("backgroundColor" to "#E4AC00")), "zhiChuBarText" to _pS(_uM("width" to 14, "fontSize" to 12, "color" to "#FFFFFF", "textAlign" to "center")), "zhiChuCol" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "zhiChuValue" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "zhiChuTitle" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)), "vLine" to _pS(_uM("width" to 1, "height" to 6, "backgroundColor" to "#006CFF")), "vLineYellow" to _pS(_uM("backgroundColor" to "#E4AC00")), "storeItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F8F9FB", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "storeRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%")), "storeLeft" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "titleRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "storeTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "terminateText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "marginLeft" to 8)), "infoLine" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginTop" to 8)), "syWrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to 62, "height" to 46, "marginLeft" to 8, "marginTop" to 22)), "syBack" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 40, "minWidth" to 50, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "backgroundColor" to "rgba(0,108,255,0.1)")), "syAmount" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "syFoot" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 20, "marginTop" to -6, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10)), "syFootText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")), "lossBack" to _pS(_uM("borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "backgroundColor" to "rgba(255,90,98,0.1)")), "lossText" to _pS(_uM("color" to "#FF5A62")), "lossFoot" to _pS(_uM("backgroundColor" to "#FF5A62")), "rentDay" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8)), "reimburseItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F8F9FB", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "reimburseRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "toDoBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 72, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF")), "toDoText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "footView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 56, "paddingLeft" to 12, "paddingRight" to 10, "backgroundColor" to "#FFFFFF")), "footBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "marginRight" to 8, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "footBtnText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")))
            }
    }
}
