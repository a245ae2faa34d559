/*
 * Shows a page that lists body records for one customer, with floor and type filter chips, a
 * search bar, a segment control, and a list that refreshes on pull and loads more on scroll. The
 * companion's setup builds reactive state, loads the chip options and the first page in onLoad,
 * and returns a render function that reads that state. Each filter handler writes into the shared
 * params object and then calls refreshList, which resets paging and replaces the list. Scrolling
 * to the bottom calls loadMoreList, which appends the next page. A request counter lets only the
 * newest body/list request change the list and the loading flags.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesIndexPushPushPicList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The refs and the params object created here are captured by
        // the handlers and the render function, so they live as long as the page.
        var setup: (__props: GenPagesIndexPushPushPicList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexPushPushPicList
            val _cache = __ins.renderCache
            // Index into floorDataSource of the highlighted floor chip. 0 is the "全部" entry pushed
            // in onLoad, so that chip starts highlighted; selectedType works the same way for the
            // type row.
            var selectedFloor = ref<Number>(0)
            var selectedType = ref<Number>(0)
            // Both chip lists start empty. onLoad pushes the "全部" entry first, and the fetched
            // entries are appended after it.
            var floorDataSource = ref<UTSArray<SelectDeviceDefineModel>>(UTSArray())
            var picDataSource = ref<UTSArray<SelectDeviceDefineModel>>(UTSArray())
            var userInfo = ref<UTSJSONObject>(_uO())
            // A plain object, not a ref, so changing it does not re-render anything; it only
            // shapes the next body/list request. Handlers and onLoad write its pageNo, searchKey,
            // drawingType, floor, customerId and userId.
            var params = BodyListParams()
            var dataSource = ref<UTSArray<BodyListModel>>(UTSArray())
            var noMore = ref(false)
            var loading = ref(false)
            var refreshing = ref(false)
            // Number of the latest request. Only the latest request updates the list and flags.
            var requestSeq = 0
            // Fetches one page and merges it into dataSource. A refresh sets pageNo to 1 and
            // replaces the list. A load-more first increments pageNo, for example from 2 to 3, and
            // then appends. If a load-more request throws, pageNo is decremented back from 3 to 2,
            // so the next scroll asks for page 3 again. An empty page sets noMore, which stops
            // loadMoreList from calling here until a refresh clears it.
            fun getBodyList(params: BodyListParams, 
              noMore: Ref<Boolean>, 
              loading: Ref<Boolean>, 
              dataSource: Ref<UTSArray<BodyListModel>>, 
              refreshing: Ref<Boolean>, 
              isRefresh: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (isRefresh) {
                        // 刷新时重置状态
                        params.pageNo = 1
                        noMore.value = false
                    } else {
                        // 加载更多时递增页码
                        params.pageNo = (params.pageNo).inc()
                    }
                    loading.value = true
                    // Takes the next sequence number before awaiting. Example: refresh A gets 1,
                    // then a search starts B with 2. When A answers, 1 is not 2, so A's result,
                    // its pageNo rollback and its flag reset are all skipped, and B decides the
                    // state.
                    val seq = ++requestSeq
                    try {
                        try {
                            var listRes = await(post("body/list", params.toJson())) as UTSJSONObject?
                            // A null response leaves the current list unchanged; a reply to a
                            // request that a newer one replaced is ignored.
                            if (listRes != null && seq == requestSeq) {
                                var resultList = JsonUtils.toList(listRes, "result") { obj -> BodyListModel.fromJson(obj) }
                                // With no results, noMore becomes true. On a refresh this also
                                // shows the no-more tip under an empty list.
                                if (numberEquals(resultList.length, 0)) {
                                    noMore.value = true
                                }
                                // 刷新时替换列表，加载更多时合并列表
                                if (isRefresh) {
                                    dataSource.value = resultList
                                } else {
                                    // concat returns a new array, and assigning that array to
                                    // value is what makes the ref notify the render function.
                                    dataSource.value = dataSource.value.concat(resultList)
                                }
                            }
                        }
                        catch (e: Throwable) {
                            console.log(JSON.stringify(e))
                            if (!isRefresh && seq == requestSeq) {
                                params.pageNo = (params.pageNo).dec()
                            }
                        }
                    }
                    finally {
                        // A superseded request leaves loading and refreshing as they are, because
                        // the newer request still owns them and clears them when it finishes.
                        if (seq == requestSeq) {
                            loading.value = false
                            refreshing.value = false
                        }
                    }
                })
            }
            /**
             * 下拉刷新
             */
            val refreshList = fun() {
                // Sets the value bound to the scroll view's refresher-triggered, so the spinner
                // stays until the latest request's finally block clears it. Unlike loadMoreList,
                // this does not test loading: a refresh while a request is pending starts another
                // request, and the sequence check keeps only the newer one.
                refreshing.value = true
                getBodyList(params, noMore, loading, dataSource, refreshing, true)
            }
            /**
             * 上拉加载更多
             */
            val loadMoreList = fun() {
                // Scroll-to-lower can fire again while a page is still in flight. After an empty
                // page there is nothing left to fetch, so both cases skip the request.
                if (!noMore.value && !loading.value) {
                    getBodyList(params, noMore, loading, dataSource, refreshing, false)
                }
            }
            // Loads the floor options from system/selectDeviceDefine with a fixed type code and
            // appends them after the "全部" entry. A null reply or an error leaves the list as it
            // is; the error is only logged.
            val getFloorData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        var selectDeviceDefineRes = await(post("system/selectDeviceDefine", _uO("type" to "44971004"))) as UTSJSONObject?
                        if (selectDeviceDefineRes != null) {
                            var deviceList = JsonUtils.toList(selectDeviceDefineRes, "deviceList") { obj -> SelectDeviceDefineModel.fromJson(obj) }
                            floorDataSource.value = floorDataSource.value.concat(deviceList)
                        }
                    }
                    catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Sends the same request as getFloorData with another type code, and fills the type
            // chip list instead.
            val getPicData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        var selectDeviceDefineRes = await(post("system/selectDeviceDefine", _uO("type" to "44970027"))) as UTSJSONObject?
                        if (selectDeviceDefineRes != null) {
                            var deviceList = JsonUtils.toList(selectDeviceDefineRes, "deviceList") { obj -> SelectDeviceDefineModel.fromJson(obj) }
                            picDataSource.value = picDataSource.value.concat(deviceList)
                        }
                    }
                    catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Each filter handler stores its value in params before refreshing, so the new request
            // and every later load-more carry it.
            val onSearch = fun(key: String){
                params.searchKey = key
                refreshList()
            }
            // Writes the same drawingType field as onTypeSelect, so whichever of the two handlers
            // ran last decides the value sent.
            val onSegmentChange = fun(key: String){
                params.drawingType = key
                refreshList()
            }
            // The index only drives the highlight; key, the chip model's code, is what goes into
            // the request. Picking index 0 sends the code of the "全部" entry built in onLoad.
            val onFloorSelect = fun(index: Number,key: String){
                selectedFloor.value = index
                params.floor = key
                refreshList()
            }
            val onTypeSelect = fun(index: Number,key: String){
                selectedType.value = index
                params.drawingType = key
                refreshList()
            }
            // customerId comes from the page's launch options. userId comes from the stored user's
            // zid, or is an empty string when there is no user or no zid.
            onLoad(fun(options){
                params.customerId = options["customerId"] as String
                userInfo.value = (getUser() ?: _uO()) as UTSJSONObject
                params.userId = userInfo.value["zid"]?.toString_number_nullable(10) ?: ""
                // One model object is pushed into both lists, so the first chip in each row is
                // this same "全部" entry, and no code is set on it here.
                var model = SelectDeviceDefineModel()
                model.name = "全部"
                floorDataSource.value.push(model)
                picDataSource.value.push(model)
                // The two option requests are not awaited, so they run alongside the list request
                // below.
                getFloorData()
                getPicData()
                var userCode = userInfo.value["userCode"] as String? ?: ""
                // onLoad fetches the first page only for a user with a non-empty userCode.
                // Otherwise a modal without a cancel button says login is needed, and the list
                // stays empty.
                if (userCode.length > 0) {
                    getBodyList(params, noMore, loading, dataSource, refreshing, true)
                } else {
                    uni_showModal(ShowModalOptions(content = "需要登录", showCancel = false))
                }
            }
            )
            // The render function returned by setup reads the ref values, so changing any of them
            // re-renders the page. It draws, in order: search bar, floor chips, type chips,
            // segment control, then the scrolling list.
            val __returned__ = fun(): Any? { 
                return _cE("view", _uM("class" to "pushPicListBack"), _uA(
                    _cV(unref(GenPagesCompPushJZPushSearchBarClass), _uM("onChange" to onSearch, "class" to "pushPicListBar")),
                    _cE("view", _uM("class" to "pushPicListFloor"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(floorDataSource.value, fun(item, index, __index, _cached): Any {
                            // A chip is highlighted when its index equals selectedFloor: blue
                            // background, white text and no border. The other chips are white with
                            // grey text and a 0.5px border.
                            return _cE("text", _uM("class" to "pushPicListFloorItem", "style" to _nS(_uM("backgroundColor" to if (numberEquals(selectedFloor.value, index)) {
                                "#006CFF"
                            } else {
                                "#FFFFFF"
                            }
                            , "color" to if (numberEquals(selectedFloor.value, index)) {
                                "#FFFFFF"
                            } else {
                                "#999AA8"
                            }
                            , "borderWidth" to if (numberEquals(selectedFloor.value, index)) {
                                0
                            } else {
                                "0.5px"
                            }
                            )), "onClick" to fun(){
                                // Passes the render index and the chip's code. Each closure
                                // captures its own item, so each chip selects itself.
                                onFloorSelect(index, item.code)
                            }
                            ), _tD(item.name), 13, _uA(
                                "onClick"
                            ))
                        }
                        ), 256)
                    )),
                    _cE("view", _uM("class" to "pushPicListFloor"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(picDataSource.value, fun(item, index, __index, _cached): Any {
                            // Uses the same chip styling as the floor row, compared against
                            // selectedType instead.
                            return _cE("text", _uM("class" to "pushPicListFloorItem", "style" to _nS(_uM("backgroundColor" to if (numberEquals(selectedType.value, index)) {
                                "#006CFF"
                            } else {
                                "#FFFFFF"
                            }
                            , "color" to if (numberEquals(selectedType.value, index)) {
                                "#FFFFFF"
                            } else {
                                "#999AA8"
                            }
                            , "borderWidth" to if (numberEquals(selectedType.value, index)) {
                                0
                            } else {
                                "0.5px"
                            }
                            )), "onClick" to fun(){
                                onTypeSelect(index, item.code)
                            }
                            ), _tD(item.name), 13, _uA(
                                "onClick"
                            ))
                        }
                        ), 256)
                    )),
                    _cV(unref(GenPagesCompPushJZPushSegmentClass), _uM("onChange" to onSegmentChange, "class" to "pushPicSegment")),
                    _cE("scroll-view", _uM("scroll-y" to "true", "refresher-enabled" to "", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to refreshList, "onScrolltolower" to loadMoreList, "lower-threshold" to "50", "class" to "list-scroll"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, __key, __index, _cached): Any {
                            // Each record becomes a pushPicItem component that receives the record
                            // and the page's customerId.
                            return _cV(unref(GenPagesCompPushJZPushPicItemClass), _uM("model" to item, "customerId" to unref(params).customerId), null, 8, _uA(
                                "model",
                                "customerId"
                            ))
                        }
                        ), 256),
                        if (isTrue(loading.value)) {
                            // Shown below the records while loading is true, which includes a
                            // refresh.
                            _cE("view", _uM("key" to 0, "class" to "load-tip"), "加载中...")
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(noMore.value)) {
                            // Shown after an empty page, until the next refresh resets noMore.
                            _cE("view", _uM("key" to 1, "class" to "load-tip"), "没有更多数据了")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
                }
            
            return __returned__
        }
        // Built once, on first access, from styles0 and then kept for the class.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // list-scroll has flexGrow 1 and a zero basis inside the column container, so the
                // scroll view takes whatever height the bar, chip rows and segment control leave.
                return _uM("pushPicListBack" to _pS(_uM("backgroundColor" to "#F9FAFC", "paddingTop" to "var(--status-bar-height)", "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "pushPicListBar" to _pS(_uM("marginBottom" to 16)), "pushPicListFloor" to _pS(_uM("flexDirection" to "row")), "pushPicListFloorItem" to _pS(_uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopColor" to "#E3E7ED", "borderRightColor" to "#E3E7ED", "borderBottomColor" to "#E3E7ED", "borderLeftColor" to "#E3E7ED", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "color" to "#999AA8", "fontSize" to 12, "fontWeight" to "bold", "marginBottom" to 8)), "pushPicSegment" to _pS(_uM("width" to 200, "alignSelf" to "center", "marginBottom" to 16)), "load-tip" to _pS(_uM("textAlign" to "center", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "fontSize" to 13, "color" to "#999999")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)))
            }
        // Component options for the page: no props, injections, emitted events or locally
        // registered components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
