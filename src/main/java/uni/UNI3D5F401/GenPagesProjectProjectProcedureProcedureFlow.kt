/*
 * Shows a card with a vertical timeline of activity log entries taken from the activityList prop,
 * and renders nothing but a placeholder comment when that list is empty. The setup function wraps
 * the prop in a computed list and defines helpers that format timestamps, split pipe-separated
 * image lists, build video cover URLs and open video or image previews. It then returns a render
 * function that calls these helpers for each entry. Each row shows author, time and content, plus
 * an optional remark, media thumbnails and address. The style classes are static maps that are
 * merged lazily into styles.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Component whose only input is activityList; all behaviour comes from the setup closure in the
 * companion object.
 */
open class GenPagesProjectProjectProcedureProcedureFlow : VueComponent, FlowProps {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    /**
     * Read through the $props delegate, so it always reflects the value the parent passes now.
     */
    override var activityList: UTSArray<Any> by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares activityList as a required array prop; it is the only prop, and no keys need
         * casting.
         */
        var props = _nP(_uM("activityList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesProjectProjectProcedureProcedureFlow): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProjectProjectProcedureProcedureFlow
            val _cache = __ins.renderCache
            // Recomputes whenever the prop changes; a null prop becomes an empty list, otherwise
            // elements are cast unchecked to ActivityItemProcedureModel, so a wrongly shaped
            // element fails only when its fields are read.
            val activityItems = computed(fun(): UTSArray<ActivityItemProcedureModel> {
                if (__props.activityList == null) {
                    return _uA<ActivityItemProcedureModel>()
                }
                return __props.activityList as UTSArray<ActivityItemProcedureModel>
            }
            )
            // Expects a millisecond epoch timestamp as a string and returns it as year.month.day
            // hour:minute:second. An empty input gives an empty result.
            val formatDate = fun(dateStr: String): String {
                if (dateStr == "") {
                    return ""
                }
                // parseInt reads leading digits only; if it yields NaN, the raw input is shown
                // unchanged instead of an invalid date.
                val ts = parseInt(dateStr)
                if (isNaN(ts)) {
                    return dateStr
                }
                // The Date fields read below are in the device's local time zone.
                val d = Date(ts)
                // Zero-pads to two digits, so 7 becomes "07" and 12 stays "12"; larger values such
                // as the year are not padded here.
                val pad = fun(n: Number): String {
                    return if (n < 10) {
                        "0" + n.toString(10)
                    } else {
                        "" + n.toString(10)
                    }
                }
                // getMonth is zero-based, hence the +1, so a month index of 0 prints as "01".
                return d.getFullYear() + "." + pad(d.getMonth() + 1) + "." + pad(d.getDate()) + " " + pad(d.getHours()) + ":" + pad(d.getMinutes()) + ":" + pad(d.getSeconds())
            }
            // Splits on "|" and drops blank parts, so "a.jpg||b.jpg| " gives ["a.jpg", "b.jpg"];
            // trim is used only for the test, so kept parts keep their spaces.
            val splitTags = fun(str: String): UTSArray<String> {
                if (str == "") {
                    return _uA<String>()
                }
                return str.split("|").filter(fun(tag: String): Boolean {
                    return tag.trim() != ""
                })
            }
            // An empty URL falls back to the bundled default image; otherwise the URL gets an
            // x-oss-process snapshot query asking the storage service for an 800x600 JPEG frame.
            val coverUrl = fun(videoUrl: String): String {
                if (videoUrl == "") {
                    return "/static/default_img.png"
                }
                return videoUrl + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast"
            }
            // The video URL is percent-encoded so that its own "?", "&" and "=" stay inside the
            // single url parameter of the webview page; empty URLs do nothing.
            val openVideo = fun(url: String){
                if (url != "") {
                    navigateTo(NavigateToOptions(url = "/pages/webview/video?url=" + encodeURIComponent(url)))
                }
            }
            // Previews one image with a one-item list, so the viewer cannot swipe to the other
            // images of the same entry.
            val openPreview = fun(url: String){
                previewImage(PreviewImageOptions(current = url, urls = _uA(
                    url
                )))
            }
            // Render function, run again whenever activityItems changes.
            return fun(): Any? {
                // The whole card, title included, is rendered only when there is at least one
                // entry.
                return if (activityItems.value.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "flow-card"), _uA(
                        _cE("view", _uM("class" to "flow-body"), _uA(
                            _cE("text", _uM("class" to "flow-title"), "日志记录"),
                            _cE("view", _uM("class" to "flow-divider")),
                            _cE("view", _uM("class" to "timeline-list"), _uA(
                                _cE(Fragment, null, renderList(activityItems.value, fun(item, index, __index, _cached): Any {
                                    // Rows are keyed by position. The top connector is hidden on
                                    // the first row and the bottom connector on the last, so the
                                    // dashed line never runs past the ends. With three items, row
                                    // 0 hides its top and row 2 hides its bottom, and a single
                                    // item hides both.
                                    return _cE("view", _uM("key" to index, "class" to "timeline-item"), _uA(
                                        _cE("view", _uM("class" to "timeline-track"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "line-top",
                                                _uM("line-hidden" to numberEquals(index, 0))
                                            ))), null, 2),
                                            _cE("view", _uM("class" to "point-dot")),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "line-bottom",
                                                _uM("line-hidden" to numberEquals(index, activityItems.value.length - 1))
                                            ))), null, 2)
                                        )),
                                        _cE("view", _uM("class" to "timeline-content"), _uA(
                                            _cE("view", _uM("class" to "content-header"), _uA(
                                                _cE("text", _uM("class" to "content-type"), _tD(item.createBy), 1),
                                                _cE("text", _uM("class" to "content-time"), _tD(formatDate(item.createDate.toString(10))), 1)
                                            )),
                                            _cE("text", _uM("class" to "content-body"), _tD(item.content), 1),
                                            if (item.remarks != "") {
                                                // Keys 0, 1 and 2 tell the three optional siblings
                                                // (remark, media, address) apart, so toggling one
                                                // does not reuse another's node.
                                                _cE("text", _uM("key" to 0, "class" to "content-remark"), _tD(item.remarks), 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(item.imgUrl != "" || item.video != "")) {
                                                // The media block appears if the entry has either
                                                // images or a video, even when only one of them is
                                                // present.
                                                _cE("view", _uM("key" to 1, "class" to "content-media"), _uA(
                                                    if (item.video != "") {
                                                        // The video tile, if any, comes before the image
                                                        // tiles and opens the player page rather than the
                                                        // image preview.
                                                        _cE("view", _uM("key" to 0, "class" to "media-box", "onClick" to fun(){
                                                            openVideo(item.video);
                                                        }), _uA(
                                                            _cE("image", _uM("class" to "media-img", "src" to coverUrl(item.video), "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            )),
                                                            _cE("text", _uM("class" to "media-play"), "▶")
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE(Fragment, null, renderList(splitTags(item.imgUrl), fun(imgUrl, imgIdx, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to imgIdx, "class" to "media-box", "onClick" to fun(){
                                                            openPreview(imgUrl);
                                                        }), _uA(
                                                            _cE("image", _uM("class" to "media-img", "src" to imgUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    }), 128)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.adress != "") {
                                                _cE("text", _uM("key" to 2, "class" to "content-address"), _tD(item.adress), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    ))
                } else {
                    // Placeholder comment node that keeps the conditional slot when there are no
                    // entries.
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        /**
         * Built on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The top connector has a fixed height of 25 to place the dot, while the bottom
                // connector grows to fill the row height (at least 12), so it meets the next row's
                // top connector. line-hidden uses opacity 0 rather than removing the line, so the
                // track keeps its size and the dots stay aligned. The play icon is centred on the
                // thumbnail by absolute 50% offsets and a -50% translate.
                return _uM("flow-card" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8)), "flow-body" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "flow-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "flow-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#e6e8ed", "marginBottom" to 8)), "timeline-list" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "timeline-item" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "timeline-track" to _pS(_uM("width" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "flexShrink" to 0)), "line-top" to _pS(_uM("width" to 0, "borderLeftWidth" to 1, "borderLeftStyle" to "dashed", "borderLeftColor" to "#006CFF", "height" to 25, "flexShrink" to 0)), "line-bottom" to _pS(_uM("width" to 0, "borderLeftWidth" to 1, "borderLeftStyle" to "dashed", "borderLeftColor" to "#006CFF", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 12)), "line-hidden" to _pS(_uM("opacity" to 0)), "point-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#006CFF", "flexShrink" to 0)), "timeline-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 8, "paddingBottom" to 12)), "content-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 4)), "content-type" to _pS(_uM("fontSize" to 14, "color" to "#006CFF", "fontWeight" to 500)), "content-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "content-body" to _pS(_uM("fontSize" to 14, "color" to "#191636", "lineHeight" to 1.5, "marginBottom" to 4)), "content-remark" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "marginBottom" to 4)), "content-media" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 4)), "media-box" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "marginRight" to 6, "marginBottom" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "overflow" to "hidden")), "media-img" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f0f0f0")), "media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "rgba(0,0,0,0.5)", "color" to "#ffffff", "fontSize" to 14, "textAlign" to "center", "lineHeight" to "28px")), "content-address" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")))
            }
    }
}
