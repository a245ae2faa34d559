/*
 * A store's financial details page. On load it requires a logged-in user, takes storeId and status
 * from the page options, and posts a date range to "store/financialDetails". The response's detail
 * replaces the reactive model, which the render function shows as a header card of totals followed
 * by day groups of entries. The date range picker reports changes through onDateChange, which
 * resets both range refs and requests again. A shared counter makes sure only the latest request
 * can write the model, and loaded turns true once any request settles.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behaviour lives in the companion's setup function and style maps. The constructor
 * only passes the instance and renderer through to Page.
 */
open class GenPagesStoreStoreFinancial : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup creates reactive state and closures for each instance, registers onLoad, and
         * returns the render function. All the closures share the same refs, so each render reads
         * whatever getData last assigned.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesStoreStoreFinancial) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesStoreStoreFinancial
            val _cache = __ins.renderCache
            // Both storeId and status hold strings taken from the page options, and "" means the
            // option was absent.
            val storeId = ref("");
            val status = ref("");
            // The user object is empty until onLoad stores the logged-in user. getData reads zid
            // from it.
            val user = ref(_uO());
            // loaded is false until a request settles. It gates the empty-state text, so "暂无数据"
            // never flashes before data has been asked for.
            val loaded = ref(false);
            // The render function reads income, list and the other fields from this initial
            // instance until a response replaces it.
            val model = ref(JZStoreFinancialModel());
            val nowDate = Date();
            // getMonth is zero-based, so 1 is added; for example, an index of 2 gives 3. The value
            // is a number despite its name.
            val mouthStr = (nowDate.getMonth() + 1);
            // This pads the month to two digits: 3 becomes "03", while 11 stays "11".
            val nowDateStr = if (mouthStr < 10) {
                "0" + mouthStr.toString(10);
            } else {
                "" + mouthStr.toString(10);
            };
            // Both ends start as the same year-dash-month string built from the current date. They
            // stay that way until the picker reports a change.
            val dateStart = ref(nowDate.getFullYear().toString(10) + "-" + nowDateStr);
            val dateEnd = ref(nowDate.getFullYear().toString(10) + "-" + nowDateStr);
            // 用于区分收入 / 支出
            val isIncome = fun(subModel: JZStoreFinancialSubListModel): Boolean {
                // Only the type "order" counts as income. Any other type, including "reimburse" or
                // an empty string, is treated as an expense.
                return subModel.type == "order";
            };
            // This prepends a sign to the price: a price of 12.5 with type "order" gives "+12.5",
            // and any other type gives "-12.5".
            val priceText = fun(subModel: JZStoreFinancialSubListModel): String {
                if (isIncome(subModel)) {
                    return "+" + subModel.price;
                }
                return "-" + subModel.price;
            };
            // 描述文案：有订单号展示 “支付方式：转账-订单号xxx”，没有订单号只展示支付方式
            val descText = fun(subModel: JZStoreFinancialSubListModel): String {
                // An empty tradeNo yields the payment method alone. Otherwise the two are joined
                // with ":", so method "A" and tradeNo "9" give "A:9".
                if (subModel.tradeNo == "") {
                    return subModel.paymentMethod;
                }
                return subModel.paymentMethod + ":" + subModel.tradeNo; // 这里如果你有“订单号xxx - xxx”的格式，可以自行调整
            };
            // This counter is shared by every getData call. It identifies the most recently
            // started request.
            var requestSeq = 0;
            // The counter is bumped and captured synchronously, before the async body runs, so
            // each call keeps its own number. Trace: call A gets 1, then call B gets 2. If A's
            // response arrives after B started, 1 differs from 2, and A's result is dropped.
            val getData = fun(): UTSPromise<Unit> {
                requestSeq += 1;
                val seq = requestSeq;
                return wrapUTSPromise(suspend {
                    try {
                        // zid may be stored as a string or a number. A number is converted to a
                        // base-10 string, and a missing zid sends "".
                        val zid = user.value.getString("zid") ?: (user.value.getNumber("zid")?.toString_number_nullable(10) ?: "");
                        val postDic = _uO("userId" to zid, "storeId" to storeId.value, "startDate" to dateStart.value, "endDate" to dateEnd.value);
                        // The status key is left out of the body entirely when no status option
                        // was given. It is not sent as an empty string.
                        if (status.value != "") {
                            postDic.set("status", status.value);
                        }
                        val res = post("store/financialDetails", postDic).await();
                        // A null response, or a response from a superseded call, leaves the model
                        // as it was.
                        if (res != null && seq == requestSeq) {
                            // If the response is not a UTSJSONObject, the cast throws, and the
                            // catch below handles it like a failed request.
                            val responseModel = JZStoreFinancialRepModel.fromJson(res as UTSJSONObject);
                            model.value = responseModel.detail;
                        }
                    }
                     catch (e: Throwable) {
                        // After a failure the error is logged and a toast is shown. The previous
                        // model stays on screen.
                        console.log("加载失败:" + JSON.stringify(e));
                        showToast(ShowToastOptions(title = "请求失败", icon = "none"));
                    }
                     finally {
                        // This runs for failed and stale calls too, so loaded becomes true after
                        // whichever request ends first. It is never reset to false.
                        loaded.value = true;
                    }
                });
            }
            ; //封装网络请求,其他告诉调用getData
            // This is reached from each entry's onClick in the render function. It picks one of
            // three toasts by type, and any type other than "reimburse" or "order" falls through
            // to the last one.
            val itemClick = fun(item: JZStoreFinancialSubListModel) {
                if (item.type == "reimburse") {
                    showToast(ShowToastOptions(title = "报销详情开发中", icon = "none"));
                }
                 else if (item.type == "order") {
                    showToast(ShowToastOptions(title = "回款详情开发中", icon = "none"));
                } else {
                    showToast(ShowToastOptions(title = "支出详情开发中", icon = "none"));
                }
            }
            ;
            // The picker's payload must be a UTSJSONObject, or the cast throws. A missing
            // startDateStr or endDateStr becomes "" and is sent as such.
            fun onDateChange(dateinfo: Any?) {
                val info = dateinfo as UTSJSONObject;
                dateStart.value = info.getString("startDateStr") ?: "";
                dateEnd.value = info.getString("endDateStr") ?: "";
                // Each range change starts a new request without awaiting it. Only the most
                // recently started call updates the model.
                getData();
            }
            ;
            onLoad(fun(options) {
                val loginUser = getUser();
                // Without a user, the app relaunches to the login page and returns before any
                // request. In that case loaded stays false.
                if (loginUser == null) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"));
                    return;
                }
                // user must be set before getData runs, because the request body reads zid from
                // it.
                user.value = loginUser as UTSJSONObject;
                if (options != null) {
                    // Each option is turned into a string. A missing or null key yields "", which
                    // keeps status out of the request.
                    storeId.value = if (options["storeId"] != null) {
                        "" + options["storeId"].toString_number_nullable(10);
                    } else {
                        "";
                    }
                    status.value = if (options["status"] != null) {
                        "" + options["status"].toString_number_nullable(10);
                    } else {
                        "";
                    };
                }
                // This is the first fetch. Later fetches come only from onDateChange.
                getData();
            }
            );
            // The render function reads the refs directly, so changes to model, loaded or the date
            // refs cause a re-render.
            return fun(): Any? {
                // The picker's default dates follow the current range refs, and its dateChange
                // event is wired to onDateChange. Patch flag 8, with the listed prop names, marks
                // those two props as dynamic.
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cV(unref(GenPagesMineComponentsDateRangePickerClass), _uM("defaultStartDate" to dateStart.value, "defaultEndDate" to dateEnd.value, "onDateChange" to ::onDateChange), null, 8, _uA(
                        "defaultStartDate",
                        "defaultEndDate"
                    )),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "card headerCard"), _uA(
                            _cE("view", _uM("class" to "headCol"), _uA(
                                _cE("text", _uM("class" to "headValueRed"), _tD(model.value.income), 1),
                                _cE("text", _uM("class" to "headTitleBold"), "收益")
                            )),
                            _cE("view", _uM("class" to "headCol"), _uA(
                                _cE("text", _uM("class" to "headValue"), _tD(model.value.receivedPayment), 1),
                                _cE("text", _uM("class" to "headTitle"), "回款")
                            )),
                            _cE("view", _uM("class" to "headCol"), _uA(
                                _cE("text", _uM("class" to "headValueBlue"), _tD(model.value.payAmount), 1),
                                _cE("text", _uM("class" to "headTitle"), "支出")
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(model.value.list, fun(day, dayIndex: Number, __index: Number, _cached: Any?): Any {
                            // Day groups are keyed by their position in the list, not by their
                            // date.
                            return _cE("view", _uM("key" to dayIndex, "class" to "group"), _uA(
                                _cE("view", _uM("class" to "groupHeader"), _uA(
                                    _cE("text", _uM("class" to "groupDate"), _tD(day.date), 1)
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList(day.list, fun(subItem, itemIndex: Number, __index: Number, _cached: Any?): Any {
                                    // Each entry's click handler captures its own subItem, so a
                                    // tap reports the entry that was tapped.
                                    return _cE("view", _uM("class" to "subWrap", "key" to itemIndex, "onClick" to fun() {
                                        itemClick(subItem);
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "subItem"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "typeBadge",
                                                if (isIncome(subItem)) {
                                                    "badgeRed";
                                                } else {
                                                    "badgeBlue";
                                                }
                                            ))), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "typeBadgeText",
                                                    if (isIncome(subItem)) {
                                                        "badgeTextRed";
                                                    } else {
                                                        "badgeTextBlue";
                                                    }
                                                ))), _tD(if (isIncome(subItem)) {
                                                    "收";
                                                } else {
                                                    "支";
                                                }), 3)
                                            ), 2),
                                            _cE("text", _uM("class" to "subName"), _tD(subItem.name), 1),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "subPrice",
                                                if (isIncome(subItem)) {
                                                    "priceRed";
                                                } else {
                                                    "priceBlue";
                                                }
                                            ))), _tD(priceText(subItem)), 3)
                                        )),
                                        _cE("text", _uM("class" to "subDesc"), _tD(descText(subItem)), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 128)
                            ));
                        }
                        ), 128),
                        if (isTrue(loaded.value && numberEquals(model.value.list.length, 0))) {
                            // The empty message appears only after a request has settled and the
                            // list is empty. Before that, a v-if comment node holds this position.
                            _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                _cE("text", _uM("class" to "emptyText"), "暂无数据")
                            ));
                        } else {
                            // The placeholder comment keeps this child slot filled, so the
                            // spacer's position stays the same across renders.
                            _cC("v-if", true);
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * The page declares no props, emits, injections or locally registered components. The
         * picker is referenced directly through its class in the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * The styles are computed once, on first access, by normalizing the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // These class names match those used in the render function. The red styles
                // (#FF5A62) go with entries isIncome accepts and the blue ones (#006CFF) with the
                // rest, so changing isIncome changes the colours, signs and badge text together.
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "headerCard" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 60, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8)), "headCol" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "headValue" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "headValueRed" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62")), "headValueBlue" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")), "headTitle" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginTop" to 4)), "headTitleBold" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 4)), "group" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "groupHeader" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 48, "marginLeft" to 8, "marginRight" to 8, "backgroundColor" to "#FFFFFF", "borderTopWidth" to 0.5, "borderTopColor" to "#ECF1F9")), "groupDate" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 12)), "subWrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginLeft" to 8, "marginRight" to 8, "backgroundColor" to "#FFFFFF", "paddingTop" to 6, "paddingBottom" to 6)), "subItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "typeBadge" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginLeft" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5)), "badgeRed" to _pS(_uM("backgroundColor" to "rgba(255,90,98,0.1)", "borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62")), "badgeBlue" to _pS(_uM("backgroundColor" to "rgba(0,108,255,0.1)", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF")), "typeBadgeText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "badgeTextRed" to _pS(_uM("color" to "#FF5A62")), "badgeTextBlue" to _pS(_uM("color" to "#006CFF")), "subName" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginLeft" to 8)), "subPrice" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "marginRight" to 12)), "priceRed" to _pS(_uM("color" to "#FF5A62")), "priceBlue" to _pS(_uM("color" to "#006CFF")), "subDesc" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginLeft" to 44, "marginTop" to 4)), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")));
            }
    }
}
