/*
 * Renders a read-only card for one work item that the parent passes in through the required model
 * prop. The card shows the name with its id and a color-coded status, the address with an optional
 * map button, the construction site, the payment item, quantity and prices, the planned start date
 * and duration, and commerce and designer contacts with optional call buttons. setup casts the
 * prop to OcItemModel through resolveItem, wraps the result in computed values, and returns a
 * render function that reads those values on every run; without a model it emits only a
 * placeholder comment. The map icon opens an in-app web view page with a car-navigation URL built
 * from the item's location, and the phone icons dial through callPhone. Styles are built by
 * styles0, normalized once and cached in styles.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall as uni_makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component class whose model prop comes through BaseInfoProps and the $props delegate; all
 * behaviour is defined in the companion's setup function.
 */
open class GenPagesProjectProjectProcedureProcedureBaseInfo : VueComponent, BaseInfoProps {

    /**
     * Reads and writes go straight to the component's props object, so this holds whatever the
     * parent bound to model; props below declares it required.
     */
    override var model: Any by `$props`

    constructor(instance: ComponentInternalInstance) : super(instance as GenericComponentInstance)

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (GenPagesProjectProjectProcedureProcedureBaseInfo) -> Any? = fun(props: GenPagesProjectProjectProcedureProcedureBaseInfo): Any? {
            // The !! throws if no instance is current, so this line depends on setup running
            // synchronously inside component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectProjectProcedureProcedureBaseInfo
            val _cache = __ins.renderCache
            // The one place where the untyped prop is turned into an OcItemModel; item,
            // constructionSite and openMap all go through it, so they share the same null
            // handling.
            val resolveItem = fun(): OcItemModel? {
                if (props.model == null) {
                    return null
                }
                return props.model as OcItemModel
            }
            // Caches the cast result and tracks props.model, so the render function runs again
            // when the parent passes a new model.
            val item = computed<OcItemModel?>(fun(): OcItemModel? {
                return resolveItem()
            }
            )
            // Falls back to an empty string when there is no item, when orderSubProject is null or
            // when its constructionSite is null, so the row then shows only its label.
            val constructionSite = computed<String>(fun(): String {
                val m = resolveItem()
                if (m == null) {
                    return ""
                }
                return m.orderSubProject?.constructionSite ?: ""
            }
            )
            // Left-pads to two digits for the date output: 7 becomes "07", while 12 stays "12".
            val pad2 = fun(n: Number): String {
                if (n < 10) {
                    return "0" + n.toString(10)
                }
                return "" + n.toString(10)
            }
            // Maps a status code to a text color. The ten listed codes give #E06240, two single
            // codes each get their own color, and any other value, including an empty string,
            // falls through to #006CFF. The result is used only in the inline style of
            // status-label.
            val statusColor = fun(status: String): String {
                if (_uA(
                        "449700530013",
                        "449700530014",
                        "449700530011",
                        "449700530007",
                        "449700530009",
                        "449700530004",
                        "449700530001",
                        "449700530002",
                        "449700530000",
                        "449700530008"
                    ).includes(status)) {
                    return "#E06240"
                }
                if (status == "449700530010") {
                    return "#06BF62"
                }
                if (status == "449700530012") {
                    return "#191636"
                }
                return "#006CFF"
            }
            // Expects a millisecond timestamp as a decimal string and returns year.month.day with
            // month and day zero-padded. An empty input returns an empty string, and input that
            // parses to NaN is returned unchanged, so unexpected text still shows up in the card.
            val formatDate = fun(str: String): String {
                if (str == "") {
                    return ""
                }
                val ms = parseInt(str)
                if (isNaN(ms)) {
                    return str
                }
                val d = Date(ms)
                // getMonth is zero-based, which is why 1 is added: month index 3 with day 5 gives
                // "…04.05".
                return d.getFullYear() + "." + pad2(d.getMonth() + 1) + "." + pad2(d.getDate())
            }
            // Does nothing when there is no item or the location is empty. Otherwise it opens
            // navigation inside the app's web view page instead of calling a native map API.
            val openMap = fun() {
                val m = resolveItem()
                if (m == null || m.location == "") {
                    return
                }
                // The location is read as "lat,lng", with a missing part defaulting to "0". Note
                // that the URL below writes the coordinates in the order lng, lat.
                val parts = m.location.split(",")
                val lat = if (parts.length > 0) {
                    parts[0]
                } else {
                    "0"
                }
                val lng = if (parts.length > 1) {
                    parts[1]
                } else {
                    "0"
                }
                // An empty name is replaced by a fixed fallback label, so the navigation
                // destination is never blank.
                val destination = if (m.name != "") {
                    m.name
                } else {
                    "项目位置"
                }
                // The destination field holds lng, lat and name. The name is URI-encoded so that
                // commas, spaces or non-ASCII text in it cannot split or break the parameter list.
                val amapUrl = "https://uri.amap.com/navigation?to=" + lng + "," + lat + "," + encodeURIComponent(destination) + ",&mode=car&callnative=1"
                // The whole URL is encoded a second time because it is itself the value of the url
                // query parameter on the webview route. Without that, its own & and = would be
                // read as parameters of the page route.
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(amapUrl)))
            }
            // An empty number shows a toast and returns without dialing. Any other number is
            // passed as-is to the system phone-call API.
            val callPhone = fun(phone: String) {
                if (phone == "") {
                    uni_showToast(ShowToastOptions(title = "暂无电话号码", icon = "none"))
                    return
                }
                uni_makePhoneCall(MakePhoneCallOptions(phoneNumber = phone))
            }
            // Bound only to the commerce phone icon, which is rendered only when an item, a
            // commerce record and a non-empty phone exist, so the !! holds at click time. If
            // commerce were null, the empty string would lead to the toast path in callPhone.
            val onCommercePhoneClick = fun() {
                val phone = if (item.value!!.commerce != null) {
                    item.value!!.commerce!!.commercePhone
                } else ""
                callPhone(phone)
            }
            // Same pattern as the commerce handler, for the designer's phone; reachable only
            // through the designer phone icon, which has the same render guard.
            val onDesignerPhoneClick = fun() {
                val phone = if (item.value!!.designer != null) {
                    item.value!!.designer!!.designerPhone
                } else ""
                callPhone(phone)
            }
            // Every run reads item.value and constructionSite.value, which subscribes the render
            // to both computed values.
            return fun(): Any? {
                // The whole card depends on the item. The else branch returns a comment node, so
                // the component always produces exactly one root node.
                if (item.value != null) {
                    return _cE("view", _uM("key" to 0, "class" to "info-card"), _uA(
                        _cE("view", _uM("class" to "card-body"), _uA(
                            _cE("view", _uM("class" to "title-row"), _uA(
                                _cE("text", _uM("class" to "name-label"), _tD(item.value!!.name), 1),
                                if (item.value!!.id != "") {
                                    // The id appears in full-width parentheses only when it is
                                    // non-empty. Key 0 tells this branch node apart from the
                                    // placeholder comment that takes its place.
                                    _cE("text", _uM("key" to 0, "class" to "code-label"), "（" + _tD(item.value!!.id) + "）", 1)
                                } else {
                                    // Placeholder comment for the hidden branch, so the status
                                    // text keeps the same child position whether or not the id is
                                    // shown.
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "status-label", "style" to _nS(_uM("color" to statusColor(item.value!!.status)))), _tD(item.value!!.statusStr), 5)
                            )),
                            _cE("view", _uM("class" to "address-row"), _uA(
                                _cE("text", _uM("class" to "address-text"), "地址：" + _tD(item.value!!.address), 1),
                                if (item.value!!.location != "") {
                                    // The map icon is shown only for a non-empty location, which
                                    // matches the guard inside openMap; the handler is the shared
                                    // openMap closure.
                                    _cE("image", _uM("key" to 0, "class" to "map-icon", "src" to "/static/icon_dh.png", "onClick" to openMap))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("text", _uM("class" to "info-row"), "施工部位：" + _tD(constructionSite.value), 1),
                            _cE("view", _uM("class" to "divider")),
                            _cE("text", _uM("class" to "info-row"), "对应付款：" + _tD(item.value!!.procedureName), 1),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "price-row"), _uA(
                                _cE("text", _uM("class" to "price-item"), "施工数量：" + _tD(item.value!!.number) + _tD(item.value!!.unit), 1),
                                _cE("text", _uM("class" to "price-item price-center"), "单价：" + _tD(item.value!!.unitPrice) + "元", 1),
                                _cE("text", _uM("class" to "price-item price-right"), _uA(
                                    " 总价：",
                                    _cE("text", _uM("class" to "price-red"), _tD(item.value!!.totalPrice) + "元", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "time-row"), _uA(
                                _cE("view", _uM("class" to "time-left"), _uA(
                                    _cE("text", _uM("class" to "time-label"), "施工时间："),
                                    _cE("text", _uM("class" to "time-value"), _tD(if (!numberEquals(item.value!!.planStartDate, 0)) {
                                        // A start date of 0 is treated as unset and shows "-". Any
                                        // other value is converted to a base-10 string and then
                                        // formatted by formatDate.
                                        formatDate(item.value!!.planStartDate.toString(10))
                                    } else {
                                        "-"
                                    })
                                    , 1)
                                )),
                                _cE("view", _uM("class" to "time-right"), _uA(
                                    _cE("text", _uM("class" to "time-label"), "工期："),
                                    _cE("text", _uM("class" to "time-value"), _tD(if (!numberEquals(item.value!!.duration, 0)) {
                                        // A duration of 0 shows "-". Any other number is
                                        // concatenated with the day suffix, so 30 shows as "30天".
                                        item.value!!.duration + "天"
                                    } else {
                                        "-"
                                    })
                                    , 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "contact-row"), _uA(
                                _cE("view", _uM("class" to "contact-left"), _uA(
                                    _cE("text", _uM("class" to "contact-label"), "商务："),
                                    _cE("text", _uM("class" to "contact-value"), _tD(if (item.value!!.commerce != null) {
                                        (if (item.value!!.commerce!!.commerceName != "") {
                                            // The name is shown only when commerce exists and the
                                            // name is non-empty; if either is missing, "-" is
                                            // shown, so the row never appears blank.
                                            item.value!!.commerce!!.commerceName
                                        } else {
                                            "-"
                                        }
                                        )
                                    } else {
                                        "-"
                                    }), 1),
                                    if (isTrue(item.value!!.commerce != null && item.value!!.commerce!!.commercePhone != "")) {
                                        // The icon is rendered only when there is a number to
                                        // call. The lambda is created anew on each render, and the
                                        // trailing arguments mark onClick as the only prop that
                                        // changes between renders.
                                        _cE("image", _uM("key" to 0, "class" to "phone-icon", "src" to "/static/icon_phone.png", "onClick" to fun() {
                                            onCommercePhoneClick()
                                        }
                                        ), null, 8, _uA("onClick"))
                                    } else {
                                        // Placeholder comment so the contact-left children keep a
                                        // fixed layout when there is no commerce phone.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "contact-right"), _uA(
                                    _cE("text", _uM("class" to "contact-label"), "设计："),
                                    _cE("text", _uM("class" to "contact-value"), _tD(if (item.value!!.designer != null) {
                                        (if (item.value!!.designer!!.designerName != "") {
                                            // Same fallback rule as the commerce name: the
                                            // designer name, or "-" when the designer or the name
                                            // is missing.
                                            item.value!!.designer!!.designerName
                                        } else {
                                            "-"
                                        }
                                        )
                                    } else {
                                        "-"
                                    }), 1),
                                    if (isTrue(item.value!!.designer != null && item.value!!.designer!!.designerPhone != "")) {
                                        // Same guard as the commerce icon, so onDesignerPhoneClick
                                        // only runs when designer and designerPhone are both
                                        // present.
                                        _cE("image", _uM("key" to 0, "class" to "phone-icon", "src" to "/static/icon_phone.png", "onClick" to fun() {
                                            onDesignerPhoneClick()
                                        }
                                        ), null, 8, _uA("onClick"))
                                    } else {
                                        // Placeholder comment for the hidden designer phone icon.
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        ))
                    ))
                } else {
                    // With no item, only a comment node is rendered; nothing else in the template
                    // is evaluated, so the !! reads above never run on a null value.
                    return _cC("v-if", true)
                }
            }
        }
        // Built on first access from styles0 through _nCS and then reused, so the style maps are
        // normalized once per process.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }

        // Attributes the parent passes that are not declared props fall through to the root
        // element, which is the info-card view or the placeholder.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // model is the only declared prop. It is required but has no type constraint, which is why
        // resolveItem has to cast it.
        var props = _nP(
            _uM(
                "model" to _uM(
                    "required" to true
                )
            )
        )
        // Empty, so no prop key is listed for automatic casting; conversion to OcItemModel happens
        // by hand in resolveItem.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()

        // The getter builds a new map on every read; because it is normally read only through the
        // lazy styles, it runs once. Keys are the class names used in the render function, and
        // numeric sizes carry no unit.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "info-card" to _pS(
                        _uM(
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to 12,
                            "borderTopRightRadius" to 12,
                            "borderBottomRightRadius" to 12,
                            "borderBottomLeftRadius" to 12,
                            "marginTop" to 8,
                            "marginRight" to 8,
                            "marginBottom" to 8,
                            "marginLeft" to 8,
                            "overflow" to "hidden"
                        )
                    ),
                    "card-body" to _pS(
                        _uM(
                            "paddingTop" to 12,
                            "paddingRight" to 12,
                            "paddingBottom" to 12,
                            "paddingLeft" to 12
                        )
                    ),
                    "title-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "marginBottom" to 8
                        )
                    ),
                    "name-label" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "fontWeight" to 600,
                            "color" to "#191636"
                        )
                    ),
                    "code-label" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "color" to "#191636",
                            "marginRight" to 4
                        )
                    ),
                    "status-label" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "fontWeight" to 500,
                            "marginLeft" to "auto"
                        )
                    ),
                    "address-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "flex-start",
                            "marginBottom" to 8
                        )
                    ),
                    "address-text" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "color" to "#191636",
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "lineHeight" to 1.5
                        )
                    ),
                    "map-icon" to _pS(
                        _uM(
                            "width" to 20,
                            "height" to 20,
                            "marginLeft" to 4,
                            "marginTop" to 2,
                            "flexShrink" to 0
                        )
                    ),
                    "divider" to _pS(
                        _uM(
                            "height" to 0.5,
                            "backgroundColor" to "#e6e8ed",
                            "marginTop" to 8,
                            "marginRight" to 0,
                            "marginBottom" to 8,
                            "marginLeft" to 0
                        )
                    ),
                    "info-row" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#191636",
                            "lineHeight" to 1.5
                        )
                    ),
                    "price-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "price-item" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#191636",
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "price-center" to _pS(
                        _uM(
                            "textAlign" to "center"
                        )
                    ),
                    "price-right" to _pS(
                        _uM(
                            "textAlign" to "right"
                        )
                    ),
                    "price-red" to _pS(
                        _uM(
                            "color" to "#E06240"
                        )
                    ),
                    "settlement-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "settlement-tag" to _pS(
                        _uM(
                            "backgroundColor" to "#EFF4FF",
                            "borderTopLeftRadius" to 4,
                            "borderTopRightRadius" to 4,
                            "borderBottomRightRadius" to 4,
                            "borderBottomLeftRadius" to 4,
                            "paddingTop" to 2,
                            "paddingRight" to 8,
                            "paddingBottom" to 2,
                            "paddingLeft" to 8
                        )
                    ),
                    "settlement-text" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#006CFF"
                        )
                    ),
                    "schedule-text" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#006CFF",
                            "marginLeft" to "auto"
                        )
                    ),
                    "time-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "justifyContent" to "space-between"
                        )
                    ),
                    "time-left" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "time-right" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "time-label" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#999AA8"
                        )
                    ),
                    "time-value" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#191636"
                        )
                    ),
                    "contact-row" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "justifyContent" to "space-between"
                        )
                    ),
                    "contact-left" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "contact-right" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center"
                        )
                    ),
                    "contact-label" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#999AA8"
                        )
                    ),
                    "contact-value" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#191636"
                        )
                    ),
                    "phone-icon" to _pS(
                        _uM(
                            "width" to 20,
                            "height" to 20,
                            "marginLeft" to 8
                        )
                    )
                )
            }
    }
}
