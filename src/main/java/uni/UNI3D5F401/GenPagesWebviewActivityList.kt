/*
 * Shows a paged, pull-to-refresh timeline of activity records for one customer and activity type,
 * taken from the page's launch options and the stored user's zid. onLoad fills the request
 * parameters and calls getData, which posts them with the current pageNo, maps the reply's list
 * into ActivityItem rows, and either replaces or extends listData. The refresher resets pageNo and
 * hasMore before reloading, while reaching the bottom calls loadMore, which requests only when
 * more pages remain and no load is running. A sequence counter shared by these calls lets only the
 * newest request change the list or clear the loading flags. Each row is drawn as a timeline node
 * beside a card with text, tappable image thumbnails, an optional clock area and an attachment
 * link that opens a webview page.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All state, the render function, the styles and the attachment helper live in the companion
 * object, so an instance only passes its internal instance and renderer name up to Page.
 */
open class GenPagesWebviewActivityList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
    companion object {
        /**
         * The page declares no injections, emits or child components: these maps start empty, and
         * props is built from an empty map, so it takes nothing from a parent.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * setup runs once per page instance, and the reactive refs it creates are captured both by
         * the helper functions and by the render closure it returns, so every re-render reads the
         * same state.
         */
        var setup = fun(__props: GenPagesWebviewActivityList): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesWebviewActivityList
            var _cache = __ins.renderCache
            // These three strings are the request filters. They stay empty until onLoad fills
            // them, so onLoad must run before the first getData call for the filters to be sent.
            var customerId = ref("")
            var activityType = ref("")
            var userId = ref("")
            // Holds every row loaded so far. Page 1 replaces it and later pages are appended, so
            // its length is always a multiple of pageSize until the last, shorter page arrives.
            var listData = ref(UTSArray<ActivityItem>())
            // Number of the next page to request. It starts at 1, goes up by one only after a page
            // returns at least one row, and refresh sets it back to 1.
            var pageNo = ref<Number>(1)
            // A plain value rather than a ref: it never changes, and it is also the threshold that
            // decides hasMore, so a page shorter than 10 rows ends paging.
            var pageSize: Number = 10
            var hasMore = ref(true)
            // isLoading blocks loadMore while a request is running; isRefreshing drives the
            // scroll-view's refresher indicator. getData clears both only when its request is
            // still the latest.
            var isLoading = ref(false)
            var isRefreshing = ref(false)
            // The 600 default is replaced straight away by the window height read below. It is
            // read only once, so the scroll-view keeps that height even if the window later
            // resizes.
            var windowHeight = ref<Number>(600)
            // A plain counter captured by getData, not a ref, since the view never shows it. Each
            // request takes the next value, and a reply whose number no longer matches was
            // overtaken by a later request.
            var loadSeq = 0
            windowHeight.value = getWindowInfo().windowHeight
            // Despite its name this checks a row index: it is true only for index 0, and the
            // render function uses it to hide the timeline line above the first row.
            fun isFirstPage(index: Number): Boolean {
                return numberEquals(index, 0)
            }
            // True for the final row of the current list. With an empty list this compares against
            // -1, so no row matches.
            fun isLastItem(index: Number): Boolean {
                return numberEquals(index, (listData.value.length - 1))
            }
            // Turns a millisecond timestamp held as a string into local "YYYY.MM.DD HH:mm:ss"
            // text. An empty string returns empty text, so rows without createDate show no time.
            fun formatDate(timestamp: String): String {
                if (timestamp == "") {
                    return ""
                }
                val date = Date(parseInt(timestamp))
                val year = date.getFullYear()
                // getMonth counts from 0, so 1 is added before padding. For example a month index
                // of 3 becomes "04", and a day of 7 becomes "07".
                val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
                val day = date.getDate().toString(10).padStart(2, "0")
                val hour = date.getHours().toString(10).padStart(2, "0")
                val minute = date.getMinutes().toString(10).padStart(2, "0")
                val second = date.getSeconds().toString(10).padStart(2, "0")
                // year is a number, so plus turns it into text before the separators are joined,
                // which gives e.g. "2024.04.07 09:05:03".
                return year.plus(".") + month + "." + day + " " + hour + ":" + minute + ":" + second
            }
            // Returns the image URLs of a row as a new array, or an empty one for a null row or a
            // null img. It is called several times on each render, so it is rebuilt every time.
            fun imageUrls(item: ActivityItem?): UTSArray<String> {
                if (item == null) {
                    return UTSArray<String>()
                }
                val result = UTSArray<String>()
                if (item.img != null) {
                    // The image field holds several URLs joined with "|"
                    result.push(*toRaw(("" + item.img.toString(10)).split("|").filter(fun(v: String): Boolean {
                        return v.trim() != ""
                    })).toTypedArray())
                }
                return result
            }
            // Opens the image previewer on the tapped URL, with the row's full URL list so the
            // user can swipe between that row's images.
            fun previewImages(currentUrl: String, urls: UTSArray<String>) {
                previewImage(PreviewImageOptions(current = currentUrl, urls = urls))
            }
            // Gives the label shown for an attachment: the part after the last "/" in the last
            // comma-separated entry. For "x/a.pdf,y/b.pdf" it takes "y/b.pdf" and returns "b.pdf".
            fun fileName(fileUrl: String): String {
                if (fileUrl == "") {
                    return ""
                }
                // The same last-comma rule is used by openPdf, so the label and the opened file
                // always come from the same entry.
                val splits: UTSArray<String> = fileUrl.split(",")
                val url = splits.get(splits.length - 1)
                val parts: UTSArray<String> = url.split("/")
                // A URL with no "/" splits into a single piece, the whole URL, so that whole entry
                // is returned as the name.
                return if (parts.get(parts.length - 1) != null) {
                    parts.get(parts.length - 1) as String
                } else {
                    url
                }
            }
            // Loads the page numbered pageNo and merges it into listData. Both refresh and
            // loadMore go through here, and the isLoading and isRefreshing flags are cleared
            // when the latest request finishes; replies from superseded requests are dropped.
            fun getData() = wrapUTSPromise(suspend w@{
                // Once paging has ended, further calls do nothing, except on page 1, so refresh,
                // which sets pageNo to 1 and hasMore to true, can always reload.
                if (!hasMore.value && pageNo.value > 1) {
                    return@w
                }
                // isLoading is set before any await, so a scroll event that arrives while the
                // request is in flight is turned away by loadMore.
                isLoading.value = true
                // Taking the number before the await lets a refresh started during this request
                // make this reply stale.
                val seq = ++loadSeq
                try {
                    // pageSize is sent as text while pageNo is sent as a number. The filters are
                    // read at call time, so they reflect the most recent onLoad.
                    val res = await(post("activity/selectActivityList", _uO("userId" to userId.value, "customerId" to customerId.value, "activityType" to activityType.value, "pageSize" to pageSize.toString(10), "pageNo" to pageNo.value)))
                    // A stale reply leaves the list untouched. The return still runs the finally
                    // block, but the seq check there leaves the flags to the newer request.
                    if (seq != loadSeq) {
                        return@w
                    }
                    if (res != null) {
                        console.log("selectActivityList res:", res)
                        // A reply without a "list" array is treated as an empty page, which leaves
                        // page 1 empty and sets hasMore to false.
                        val array = (res as UTSJSONObject).getArray<UTSJSONObject>("list") ?: UTSArray<UTSJSONObject>()
                        val mapped = array.map(fun(obj: UTSJSONObject): ActivityItem {
                            return ActivityItem(activityType = obj.get("activityType"), createDate = obj.get("createDate"), createByUser = obj.get("createByUser"), content = obj.get("content"), img = obj.get("img"), clockArea = obj.get("clockArea"), pdf = obj.get("pdf"), name = obj.get("name"))
                        })
                        // Page 1 replaces the list, so a refresh discards rows from earlier pages
                        // instead of duplicating them.
                        if (numberEquals(pageNo.value, 1)) {
                            listData.value = mapped
                        } else {
                            listData.value = listData.value.concat(mapped)
                        }
                        // A full page means more may follow. For example 10 rows keep hasMore true
                        // and advance pageNo to 2, while 7 rows set hasMore to false, so loadMore
                        // stops.
                        hasMore.value = mapped.length >= pageSize
                        // pageNo advances only when rows arrived, so an empty page does not skip a
                        // page number.
                        if (mapped.length > 0) {
                            pageNo.value++
                        }
                    }
                }
                catch (e: Throwable) {
                    // On failure pageNo and the list are left unchanged, so the next refresh or
                    // scroll asks for the same page again. The toast and the log text are
                    // user-facing messages kept as they are.
                    showToast(ShowToastOptions(title = "数据请求失败,请重试", `icon` = "none"))
                    console.error("获取维护记录失败:", e)
                } finally {
                    // Only the latest request clears the flags. An older request that finishes
                    // later cannot hide the refresher or re-enable loadMore while a newer request
                    // is still running.
                    if (seq == loadSeq) {
                        isLoading.value = false
                        isRefreshing.value = false
                    }
                }
            })
            // Wired to the scroll-view's pull-to-refresh event. Setting isRefreshing keeps the
            // indicator shown until getData's finally clears it.
            fun refresh() {
                isRefreshing.value = true
                // Resetting pageNo and hasMore together makes getData take its page-1 path: it
                // passes the early-return check and replaces the list.
                pageNo.value = 1
                hasMore.value = true
                getData()
            }
            // Wired to the scroll-to-bottom event. It skips the call while a request runs, so
            // repeated scroll events do not request the same page twice.
            fun loadMore() {
                if (!hasMore.value || isLoading.value) {
                    return
                }
                getData()
            }
            // Runs once when the page opens: it fills the request filters from the stored user and
            // the launch options, then loads the first page.
            onLoad(fun(options: OnLoadOptions){
                // With no stored user an empty object is used, so zid is null and userId keeps its
                // empty default.
                val userinfo: Any = getUser() ?: _uO()
                val userInfoObj = userinfo as UTSJSONObject
                // zid may be of any type; it is turned into text because the request sends userId
                // as a string.
                val zid = userInfoObj.get("zid")
                if (zid != null) {
                    userId.value = "" + zid.toString(10)
                }
                // A missing customerId or activityType in the launch options becomes an empty
                // string and is sent as such.
                customerId.value = (if (options.get("customerId") != null) {
                    options.get("customerId") as String
                } else {
                    ""
                })
                activityType.value = (if (options.get("activityType") != null) {
                    options.get("activityType") as String
                } else {
                    ""
                })
                // Called last, after all three filters are set, because getData reads them when it
                // builds the request.
                getData()
            }
            )
            // The render function reads listData, isLoading, hasMore, isRefreshing and
            // windowHeight, so a change to any of them redraws the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                        _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "style" to _nS(_uM("height" to windowHeight.value + "px")), "refresher-triggered" to isRefreshing.value, "refresher-enabled" to "true", "onRefresherrefresh" to ::refresh, "onScrolltolower" to ::loadMore), _uA(
                                _cE("view", _uM("class" to "record-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(listData.value, fun(item, index, __index, _cached): Any {
                                            // Each row is keyed by its index. The last row also
                                            // gets record-item-last, which sets the same zero
                                            // bottom margin as record-item.
                                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "record-item",
                                                    if (numberEquals(index, (listData.value.length - 1))) {
                                                        "record-item-last"
                                                    } else {
                                                        ""
                                                    }
                                                ))), _uA(
                                                    _cE("view", _uM("class" to "record-timeline"), _uA(
                                                            if (isTrue(!isFirstPage(index))) {
                                                                // The line above the dot is left out for the first
                                                                // row, so the timeline starts at the first dot.
                                                                _cE("view", _uM("key" to 0, "class" to "timeline-top-line"))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            _cE("view", _uM("class" to "timeline-point")),
                                                            if (isTrue(!isLastItem(index))) {
                                                                // The line below the dot is left out for the last
                                                                // row, so the timeline ends at the last dot.
                                                                _cE("view", _uM("key" to 1, "class" to "timeline-bottom-line"))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                    _cE("view", _uM("class" to _nC(_uA(
                                                            "record-card",
                                                            if (isLastItem(index)) {
                                                                "record-card-last"
                                                            } else {
                                                                ""
                                                            }
                                                        ))), _uA(
                                                            _cE("view", _uM("class" to "record-header-row"), _uA(
                                                                    _cE("text", _uM("class" to "record-type"), _tD(if (item.activityType != null) {
                                                                        "" + item.activityType.toString(10)
                                                                    } else {
                                                                        ""
                                                                    }), 1),
                                                                    _cE("text", _uM("class" to "record-time"), _tD(formatDate(if (item.createDate != null) {
                                                                        "" + item.createDate.toString(10)
                                                                    } else {
                                                                        ""
                                                                    })), 1)
                                                                )),
                                                            _cE("text", _uM("class" to "record-content"), _tD(if (item.createByUser != null) {
                                                                "" + item.createByUser.toString(10)
                                                            } else {
                                                                ""
                                                            }) + "：" + _tD(if (item.content != null) {
                                                                "" + item.content.toString(10)
                                                            } else {
                                                                ""
                                                            }), 1),
                                                            if (imageUrls(item).length > 0) {
                                                                // The image strip is drawn only when the row has at
                                                                // least one non-blank URL; otherwise a placeholder
                                                                // comment node stands in its place.
                                                                _cE("view", _uM("key" to 0, "class" to "record-media"), _uA(
                                                                        _cE(Fragment, null, RenderHelpers.renderList(imageUrls(item), fun(url, mediaIndex, __index, _cached): Any {
                                                                            return _cE("view", _uM("key" to mediaIndex, "class" to "record-media-item", "onClick" to fun(){
                                                                                // The tapped URL becomes the current image, and the
                                                                                // list is rebuilt from the same row, so only that
                                                                                // row's images can be browsed.
                                                                                previewImages(url, imageUrls(item))
                                                                            }
                                                                            ), _uA(
                                                                                    _cE("image", _uM("class" to "record-media-img", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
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
                                                            if (item.clockArea != null) {
                                                                // The clock area line appears only when the row has
                                                                // one, converted to text.
                                                                _cE("text", _uM("key" to 1, "class" to "record-address"), _tD("" + item.clockArea.toString(10)), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (item.pdf != null) {
                                                                // The attachment link is shown only when pdf is
                                                                // present. A pdf that converts to empty text still
                                                                // shows an empty label, but openPdf then returns
                                                                // without navigating.
                                                                _cE("view", _uM("key" to 2, "class" to "record-pdf", "onClick" to fun(){
                                                                    // name is passed as shareDis and becomes empty text
                                                                    // when it is missing.
                                                                    openPdf("" + item.pdf.toString(10), if (item.name != null) {
                                                                        "" + item.name.toString(10)
                                                                    } else {
                                                                        ""
                                                                    })
                                                                }), _uA(
                                                                        _cE("text", _uM("class" to "record-pdf-name"), _tD(fileName("" + item.pdf.toString(10))), 1),
                                                                        _cE("text", _uM("class" to "record-pdf-arrow"), " >")
                                                                    ), 8, _uA(
                                                                        "onClick"
                                                                    ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ), 2)
                                                ), 2)
                                        }
                                        ), 128)
                                    )),
                                if (isTrue(numberEquals(listData.value.length, 0) && !isLoading.value)) {
                                    // Shown only when the list is empty and no request is running,
                                    // so it does not flash during the first load.
                                    _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                                            _cE("image", _uM("class" to "empty-img", "src" to "/static/no_data.png")),
                                            _cE("text", _uM("class" to "empty-text"), "暂无维护记录")
                                        ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(isLoading.value && numberEquals(listData.value.length, 0))) {
                                    // Shown only for a load into an empty list; while more pages
                                    // load beneath existing rows the rows stay visible and this
                                    // view stays hidden.
                                    _cE("view", _uM("key" to 1, "class" to "loading-view"), _uA(
                                            _cE("text", _uM("class" to "loading-text"), "加载中...")
                                        ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(hasMore.value && listData.value.length > 0 && !isLoading.value)) {
                                    // The "more" hint needs more pages, existing rows and no load
                                    // in progress; the end hint below needs the opposite hasMore,
                                    // so the two never show together.
                                    _cE("view", _uM("key" to 2, "class" to "load-more-view"), _uA(
                                            _cE("text", _uM("class" to "load-more-text"), "加载更多...")
                                        ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!hasMore.value && listData.value.length > 0)) {
                                    // Shown once paging has ended with rows on screen, so an empty
                                    // result shows the empty view instead.
                                    _cE("view", _uM("key" to 3, "class" to "load-more-view"), _uA(
                                            _cE("text", _uM("class" to "load-more-text"), "没有更多了")
                                        ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 44, _uA(
                            "refresher-triggered"
                        )
                    )))
            }
            ;
        }
        ;
        /**
         * Built on first access and then reused, while styles0 below builds a new map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each access builds the class-to-style map again; only the lazy styles value
         * above keeps a single copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column")), "nav-header" to _pS(_uM("height" to 44, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "flexShrink" to 0)), "nav-back" to _pS(_uM("width" to 44, "height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "nav-back-icon" to _pS(_uM("width" to 24, "height" to 24)), "nav-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 500, "color" to "#191636")), "nav-placeholder" to _pS(_uM("width" to 44)), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "record-list" to _pS(_uM("paddingLeft" to 0)), "record-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 0)), "record-item-last" to _pS(_uM("marginBottom" to 0)), "record-timeline" to _pS(_uM("width" to 28, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "flexShrink" to 0)), "timeline-top-line" to _pS(_uM("width" to 1, "height" to 25, "backgroundColor" to "#E0E0E0")), "timeline-point" to _pS(_uM("width" to 8, "height" to 8, "backgroundColor" to "#124CC8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "flexShrink" to 0)), "timeline-bottom-line" to _pS(_uM("width" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 20, "backgroundColor" to "#E0E0E0")), "record-card" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "record-card-last" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "record-header-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 4)), "record-type" to _pS(_uM("fontSize" to 12, "color" to "#124CC8", "fontWeight" to 500)), "record-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "flexShrink" to 0, "marginLeft" to 8)), "record-content" to _pS(_uM("fontSize" to 12, "color" to "#191636", "lineHeight" to 1.5, "marginBottom" to 8)), "record-media" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)), "record-media-item" to _pS(_uM("width" to 72, "height" to 72, "marginRight" to 8, "marginBottom" to 4, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "record-media-img" to _pS(_uM("width" to "100%", "height" to "100%")), "record-address" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginBottom" to 4, "lineHeight" to 1.5)), "record-pdf" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 2)), "record-pdf-name" to _pS(_uM("fontSize" to 12, "color" to "#191636")), "record-pdf-arrow" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 2)), "empty-view" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 120)), "empty-img" to _pS(_uM("width" to 120, "height" to 120, "marginBottom" to 16)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999aa8")), "loading-view" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "loading-text" to _pS(_uM("fontSize" to 14, "color" to "#999aa8")), "load-more-view" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)), "load-more-text" to _pS(_uM("fontSize" to 13, "color" to "#999aa8")))
            }
        /**
         * Opens an attachment in the app's webview page. An empty pdfUrl does nothing, so rows
         * without a usable link never navigate.
         */
        private fun openPdf(pdfUrl: String, shareDis: String = "") {
            if (pdfUrl == "") {
                return
            }
            // Only the last comma-separated entry is opened, the same entry that fileName labels
            // on the card.
            val splits: UTSArray<String> = pdfUrl.split(",")
            val url = splits.get(splits.length - 1)
            // Each query value is percent-encoded so "/", "&" or spaces in it cannot break the
            // query string. For example "dir/a b.pdf" becomes "dir%2Fa%20b.pdf".
            navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url) + "&shareDis=" + encodeURIComponent(shareDis) + "&typeStr=" + encodeURIComponent("附件")))
        }
    }
}
