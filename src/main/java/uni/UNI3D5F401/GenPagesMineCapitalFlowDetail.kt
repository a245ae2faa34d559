/*
 * Shows one project's capital flow. A summary card lists profit, profit or loss rate, contract
 * total and the paid and unpaid amounts. Two cards split spent and unspent costs into three
 * categories, and below them a timeline shows either incoming payments or expenses, chosen by a
 * tab. On load the page takes the user id from getUser and projectCode from the page query, and
 * only when both are non-empty it calls getDetailData. getDetailData posts the two ids to
 * financeWallet/walletDetail, merges detailMap into the page's reactive object and replaces the
 * two list refs. The render function reads that shared state through getDetailValue and
 * getItemValue, so it redraws once the request fills it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page whose per-instance state lives in closures created by setup; the companion holds the setup
 * function, the request helper and the styles, and no instance data is kept in class fields.
 */
open class GenPagesMineCapitalFlowDetail : Page {
    /**
     * Passes the internal instance and renderer straight to Page; all page logic runs from the
     * companion's setup instead.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
    }
    companion object {
        /**
         * Runs once per page instance: it creates the refs and helper closures, registers the
         * onLoad hook and returns the render function, which is run again whenever a reactive
         * value it read changes.
         */
        var setup = fun(props: GenPagesMineCapitalFlowDetail): Any {
            var __ins = getCurrentInstance()!!
            var `__ctx` = __ins.proxy as GenPagesMineCapitalFlowDetail
            var __renderCache = __ins.renderCache
            // Both ids start empty and stay empty unless onLoad finds them; the fetch is skipped
            // while either one is empty.
            val projectCode = ref<String>("")
            val userId = ref<String>("")
            // 数据
            var detailMap:UTSJSONObject = _uO()
            // The render function and getDetailData both hold this reactive object. getDetailData
            // copies response keys into it instead of replacing it, so the change is tracked and
            // the summary redraws.
            var detailMapObj: Any = reactive(detailMap)
            // Hold the raw arrays from the response; each fetch replaces .value wholesale, and an
            // empty array makes the matching 暂无 tip appear.
            var orderList = ref<UTSArray<Any>>(UTSArray())
            var expensesList = ref<UTSArray<Any>>(UTSArray())
            
            // 工具函数
            var getDetailValue = fun (key: String): Any? {
                // A missing or null key yields null, so callers can apply their own fallback.
                // Every value is read from the reactive wrapper so it stays tracked.
                return (detailMapObj as UTSJSONObject).get(key)
            }
            
            // Reads one field from a list item; a missing or null field becomes an empty string,
            // which the template then compares against to pick fallbacks such as 0, 微信 or -.
            var getItemValue = fun (item: Any, key: String): Any {
                return (item as UTSJSONObject).get(key) ?: ""
            }
            
            // 时间格式化
            var formatTime = fun (timeStr: Any?): String {
                // Null or empty input shows a dash rather than a broken date.
                if (timeStr == null || timeStr == "") {
                    return "-";
                }
                // Numbers are turned into their decimal string, so string and numeric timestamps
                // share the checks below.
                var dateStr = "" + timeStr.toString(10);
                // A string holding both '-' and ':' is taken as an already formatted date-time.
                // The 'T' separator becomes a space and the text is cut to 16 characters, which
                // keeps year through minutes and drops seconds and zone; a shorter string is
                // returned whole.
                if (dateStr.includes("-") && dateStr.includes(":")) {
                    return dateStr.replace("T", " ").substring(0 as Number, 16 as Number);
                }
                // Anything else is tried as an epoch number; NaN, zero or negative values skip
                // this block and the original text is returned.
                var ts = parseFloat(dateStr);
                if (!isNaN(ts) && ts > 0) {
                    // Exactly 10 characters is read as seconds and scaled to milliseconds, so
                    // 1000000000 becomes 1000000000000; any other length is used as milliseconds
                    // as it is.
                    if (dateStr.length == 10) {
                        ts *= 1000;
                    }
                    var date = Date(ts);
                    if (!isNaN(date.getTime())) {
                        // Left-pads one-digit parts with a zero, so 7 becomes 07 while 12 stays
                        // 12.
                        var pad = fun (n: Number): String {
                            return if (n < 10) { "0" + n.toString(10); } else { "" + n.toString(10); }
                        };
                        // getMonth is zero-based, hence the +1; the result has the same yyyy-MM-dd
                        // HH:mm shape as the string branch, taken in local time.
                        return "" + date.getFullYear().toString(10) + "-" + pad(date.getMonth() + 1) + "-" + pad(date.getDate()) + " " + pad(date.getHours()) + ":" + pad(date.getMinutes());
                    }
                }
                // Input that parses to NaN or to a non-positive number is shown as it came.
                return dateStr;
            }
            
            // 当前选中的标签：0 回款，1 支出
            var profitRate = ref<Number>(0);
            
            // 盈利率是否为负（决定显示亏损率还是盈利率）
            var getProfitRate = fun (): Boolean {
                // Reads profitRate from the detail data as text and reports whether it begins with
                // a minus sign. A missing value gives an empty string and so false, which keeps
                // the 盈利率 label. Together with formatMoney, a rate of -12.5 is shown as 亏损率：12.5%.
                return ("" + (getDetailValue("profitRate")?.toString(10) ?: "")).startsWith("-");
            };
            
            // 获取金额绝对值
            var formatMoney = fun (value: Any?): String {
                // Missing values show 0.00 instead of an empty cell.
                if (value == null || value == "") {
                    return "0.00";
                }
                var str = "" + value.toString(10);
                // Only one leading minus is removed and the rest of the text passes through
                // untouched, so -3.20 becomes 3.20.
                if (str.startsWith("-")) {
                    return str.substring(1 as Number);
                }
                return str;
            };
            
            // Called by the two tab texts with 0 for 回款 or 1 for 支出; the template checks only
            // these two values, so any other index would hide both lists.
            var setProfitRate = fun(index: Number){
                profitRate.value = index;
            };
            // 请求详情数据
            var getDetailDataFn = fun(): UTSPromise<Unit> {
                // Binds the companion's getDetailData to this instance's refs and reactive detail
                // object; onLoad does not await the returned promise.
                return getDetailData(userId, projectCode, detailMapObj, orderList, expensesList);
            };
            
            onLoad(fun(options: OnLoadOptions) {
                // A null user is replaced by an empty object, so the zid check below finds nothing
                // and userId stays empty.
                val user = (getUser() ?: _uO()) as UTSJSONObject;
                if (user.get("zid") != null) {
                    // zid may be numeric, so it is stored as its decimal string.
                    userId.value = user.get("zid")!!.toString(10);
                }
                // Page query options are read as a JSON object; projectCode must be a string here,
                // because the cast throws for any other type.
                val query = options as UTSJSONObject;
                if (query.get("projectCode") != null) {
                    projectCode.value = query.get("projectCode") as String;
                }
                console.log("userId:", userId.value);
                console.log("projectCode:", projectCode.value);
                // The request needs both ids, so with either one missing the page stays on its
                // zero and empty defaults.
                if (projectCode.value != "" && userId.value != "") {
                    getDetailDataFn();
                }
            });
            // Called again on each render; it reads detailMapObj, profitRate, orderList and
            // expensesList, so a change to any of them redraws the page.
            return fun(): Any? {
                // Every summary and expense field falls back to a literal (0.00 or 0) when
                // getDetailValue returns null. The cards therefore show zeros before the data
                // arrives or when a key is absent.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "项目收益："),
                                    _cE("text", _uM("class" to "info-value value-red"), _tD(getDetailValue("profit") ?: "0.00"), 1)
                                )),
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), _tD(if (getProfitRate()) {
                                        "亏损率："
                                    } else {
                                        "盈利率："
                                    }), 1),
                                    _cE("text", _uM("class" to "info-value value-red"), _tD(formatMoney(getDetailValue("profitRate"))) + "%", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "合同总额："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("totalAmount") ?: "0.00"), 1)
                                )),
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "总支出："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("totalExpended") ?: "0.00"), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "已回款："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("receivedPayment") ?: "0.00"), 1)
                                )),
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "已支出："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("expended") ?: "0.00"), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "待回款："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("pendingPayment") ?: "0.00"), 1)
                                )),
                                _cE("view", _uM("class" to "info-item"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "未支出："),
                                    _cE("text", _uM("class" to "info-value"), _tD(getDetailValue("toBePaid") ?: "0.00"), 1)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "expense-card"), _uA(
                            _cE("view", _uM("class" to "expense-tag"), _uA(
                                _cE("text", _uM("class" to "expense-tag-text"), "已支出")
                            )),
                            _cE("view", _uM("class" to "expense-content"), _uA(
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("paySalaryAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "薪资提成")
                                )),
                                _cE("view", _uM("class" to "expense-divider")),
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("payCommissionAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "人材机")
                                )),
                                _cE("view", _uM("class" to "expense-divider")),
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("payReimburseAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "杂费")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "expense-card"), _uA(
                            _cE("view", _uM("class" to "expense-tag expense-tag-yellow"), _uA(
                                _cE("text", _uM("class" to "expense-tag-text"), "未支出")
                            )),
                            _cE("view", _uM("class" to "expense-content"), _uA(
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("nopaySalaryAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "薪资提成")
                                )),
                                _cE("view", _uM("class" to "expense-divider")),
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("nopayCommissionAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "人材机")
                                )),
                                _cE("view", _uM("class" to "expense-divider")),
                                _cE("view", _uM("class" to "expense-item"), _uA(
                                    _cE("text", _uM("class" to "expense-value"), _tD(getDetailValue("nopayReimburseAmount") ?: "0"), 1),
                                    _cE("text", _uM("class" to "expense-label"), "杂费")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "tab-bar"), _uA(
                            _cE("text", _uM("class" to _nC(_uA(
                                "tab-text",
                                _uM("active" to numberEquals(profitRate.value, 0))
                            )), "onClick" to fun(){
                                // Tab 0 selects the payment list; its active class follows
                                // profitRate.value.
                                setProfitRate(0);
                            }), "回款", 10, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to _nC(_uA(
                                "tab-text",
                                _uM("active" to numberEquals(profitRate.value, 1))
                            )), "onClick" to fun(){
                                // Tab 1 selects the expense list.
                                setProfitRate(1);
                            }), "支出", 10, _uA(
                                "onClick"
                            ))
                        )),
                        if (numberEquals(profitRate.value, 0)) {
                            // Rendered only while tab 0 is active; the expense list uses a
                            // different key, so the two blocks are not reused for each other.
                            _cE("view", _uM("key" to 0, "class" to "flow-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(orderList.value, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to "flow-item"), _uA(
                                        _cE("view", _uM("class" to "timeline-left"), _uA(
                                            if (index > 0) {
                                                // The line above the dot is drawn for every row but
                                                // the first, and the line below for every row but
                                                // the last. With three rows, row 0 has only a bottom
                                                // line, row 1 has both and row 2 has only a top
                                                // line; a single row shows just the dot.
                                                _cE("view", _uM("key" to 0, "class" to "timeline-line-top"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "timeline-dot")),
                                            if (index < orderList.value.length - 1) {
                                                _cE("view", _uM("key" to 1, "class" to "timeline-line-bottom"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "flow-content"), _uA(
                                            _cE("text", _uM("class" to "flow-name"), _tD(getItemValue(item, "procedureName")), 1),
                                            _cE("text", _uM("class" to "flow-price"), _tD(if (getItemValue(item, "price") != "") {
                                                // An empty price shows 0 instead of a blank.
                                                getItemValue(item, "price");
                                            } else {
                                                "0";
                                            }), 1),
                                            _cE("text", _uM("class" to "flow-voucher"), "凭证：" + _tD(getItemValue(item, "tradeNo")), 1),
                                            if (getItemValue(item, "payStatus") == "449700180002") {
                                                // Only a payStatus string equal to this exact code
                                                // shows the 已回 line with the formatted payDate. Any
                                                // other value, including an empty or numeric one,
                                                // shows the red 未回：- line.
                                                _cE("text", _uM("key" to 0, "class" to "flow-time"), "已回:" + _tD(formatTime(getItemValue(item, "payDate"))), 1)
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "flow-time time-red"), "未回：-")
                                            }
                                        ))
                                    ));
                                }), 128),
                                if (numberEquals(orderList.value.length, 0)) {
                                    // The tip appears under the list only when orderList has no
                                    // entries.
                                    _cE("view", _uM("key" to 0, "class" to "empty-tip"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无回款数据")
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            ));
                        } else {
                            _cC("v-if", true);
                        },
                        if (numberEquals(profitRate.value, 1)) {
                            // Rendered only while tab 1 is active, with the same timeline layout
                            // as the payment list but driven by expensesList.
                            _cE("view", _uM("key" to 1, "class" to "flow-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(expensesList.value, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to "flow-item"), _uA(
                                        _cE("view", _uM("class" to "timeline-left"), _uA(
                                            if (index > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "timeline-line-top"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "timeline-dot")),
                                            if (index < expensesList.value.length - 1) {
                                                // As in the payment timeline, the last expense has
                                                // no line below its dot.
                                                _cE("view", _uM("key" to 1, "class" to "timeline-line-bottom"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "flow-content"), _uA(
                                            _cE("text", _uM("class" to "flow-name"), _tD(getItemValue(item, "name")), 1),
                                            _cE("text", _uM("class" to "flow-price"), _tD(if (getItemValue(item, "commission") != "") {
                                                // The commission field is shown as the amount; an
                                                // empty value shows 0.
                                                getItemValue(item, "commission");
                                            } else {
                                                "0";
                                            }), 1),
                                            _cE("text", _uM("class" to "flow-voucher"), _tD(if (getItemValue(item, "userName") != "") {
                                                // An empty userName is shown as 微信 and an empty
                                                // detailId as -, giving 微信：- when both are missing.
                                                getItemValue(item, "userName");
                                            } else {
                                                "微信";
                                            }) + "：" + _tD(if (getItemValue(item, "detailId") != "") {
                                                getItemValue(item, "detailId");
                                            } else {
                                                "-";
                                            }), 1),
                                            _cE("text", _uM("class" to "flow-time"), "时间:" + _tD(formatTime(getItemValue(item, "createDate"))), 1)
                                        ))
                                    ));
                                }), 128),
                                if (numberEquals(expensesList.value.length, 0)) {
                                    // Shown only when expensesList is empty.
                                    _cE("view", _uM("key" to 0, "class" to "empty-tip"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无支出数据")
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    ))
                ));
            }
        }
        ;
        /**
         * Built from styles0 on first access and then kept, since the styles0 getter builds a new
         * map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The page declares no props, emits, injections or child components, so these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lives in the companion and is handed the page's refs. It writes results through those
         * refs and the reactive detailMap, so the calling page redraws without needing a return
         * value.
         */
        fun getDetailData(
            userId: Ref<String>,
            projectCode: Ref<String>,
            detailMap: Any,
            orderList: Ref<UTSArray<Any>>,
            expensesList: Ref<UTSArray<Any>>
        ): UTSPromise<Unit> {
            // Wraps the suspend body so callers get a promise they may await or ignore.
            return wrapUTSPromise(suspend {
                try {
                    // The loading overlay opens before the request and is closed in finally, so it
                    // is dismissed after success and after any thrown error alike.
                    showLoading(ShowLoadingOptions(title = "加载中..."));
                    // userId and projectCode are read from the refs at call time, after onLoad has
                    // filled them.
                    val res = await(post("financeWallet/walletDetail", _uO("userId" to userId.value, "projectCode" to projectCode.value)));
                    console.log("详情数据:", JSON.stringify(res));
                    // A response without detailMap leaves the summary as it was.
                    if ((res as UTSJSONObject).get("detailMap") != null) {
                        val left = (res as UTSJSONObject).get("detailMap") as UTSJSONObject;
                        val right = detailMap as UTSJSONObject;
                        // Copies key by key into the existing reactive object; keys the new
                        // response lacks keep whatever value they had before.
                        for (key in resolveUTSKeyIterator(left)) {
                            right.set(key, left.get(key));
                        }
                    }
                    // Both lists are cast without a null check, so a response missing orderList or
                    // expensesList throws here and goes to the catch. By then detailMap has been
                    // merged, and orderList keeps its new value when only expensesList is missing.
                    orderList.value = res.get("orderList") as UTSArray<Any>;
                    expensesList.value = res.get("expensesList") as UTSArray<Any>;
                    console.log("detailMap:", JSON.stringify(detailMap));
                    console.log("orderList:", orderList.value.length);
                    console.log("expensesList:", expensesList.value.length);
                } catch (e: Throwable) {
                    // Any failure, from the request or from a cast above, is logged and shown as a
                    // short toast with no icon; nothing is retried.
                    console.error("请求失败:", e);
                    showToast(ShowToastOptions(title  = "数据请求失败", icon = "none"));
                } finally{
                    hideLoading(null);
                }
            });
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each template class to its properties. tab-text has a base entry and an
                // .active entry, and the tab texts switch between them through their active class.
                // scroll-view pairs height 0 with a flex grow of 1, so it takes the space left in
                // the container and scrolls inside it.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f5f5", "flexDirection" to "column")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "info-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12, "marginBottom" to 8)), "info-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 4, "paddingBottom" to 8, "paddingLeft" to 4)), "info-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "info-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "info-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to 500)), "value-red" to _pS(_uM("color" to "#FF5A62")), "expense-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "expense-tag" to _pS(_uM("width" to 24, "height" to 48, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "expense-tag-yellow" to _pS(_uM("backgroundColor" to "#FFB800")), "expense-tag-text" to _pS(_uM("fontSize" to 12, "color" to "#ffffff", "letterSpacing" to 2)), "expense-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around")), "expense-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "expense-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to 500, "marginBottom" to 4)), "expense-label" to _pS(_uM("fontSize" to 11, "color" to "#999999")), "expense-divider" to _pS(_uM("width" to 1, "height" to 30, "backgroundColor" to "#eeeeee")), "tab-bar" to _pS(_uM("backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20, "marginBottom" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "tab-text" to _uM("" to _uM("fontSize" to 14, "color" to "#191636", "marginRight" to 24, "paddingBottom" to 4), ".active" to _uM("color" to "#006CFF", "fontWeight" to 600)), "flow-list" to _pS(_uM("paddingBottom" to 20)), "flow-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "position" to "relative", "minHeight" to 100)), "timeline-left" to _pS(_uM("width" to 20, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "timeline-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#006CFF", "marginTop" to 18, "flexShrink" to 0)), "timeline-line-top" to _pS(_uM("width" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#dddddd", "marginBottom" to 4)), "timeline-line-bottom" to _pS(_uM("width" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#dddddd", "marginTop" to 4)), "flow-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginLeft" to 8, "marginBottom" to 8, "position" to "relative")), "flow-name" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to 500, "lineHeight" to "22px")), "flow-price" to _pS(_uM("position" to "absolute", "top" to 12, "right" to 12, "fontSize" to 14, "color" to "#FF5A62", "fontWeight" to 500)), "flow-voucher" to _pS(_uM("fontSize" to 13, "color" to "#191636", "marginTop" to 8, "lineHeight" to "20px")), "flow-time" to _pS(_uM("fontSize" to 13, "color" to "#666666", "marginTop" to 6, "lineHeight" to "20px")), "time-red" to _pS(_uM("color" to "#FF5A62")), "empty-tip" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")));
            }
    }
}
