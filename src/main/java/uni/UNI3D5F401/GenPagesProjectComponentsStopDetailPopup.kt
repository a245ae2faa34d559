/*
 * Shows a modal popup with the details of one downtime record, chosen by the required
 * projectDowntimeId prop. On mount, setup reads the stored user's zid into userId and then calls
 * loadDetail. loadDetail awaits a post request and puts the response's "detail" object into
 * detailData, or sets loadError if anything throws. The render function picks one of three views
 * from that shared state: the detail body when detailData is set, a loading view while it is null
 * and there is no error, and an error view once loadError is true. A tap on the dimmed overlay or
 * the close button emits "close".
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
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
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesProjectComponentsStopDetailPopup : VueComponent, StopDetailProps {
    /**
     * Delegates to $props, so each read returns the current prop value; props marks it as a
     * required String.
     */
    override var projectDowntimeId: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)

    companion object {
        // setup holds the popup's state in refs and returns the render function. The refs are
        // userId, detailData and loadError; mount fills them, and every re-render reads them.
        @Suppress("UNUSED_VARIABLE", "SENSELESS_COMPARISON")
        var setup: (GenPagesProjectComponentsStopDetailPopup) -> Any? = { __props ->
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenPagesProjectComponentsStopDetailPopup
                val _cache = __ins.renderCache
                fun emit(event: String, vararg args: Any?) {
                    // Forwards to the instance emitter. The only event sent is "close", which
                    // matches the single entry declared in emits.
                    __ins.emit(event, *args)
                }
                
                fun readField(data: Any?, key: String): Any? {
                    // The cast assumes data is a UTSJSONObject. Callers in the render function
                    // reach this only after checking that detailData is non-null.
                    return (data as UTSJSONObject)[key]
                }
                
                fun readText(data: Any?, key: String): String {
                    // A missing or null field gives "", so callers can use "" to mean absent. Any
                    // other value is cast to String, and a value of another type makes the cast
                    // throw.
                    val value = readField(data, key)
                    if (value != null) {
                        return value as String
                    }
                    return ""
                }
                
                fun padTwo(num: Number): String {
                    // Pads single-digit numbers to two characters, so 7 gives "07" and 12 gives
                    // "12".
                    if (num < 10) {
                        return "0" + num.toString(10)
                    }
                    return "" + num.toString(10)
                }
                
                val userId = ref("")
                val detailData = ref<Any?>(null)
                val loadError = ref(false)
                val closeOverlay = fun(){
                    // Fired by a tap on the overlay. Taps inside the card never reach it because
                    // the card's click handler stops propagation.
                    emit("close")
                }
                
                val closeButton = fun(){
                    emit("close")
                }
                
                val formatDate = fun(raw: String): String{
                    // Expects raw to hold an integer millisecond timestamp as text. An empty
                    // string short-circuits to "-" instead of building a Date.
                    if (raw == "") {
                        return "-"
                    }
                    val dt = Date(parseInt(raw))
                    val year = dt.getFullYear()
                    // getMonth is zero-based, so a value of 0 becomes "01". All fields come from
                    // the Date getters, which give local time.
                    val month = padTwo(dt.getMonth() + 1)
                    val day = padTwo(dt.getDate())
                    val hour = padTwo(dt.getHours())
                    val minute = padTwo(dt.getMinutes())
                    val second = padTwo(dt.getSeconds())
                    // Produces the form YYYY-MM-DD HH:mm:ss, with every part after the year padded
                    // to two digits.
                    return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second
                }
                
                val splitImages = fun(raw: String): UTSArray<String>{
                    // An empty string gives an empty list, so the image section's length check
                    // fails and the section is hidden.
                    if (raw == "") {
                        return UTSArray()
                    }
                    // Splits on "|" and drops pieces that are blank after trimming. Kept pieces
                    // stay untrimmed, so "a.png|| b.png" gives ["a.png", " b.png"].
                    return raw.split("|").filter(fun(item: String): Boolean {
                        return item.trim() != ""
                    }
                    )
                }
                
                val previewImages = fun(current: String, images: UTSArray<String>){
                    // Opens the image previewer at current and lets the user swipe through the
                    // whole images list.
                    previewImage(PreviewImageOptions(current, images))
                }
                
                val loadDetail = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        // The error flag is cleared before each request, but detailData is not. A
                        // repeated load therefore keeps showing the earlier data until the new
                        // response arrives.
                        loadError.value = false
                        try {
                            // The request sends the userId read at mount ("" without a stored user).
                            val resp = await(post("projectDowntime/detail", _uO("createBy" to userId.value, "projectDowntimeId" to __props.projectDowntimeId))) as UTSJSONObject
                            // If the response has no detail value, the cast to Any throws. The
                            // catch below then handles it like a failed request.
                            detailData.value = resp["detail"] as Any
                        }
                         catch (e: Throwable) {
                            // With detailData still null, setting this flag hides the loading view
                            // and shows the error view instead.
                            loadError.value = true
                            console.error("获取停工详情失败:", e)
                        }
                    }
                    )
                }
                
                // Read the stored user's id, then request the detail.
                onMounted(fun() {
                    // A null user becomes an empty object. In that case zid is absent and userId
                    // stays "".
                    val userData = (getUser() ?: _uO()) as UTSJSONObject
                    if (userData.get("zid") != null) {
                        // zid is converted to text with base 10 before it is stored.
                        userId.value = "" + userData.get("zid")!!.toString(10)
                    }
                    // Called after userId is assigned, so the request carries the zid. The promise
                    // is not awaited; failures are handled inside loadDetail.
                    loadDetail()
                }
                )
                fun(): Any? {
                    // The overlay's onClick closes the popup. The card's handler is empty with the
                    // stop modifier, so taps on the card's content do not bubble up and close it.
                    return _cE("view", _uM("class" to "overlay", "onClick" to closeOverlay), _uA(
                        _cE("view", _uM("class" to "popup-card", "onClick" to withModifiers(fun(){}
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "popup-header"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "停工日志"),
                                _cE("view", _uM("class" to "close-btn", "onClick" to closeButton), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/close-circle.png"))
                                ))
                            )),
                            _cE("view", _uM("class" to "popup-divider")),
                            if (detailData.value != null) {
                                // Keys 0, 1 and 2 tell the body, loading and error branches apart.
                                // When the state changes, the renderer replaces the node instead
                                // of patching one into another.
                                _cE("scroll-view", _uM("key" to 0, "class" to "popup-body", "scroll-y" to ""), _uA(
                                    _cE("text", _uM("class" to "info-row"), "发起人：" + _tD(if (readText(detailData.value, "createBy") != "") {
                                        readText(detailData.value, "createBy")
                                    } else {
                                        "-"
                                    }), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "info-row"), "停工原因：" + _tD(if (readText(detailData.value, "downReasonStr") != "") {
                                        readText(detailData.value, "downReasonStr")
                                    } else {
                                        "-"
                                    }), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "info-row"), "详细原因：" + _tD(if (readText(detailData.value, "remarks") != "") {
                                        readText(detailData.value, "remarks")
                                    } else {
                                        "-"
                                    }), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "info-row"), "停工日期：" + _tD(formatDate(readText(detailData.value, "downDate"))), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "info-row"), "停工时长：预计" + _tD(if (readText(detailData.value, "downtime") != "") {
                                        readText(detailData.value, "downtime")
                                    } else {
                                        "0"
                                    }) + "天", 1 /* TEXT */),
                                    _cE("view", _uM("class" to "confirm-row"), _uA(
                                        _cE("text", _uM("class" to "info-row"), _uA(
                                            "业主是否确认： ",
                                            if (readField(detailData.value, "isConfirm") == "1") {
                                                // isConfirm is compared with string literals. "1"
                                                // shows a confirmed label with the formatted
                                                // confirmDate, "2" shows a different label, and any
                                                // other value, missing included, falls to the last
                                                // label.
                                                _cE("text", _uM("key" to 0), "示例APP已确认 " + _tD(formatDate(readText(detailData.value, "confirmDate"))), 1 /* TEXT */)
                                            } else                                     if (readField(detailData.value, "isConfirm") == "2") {
                                                _cE("text", _uM("key" to 1), "销售代替确认")
                                            } else {
                                                _cE("text", _uM("key" to 2), "未确认")
                                            }
                                        ))
                                    )),
                                    if (isTrue(readField(detailData.value, "isConfirm") == "2" && splitImages(readText(detailData.value, "confirmImg")).length > 0)) {
                                        // Shown only when isConfirm is "2" and confirmImg yields
                                        // at least one non-blank path.
                                        _cE("view", _uM("key" to 0, "class" to "confirm-img-section"), _uA(
                                            _cE("text", _uM("class" to "img-section-label"), "确认凭证："),
                                            _cE("view", _uM("class" to "img-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(splitImages(readText(detailData.value, "confirmImg")), fun(img, idx, _, _): Any {
                                                    // Keyed by list index. The PROPS flag with the "src"
                                                    // and "onClick" names tells the renderer that only
                                                    // these props change between renders.
                                                    return _cE("image", _uM("key" to idx, "class" to "confirm-img", "src" to img, "mode" to "aspectFill", "onClick" to fun(){
                                                        // Passes the tapped path and the full list, so the
                                                        // previewer opens on that image.
                                                        previewImages(img, splitImages(readText(detailData.value, "confirmImg")))
                                                    }), null, 8 /* PROPS */, _uA(
                                                        "src",
                                                        "onClick"
                                                    ))
                                                }), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        ))
                                    } else {
                                        // A v-if comment placeholder keeps sibling positions
                                        // stable when the branch is hidden.
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(detailData.value == null && !loadError.value)) {
                                // Shown from mount until the request settles. It stays visible
                                // whenever detailData is null and no error has been recorded.
                                _cE("view", _uM("key" to 1, "class" to "loading-body"), _uA(
                                    _cE("text", _uM("class" to "loading-text"), "加载中...")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(loadError.value)) {
                                // Depends only on loadError, so it renders even if detailData
                                // holds earlier data.
                                _cE("view", _uM("key" to 2, "class" to "loading-body"), _uA(
                                    _cE("text", _uM("class" to "error-text"), "数据请求失败")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    ))
                }
            }
        
        // Normalizes the style table once, on first access. styles0 alone builds a new map each
        // time it is read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)),
                    "popup-card" to _pS(_uM("width" to 300, "maxHeight" to 500, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "column")),
                    "popup-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#191636")),
                    "close-btn" to _pS(_uM("width" to 28, "height" to 28, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "close-icon" to _pS(_uM("width" to 20, "height" to 20)),
                    "popup-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E6E8ED", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)),
                    "popup-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "info-row" to _pS(_uM("fontSize" to 14, "color" to "#191636", "lineHeight" to 1.6, "marginBottom" to 10)),
                    "confirm-row" to _pS(_uM("marginBottom" to 10)),
                    "confirm-img-section" to _pS(_uM("marginTop" to 4, "marginBottom" to 8)),
                    "img-section-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)),
                    "img-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "confirm-img" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginBottom" to 8)),
                    "loading-body" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)),
                    "loading-text" to _pS(_uM("fontSize" to 14, "color" to "#999aa8")),
                    "error-text" to _pS(_uM("fontSize" to 14, "color" to "#E06240"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Declares "close" as the only event, with no payload validator.
        var emits: Map<String, Any?> = _uM("close" to null)
        // projectDowntimeId is required and typed String. It is sent as-is in the detail request.
        var props: Map<String, Map<String, Any?>> = _nP(_uM("projectDowntimeId" to _uM("type" to "String", "required" to true)))
        // Empty, so no prop value needs type casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
