/*
 * Shows one store's commerce summary. onLoad checks for a signed-in user, records whether the role
 * is admin, reads storeId and storeUserId from the page options, sets the bar title and then
 * starts getData. getData posts those values to store/homepageCommerce and puts the returned
 * detail into the details ref. The render function reads details for totals, paid and unpaid
 * breakdowns, customer counts and pending reimbursements, so the page redraws when the request
 * replaces the model. Click handlers build query strings from the same two ids to open sibling
 * store pages or dial the store's phone.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Holds no per-instance fields of its own: all page state lives in refs created inside setup and
 * captured by its closures.
 */
open class GenPagesStoreStoreCommerceInfo : Page {
    /**
     * Passes the component instance and renderer straight to Page; nothing else is set up here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function. Every ref and handler
        // declared inside is shared by that function and by the onLoad callback, so they live as
        // long as the page.
        @Suppress("UNCHECKED_CAST")
        var setup = fun(props: GenPagesStoreStoreCommerceInfo): Any {
            // The !! means setup must run while a component instance is current; called elsewhere
            // it throws instead of returning null.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesStoreStoreCommerceInfo
            val _cache = __ins.renderCache
            // Starts as an empty object and is replaced in onLoad. getData reads zid from it, so a
            // request sent before onLoad would carry an empty userId.
            val user = ref(_uO())
            // Chooses, per pending reimbursement row, between an approve button (admin) and a
            // plain red label (everyone else).
            val isAdmin = ref(false)

            // Stays empty when the page options lack storeId. The request body and every
            // navigation URL then carry an empty value rather than failing.
            val storeId = ref("")
            // Sent with the request and passed on only by customerClick; the other links use
            // storeId alone.
            val storeUserId = ref("")
            // Filled from getNavTitle in onLoad. An empty result leaves the navigation bar title
            // as it was.
            val navTitle = ref("")
            // The render function reads details before the request returns, so it starts as a
            // freshly built model instead of null. It is swapped whole when data arrives.
            val details = ref(JZStoreDetailsModel())

            // Sends one request and updates details. Failures are caught inside, so the returned
            // promise is not rejected by errors thrown in this block.
            val getData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // zid may be stored as text or as a number, so both readers are tried.
                        val zidString = user.value.getString("zid")
                        val zidNumber = user.value.getNumber("zid")
                        // The text form wins. Otherwise the number is printed in base 10, and with
                        // neither the id is "". For example, a numeric zid 1024 with no text form
                        // gives "1024".
                        val userId = zidString ?: (zidNumber?.toString(10) ?: "")
                        // await suspends until the post settles. A non-null result that is not a
                        // UTSJSONObject makes the cast throw, which the catch below handles.
                        val res = post("store/homepageCommerce", _uO("userId" to userId, "storeId" to storeId.value, "storeUserId" to storeUserId.value)).await() as UTSJSONObject?
                        val json = res?.getJSON("detail")
                        // A response without a detail object leaves the previous model on screen
                        // and shows no message.
                        if (json != null) {
                            // Replacing the whole value, rather than editing fields, is what lets
                            // the render function see the new data.
                            details.value = JZStoreDetailsModel.fromJson(json)
                        }
                    }
                    catch (e: Throwable) {
                        // Logs the serialized error. details is left unchanged, so earlier values
                        // or the defaults stay visible.
                        console.log("加载失败:" + JSON.stringify(e))
                        // Shows a short "request failed" toast with no icon for any thrown error,
                        // including network, cast or parse failures.
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                    }
                }
            }
            ;
            // An empty status leaves out the status parameter. For example, storeId "12" with
            // status "449700180002" gives
            // /pages/store/storeFinancial?storeId=12&status=449700180002, and with "" it gives
            // /pages/store/storeFinancial?storeId=12.
            val financialClick = fun(status: String){
                // Values are joined into the URL as they stand, with no encoding step.
                var urlvar = "/pages/store/storeFinancial?storeId=" + storeId.value
                if (status != "") {
                    urlvar += "&status=" + status
                }
                // Pushes a new page, so the user can return here with the back action.
                navigateTo(NavigateToOptions(url = urlvar))
            }
            ;
            // Opens the rent page for the current store. Only storeId is passed.
            val rentClick = fun(){
                navigateTo(NavigateToOptions(url = "/pages/store/storeRent?storeId=" + storeId.value))
            }
            ;
            // Shared by the footer's 审批记录 button and by approveClick, so both open the same list.
            val reimburseListClick = fun(){
                navigateTo(NavigateToOptions(url = "/pages/store/storeReimburse?storeId=" + storeId.value))
            }
            ;
            // The only link that also passes storeUserId. The target page gets both ids in this
            // order.
            val customerClick = fun(){
                navigateTo(NavigateToOptions(url = "/pages/store/storeCustomer?storeId=" + storeId.value + "&storeUserId=" + storeUserId.value))
            }
            ;
            // 立即审批
            val approveClick = fun(id: String){
                // Opens the reimbursement list for the whole store. The id argument does not reach
                // the URL.
                reimburseListClick()
            }
            ;
            // Dials the store's phone from the loaded model. Before data arrives it uses whatever
            // phone value the default model holds.
            val callTa = fun(){
                // An empty phone number shows a "no contact number" toast and returns before the
                // dial request is made.
                if (details.value.phone == "") {
                    showToast(ShowToastOptions(title = "暂无联系电话", icon = "none"))
                    return
                }
                // makePhoneCall hands the number to the system dialer. The call itself still has
                // to be confirmed by the user.
                makePhoneCall(MakePhoneCallOptions(phoneNumber = details.value.phone))
            }
            ;
            // Used only for each reimbursement's createDate in the pending list, with a fixed
            // year-to-second pattern.
            val formatDateTime = fun(dateTimeStr: String): String {
                return formatTime(dateTimeStr, "YYYY-MM-DD HH:mm:ss")
            }
            ;
            // Reads one page option as text. A missing key or a null value gives "", and a present
            // value is converted through toString(10); a number 7 becomes "7".
            val optionsString = fun(obj: UTSJSONObject, key: String): String {
                val idAny = obj.get(key)
                // Prefixing "" makes the result a String whatever type toString returns.
                return if (idAny != null) { "" + idAny!!.toString(10) } else { "" }
            }
            ;

            // The order matters: user, role and ids must be set before getData, because getData
            // reads all three as soon as it starts.
            onLoad(fun(options){
                // 获取用户信息
                val userInfo = getUser()
                // No stored user sends the app to the login page. reLaunch closes the open pages,
                // and the return skips role checks and the request.
                if (userInfo == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    // Without this return the code would continue and cast a null user below.
                    return
                }
                // The cast throws if getUser returns something other than a UTSJSONObject.
                user.value = userInfo as UTSJSONObject

                // 判断是否是管理员
                val roleCode = user.value.getString("roleCode")
                // A missing roleCode counts as not admin. Only the exact, case-sensitive text
                // "admin" shows the approve buttons.
                isAdmin.value = (roleCode ?: "") == "admin"

                // 获取参数
                if (options != null) {
                    // When options is null both ids keep their empty starting values.
                    storeId.value = optionsString(options!!, "storeId")
                    storeUserId.value = optionsString(options!!, "storeUserId")
                }

                // Read once per load. The title is not updated later when details arrive.
                navTitle.value = getNavTitle()
                // getData is started below without being awaited, so onLoad returns while the
                // request is still pending.
                if (navTitle.value != "") {
                    // 设置标题
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = navTitle.value))
                }
                // 请求数据
                getData()
            }
            );
            // Called on each render. Every read of details.value and isAdmin.value inside it is
            // what ties redraws to those refs.
            return fun(): Any {
                // A full-height column: the scroll view takes the free space, and the fixed footer
                // with four buttons sits below it. The scroll view holds a summary card, the paid
                // and unpaid cards, a customer card and the pending-approval list.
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
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){ financialClick("449700180002") }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "已回款：" + _tD(details.value.receivedPayment), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){ financialClick("449900210003") }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "已支出：" + _tD(details.value.payAmount), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "row44Split"), _uA(
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){ financialClick("449700180001") }), _uA(
                                    _cE("text", _uM("class" to "halfText"), "待回款：" + _tD(details.value.pendingPayment), 1),
                                    _cE("image", _uM("class" to "arrowIconSmall", "src" to "/static/chevron_right.png"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "halfCell", "onClick" to fun(){ financialClick("449900210001") }), _uA(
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
                                _cE("view", _uM("class" to "rightCell", "onClick" to customerClick), _uA(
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
                                    "待审批列表：",
                                    _cE("text", _uM("class" to "redText"), "(" + _tD(details.value.userReimburseList.length) + ")", 1)
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(details.value.userReimburseList, fun(model, index, __index, _cached): Any {
                                // Rows are keyed by their position in userReimburseList, so a
                                // reordered list reuses rows by index rather than by
                                // reimbursement.
                                return _cE("view", _uM("class" to "reimburseItem", "key" to index), _uA(
                                    _cE("view", _uM("class" to "reimburseRow"), _uA(
                                        _cE("text", _uM("class" to "label14"), _tD(model.reason) + " - " + _tD(model.price) + "元", 1),
                                        if (isAdmin.value) {
                                            // The two branches use different keys (0 and 1), so
                                            // switching between admin and non-admin output
                                            // replaces the node instead of patching one into the
                                            // other.
                                            _cE("view", _uM("key" to 0, "class" to "toDoBtn", "onClick" to fun(){
                                                // Passes the row's ID, but approveClick opens the
                                                // general reimbursement list whatever ID it gets.
                                                approveClick(model.ID);
                                            }), _uA(
                                                _cE("text", _uM("class" to "toDoText"), "立即审批")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // Non-admin users see only a static red label and
                                            // cannot act on the row.
                                            _cE("text", _uM("key" to 1, "class" to "redText"), "待审批")
                                        }
                                    )),
                                    _cE("text", _uM("class" to "greyText"), _tD(model.createBy) + ":" + _tD(formatDateTime(model.createDate)), 1)
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4),
                    )),
                    _cE("view", _uM("class" to "footView"), _uA(
                        _cE("view", _uM("class" to "footBtn", "onClick" to reimburseListClick), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "审批记录")
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to fun(){ financialClick("") }), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "资金明细")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to rentClick), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "房租明细")
                        )),
                        _cE("view", _uM("class" to "footBtn", "onClick" to callTa), _uA(
                            _cE("text", _uM("class" to "footBtnText"), "联系TA")
                        ))
                    ))
                ))
            }
        }
        // Computed once on first access and then reused for every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Only styles0 is passed in, so these are all the class rules the page gets.
            _nCS(_uA(styles0))
        }
        // The getter builds a new map on each call. The lazy styles above makes sure that happens
        // only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "mainScroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingBottom" to 2)), "row44" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 44, "paddingLeft" to 12, "paddingRight" to 12)), "row44Split" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44)), "halfCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "paddingLeft" to 12, "paddingRight" to 8)), "halfText" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636")), "rightCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "label14" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "redText" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62")), "darkText" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "blueText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "greyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")), "arrowIconSmall" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 2)), "zhiChuCard" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 67, "paddingBottom" to 0)), "zhiChuBar" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 16, "height" to 67, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 12, "borderBottomLeftRadius" to 12)), "zhiChuBarYellow" to _pS(_uM("backgroundColor" to "#E4AC00")), "zhiChuBarText" to _pS(_uM("width" to 14, "fontSize" to 12, "color" to "#FFFFFF", "textAlign" to "center")), "zhiChuCol" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "zhiChuValue" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "zhiChuTitle" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)), "vLine" to _pS(_uM("width" to 1, "height" to 6, "backgroundColor" to "#006CFF")), "vLineYellow" to _pS(_uM("backgroundColor" to "#E4AC00")), "reimburseItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#F8F9FB", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "reimburseRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "toDoBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 72, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF")), "toDoText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "footView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 56, "paddingLeft" to 12, "paddingRight" to 10, "backgroundColor" to "#FFFFFF")), "footBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "marginRight" to 8, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "footBtnText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")))
            }
        // Lets attributes the parent passes without declaring them fall through to the root view.
        var inheritAttrs = true
        // Empty: the page injects nothing from ancestors.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Empty: the page declares no events for a parent to listen to.
        var emits: Map<String, Any?> = _uM()
        // No props are declared. The page gets its inputs only through the onLoad options.
        var props = _nP(_uM())
        // Empty because no props exist that would need casting.
        var propsNeedCastKeys = UTSArray<String>()
        // No local components are registered. Only built-in tags such as view, text, image and
        // scroll-view appear in the render function.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
