/*
 * Builds an entry form for a building design: floor count, depth and width, area and room counts
 * per floor, a style, an introduction and VR links, plus five upload components. All state lives
 * in refs created in setup; input handlers write them and the returned render closure reads them.
 * On load the page reads ids from getUser and the page options, builds one default floor, fetches
 * the style list, and only after that fetches saved data, so a saved style code can be matched
 * against loaded styles. fillFormFromParams writes saved data back, restoring the uploaders after
 * a 200 ms delay. Submitting hands the refs and helper functions to submitArchitecturalPic.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.JSON
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour comes entirely from the companion's setup function and style tables; the
 * class itself only forwards construction to Page.
 */
open class GenPagesIndexAddPic : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Setup closure run once per page instance. It creates the reactive state, defines
        // handlers that close over it, registers onLoad and returns the render closure. Handlers
        // share state only through the refs captured here, so a new ref must be declared before
        // any handler that uses it.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexAddPic) -> Any? = fun(__props): Any? {
            // getCurrentInstance only yields an instance while setup is running; the !! makes any
            // other call throw.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexAddPic
            val _cache = __ins.renderCache
            // User id, set in onLoad from the zid field of getUser's result. It stays an empty
            // string when there is no user or no zid. It is passed as a ref to both loadEcho and
            // submitArchitecturalPic.
            val zid = ref("")
            // Set in onLoad from the customerId page option, or left empty when that option is
            // absent.
            val customerId = ref("")
            // Set in onLoad from the orderDegsinId page option, or left empty. Only
            // submitArchitecturalPic receives it.
            val customOrderId = ref("")
            // 风格列表
            val styleList = ref<UTSArray<SelectDefineResDefineListModel>>(UTSArray())
            // Index into styleList of the highlighted style. It defaults to 0, so the first style
            // shows as chosen before any tap. fillFormFromParams changes it only when a saved
            // defineCode matches.
            val selectStyleIndex = ref<Number>(0)

            // 上传图片模块
            val mainPicChild: Ref<VueComponent?> = ref(null) // 主图
            // The five refs here are bound through the ref props of the upload components in the
            // render tree. Each stays null until its component is mounted, which is why
            // getPicUrls, setPicComponents and isPicUploading all check for null first.
            val effectChild: Ref<VueComponent?> = ref(null) // 设计图片
            val videoChild: Ref<VueComponent?> = ref(null) // 视频
            val cadChild: Ref<VueComponent?> = ref(null) // 原始设计
            val fileChild: Ref<VueComponent?> = ref(null) // 设计PDF

            // 设计介绍
            val indtroduce = ref("")
            // 楼层
            val floorList = ref(_uA(""))
            // Index of the chosen floor tab, which also sets the floor count. fillFlowLayoutList
            // builds index + 1 floors, so 0 gives one floor and 2 gives three.
            val selectfloorIndex = ref<Number>(0) // 默认第一层 0
            // VR地址
            val vrAddressList = ref(_uA(""))
            // 进深
            val depth = ref("")
            // 面宽
            val widthFace = ref("")

            // 楼层布置
            val flowLayoutList = ref<UTSArray<FlowLayoutModel>>(UTSArray())

            // VR地址输入
            fun onInputChange(
                event: UniInputEvent,
                index: Number
            ): Unit {
                // Writes the typed text into the entry at index, then assigns the same array back
                // to the ref.
                val value = vrAddressList.value
                value[index] = event.detail.value
                vrAddressList.value = value
            }

            // 新增VR地址，上一条未填写时提示
            fun addVrAddress(): Unit {
                val value = vrAddressList.value
                // The last entry must be non-blank before another is added. A null or
                // whitespace-only last entry shows the toast instead, so this button never appends
                // after a blank row.
                val lastVR: String? = value[value.length - 1]
                if (lastVR != null && lastVR.trim() != "") {
                    value.push("")
                    vrAddressList.value = value
                    return
                }
                uni_showToast(ShowToastOptions(title = "请先填写当前VR地址", icon = "none"))
            }
            // Removes exactly one entry at index. The render tree shows the delete mark only while
            // there are two or more entries, so removal through the UI always leaves at least one
            // row.
            fun removeVrAddress(index: Number): Unit {
                val value = vrAddressList.value
                value.splice(
                    index,
                    1
                )
                vrAddressList.value = value
            }

            // 读取上传组件中的地址
            fun getPicUrls(child: VueComponent?): String {
                // Returns an empty string for an unmounted component, or when its getUrls call
                // yields null. Otherwise the result is turned into a string with toString(10).
                if (child == null) {
                    return ""
                }
                // $callMethod invokes getUrls on the child component by name.
                val urls = child.`$callMethod`("getUrls")
                if (urls != null) {
                    return urls.toString(10)
                }
                return ""
            }

            // 根据返回的回填组件
            fun setPicComponents(
                child: VueComponent?,
                urlsStr: String
            ) {
                if (child == null) {
                    return
                }
                // Pushes a saved URL string into the component through its setUrls method. Nothing
                // happens when the component is not mounted.
                child.`$callMethod`("setUrls", urlsStr)
            }

            fun isPicUploading(child: VueComponent?): Boolean {
                if (child == null) {
                    return false
                }
                // Only a result strictly equal to true counts as uploading. A missing component or
                // any non-boolean answer reads as not uploading.
                return child.`$callMethod`("isUploading") == true
            }

            // 获取选择的字符串
            fun getSelectStr(list: UTSArray<FlowLayoutBedroomDetailModel>): String {
                // Returns the name of the first selected option, or an empty string when none is
                // selected. For options 0 to 5 with 2 selected, it returns 2.
                run {
                    var i: Number = 0
                    while (i < list.length) {
                        if (list[i].isSelected) {
                            return list[i].name
                        }
                        i++
                    }
                }
                return ""
            }

            // 设置单选
            fun setSelectDetail(
                list: UTSArray<FlowLayoutBedroomDetailModel>,
                value: String
            ): UTSArray<FlowLayoutBedroomDetailModel> {
                // Builds a list of fresh option objects instead of editing the given ones. An
                // option is selected exactly when its name equals value. With names 0 to 3 and
                // value 1, only 1 ends up selected. A value that matches no name leaves nothing
                // selected.
                val flowLayoutList = UTSArray<FlowLayoutBedroomDetailModel>()
                run {
                    var i: Number = 0
                    while (i < list.length) {
                        val item = list[i]
                        flowLayoutList.push(
                            FlowLayoutBedroomDetailModel().apply {
                                this.name = item.name
                                this.isSelected = item.name == value
                            }
                        )
                        i++
                    }
                }
                return flowLayoutList
            }

            // 拼接非空的VR地址，以 | 分隔
            fun formatJoinVrArray(): String {
                // Collects the trimmed, non-blank entries in order. For entries " a ", a blank one
                // and "b", the result is a|b. All-blank input gives an empty string.
                // fillFormFromParams splits saved data on the same | separator.
                var joinarr = UTSArray<String>()
                run {
                    var i: Number = 0
                    // Reads vrAddressList.value on every step, so the join uses whatever the ref
                    // holds at call time.
                    while (i < vrAddressList.value.length) {
                        val item: String? = vrAddressList.value[i]
                        if (item != null && item.trim() != "") {
                            joinarr.push(
                                item.trim()
                            )
                        }
                        i++
                    }
                }
                return joinarr.join("|")
            }

            // 提交: the checks (uploads running, 进深, 面宽, 风格, 主图, 设计图片, each floor's area) and the request
            fun submitForm(): UTSPromise<Unit> {
                // Wraps the suspend call in a promise so the tap handler can start it. The refs
                // themselves are passed, not their current values, together with the helper
                // functions, so the callee receives the page's live state objects.
                return wrapUTSPromise(suspend {
                    submitArchitecturalPic(::isPicUploading, mainPicChild, effectChild, fileChild, cadChild, videoChild, ::getPicUrls, depth, widthFace, styleList, zid, customerId, customOrderId, selectfloorIndex, selectStyleIndex, indtroduce, ::formatJoinVrArray, flowLayoutList, ::getSelectStr)
                })
            }

            // 按楼层数生成每层的默认户型布置
            fun fillFlowLayoutList(value: Number): Unit {
                // Replaces the whole layout list, so any areas and selections entered earlier are
                // discarded. value is a floor index, so the loop runs value + 1 times. For
                // example, value 1 yields two floors labelled 1层面积 and 2层面积.
                flowLayoutList.value = UTSArray<FlowLayoutModel>()
                run {
                    var i: Number = 0
                    while (i < value + 1) {
                        flowLayoutList.value.push(
                            FlowLayoutModel().apply {
                                // (i + 1) gives the one-based floor number used in every label of
                                // this row.
                                this.floor = (i + 1).toString(10) + "层面积"
                                // Each room kind gets options numbered from 0, with option 0
                                // selected. Bedrooms get six options (0 to 5), toilets four (0 to
                                // 3), and kitchen, living room and dining room two each (0 and 1).
                                this.bedRoom = FlowLayoutBedroomModel().apply {
                                    this.name = (i + 1).toString(10) + "层卧室"
                                    for (j in 0 until 6) {
                                        this.detail.push(FlowLayoutBedroomDetailModel().apply {
                                            this.isSelected = j == 0
                                            this.name = j.toString(10)
                                        }
                                        )
                                    }
                                }
                                this.toiletNum = FlowLayoutBedroomModel().apply {
                                    this.name = (i + 1).toString(10) + "层卫生间"
                                    for (j in 0 until 4) {
                                        this.detail.push(FlowLayoutBedroomDetailModel().apply {
                                            this.isSelected = j == 0
                                            this.name = j.toString(10)
                                        }
                                        )
                                    }
                                }
                                this.kitchenRoom = FlowLayoutBedroomModel().apply {
                                    this.name = (i + 1).toString(10) + "层厨房"
                                    for (j in 0 until 2) {
                                        this.detail.push(FlowLayoutBedroomDetailModel().apply {
                                            this.isSelected = j == 0
                                            this.name = j.toString(10)
                                        }
                                        )
                                    }
                                }
                                this.livingRoom = FlowLayoutBedroomModel().apply {
                                    this.name = (i + 1).toString(10) + "层客厅"
                                    for (j in 0 until 2) {
                                        this.detail.push(FlowLayoutBedroomDetailModel().apply {
                                            this.isSelected = j == 0
                                            this.name = j.toString(10)
                                        }
                                        )
                                    }
                                }
                                this.diningRoom = FlowLayoutBedroomModel().apply {
                                    this.name = (i + 1).toString(10) + "层餐厅"
                                    for (j in 0 until 2) {
                                        this.detail.push(FlowLayoutBedroomDetailModel().apply {
                                            this.isSelected = j == 0
                                            this.name = j.toString(10)
                                        }
                                        )
                                    }
                                }
                            }
                        )
                        i++
                    }
                }
            }

            // 楼层选择
            fun changeFloor(value: String, index: Number): Unit {
                // Switching floors rebuilds every floor from defaults, so areas and room choices
                // entered before are lost.
                selectfloorIndex.value = index
                fillFlowLayoutList(selectfloorIndex.value)
            }

            // 进深 input handler
            fun onInputDepth(event: UniInputEvent): Unit {
                depth.value = event.detail.value
            }

            // 面宽 input handler
            fun onInputWidthFace(event: UniInputEvent): Unit {
                widthFace.value = event.detail.value
            }

            // 面积 input handler
            fun onInputArea(
                event: UniInputEvent,
                index: Number
            ): Unit {
                // Edits the row object in place, then assigns a slice() of the list so the ref
                // receives a new array rather than the same one.
                val list = flowLayoutList.value
                val flowItem = list[index]
                flowItem.area = event.detail.value
                list[index] = flowItem
                flowLayoutList.value = list.slice()
            }

            // 房间数量选择 handler
            fun selectFilter(
                item: Any,
                index: Number,
                floor: Number,
                type: String
            ): Unit {
                val list = flowLayoutList.value
                val flowItem = list[floor]
                // type picks the room kind. living, toilet, kitchen and bed match by name, and
                // anything else, including dining, falls to the dining room. The second when below
                // must use the same mapping, so the rebuilt list is stored where it was read from.
                val rawList = when (type) {
                    "living" -> flowItem.livingRoom.detail
                    "toilet" -> flowItem.toiletNum.detail
                    "kitchen" -> flowItem.kitchenRoom.detail
                    "bed" -> flowItem.bedRoom.detail
                    else -> flowItem.diningRoom.detail
                }
                // Rebuilds the options so that only the tapped position is selected, giving one
                // choice per room kind. Tapping index 3 among bedroom options 0 to 5 selects only
                // option 3.
                val updateList = UTSArray<FlowLayoutBedroomDetailModel>()
                run {
                    var i: Number = 0
                    while (i < rawList.length) {
                        val cItem = rawList[i]
                        updateList.push(
                            FlowLayoutBedroomDetailModel().apply {
                                this.name = cItem.name
                                this.isSelected = numberEquals(i, index)
                            }
                        )
                        i++
                    }
                }
                when (type) {
                    "living" -> flowItem.livingRoom.detail = updateList
                    "toilet" -> flowItem.toiletNum.detail = updateList
                    "kitchen" -> flowItem.kitchenRoom.detail = updateList
                    "bed" -> flowItem.bedRoom.detail = updateList
                    else -> flowItem.diningRoom.detail = updateList
                }
                // Writes the row back and assigns a slice() copy, so the ref gets a new array.
                list[floor] = flowItem
                flowLayoutList.value = list.slice()
            }

            // 获取风格list
            fun getSelectDefine(): UTSPromise<Unit> {
                // Fetches the styles with a fixed parentCode. A null response leaves styleList as
                // it was. Otherwise the response is parsed with SelectDefineResModel.fromJson and
                // its defineList replaces the list.
                return wrapUTSPromise(suspend w@{
                    val res = await(post("system/selectDefine", _uO("parentCode" to "44990043")) as UTSPromise<Any?>)
                    if (res == null) {
                        return@w
                    }
                    // The cast throws when the response is not a UTSJSONObject. That rejects this
                    // promise, so the then in onLoad never starts loadEcho.
                    val defineModel = SelectDefineResModel.fromJson(res as UTSJSONObject)
                    styleList.value = defineModel.defineList
                })
            }

            // 选择某个风格
            fun selectStyle(index: Number): Unit {
                selectStyleIndex.value = index
            }

            // 用回显数据填充表单
            fun fillFormFromParams(params: AddArchitecturalPicParams) {
                // Applies saved data in a set order: plain fields, VR list, style, floor count,
                // per-floor rows, then uploaders. Style matching needs styleList to be loaded
                // already, which onLoad arranges by chaining loadEcho after getSelectDefine.
                depth.value = params.depth
                widthFace.value = params.wideFace
                indtroduce.value = params.introduce

                // vr模块
                if (params.vr != "") {
                    // Splitting on | reverses formatJoinVrArray. A non-empty string always yields
                    // at least one entry, so the list keeps at least one row. An empty vr leaves
                    // the current list untouched.
                    vrAddressList.value = params.vr.split("|")
                }

                // Picks the first style whose defineCode equals the saved style. When none
                // matches, selectStyleIndex keeps its current value.
                run {
                    var i: Number = 0
                    while (i < styleList.value.length) {
                        if (styleList.value[i].defineCode == params.style) {
                            selectStyleIndex.value = i
                            break
                        }
                        i++
                    }
                }

                // 楼层回填，无效时按房间列表长度，至少一层
                var floorTab = parseInt(params.floor)
                // A floor that is not a number, or is zero or less, falls back to the number of
                // saved rows, or to 1 when there are none. Saved floor 2 gives index 1 and two
                // floors. Floor abc with three saved rows gives index 2 and three floors.
                if (isNaN(floorTab) || floorTab <= 0) {
                    floorTab = if (params.bodyRoomList.length > 0) params.bodyRoomList.length else 1
                }
                // Stored as an index, so the floor count is reduced by one here and increased by
                // one again inside fillFlowLayoutList.
                selectfloorIndex.value = floorTab - 1
                // Rebuilds the default floors first, so each saved row has a target whose options
                // can be reselected by name.
                fillFlowLayoutList(selectfloorIndex.value)
                val arr = flowLayoutList.value
                run {
                    var i: Number = 0
                    // Copies only as many rows as both lists hold. Saved rows beyond the floor
                    // count are ignored, and floors without a saved row keep their defaults. Each
                    // room kind is reselected by option name through setSelectDetail.
                    while (i < params.bodyRoomList.length && i < arr.length) {
                        val item = params.bodyRoomList[i]
                        val row = arr[i]
                        row.area = item.area
                        row.bedRoom.detail = setSelectDetail(row.bedRoom.detail, item.bedRoom)
                        row.toiletNum.detail = setSelectDetail(row.toiletNum.detail, item.toiletNum)
                        row.kitchenRoom.detail = setSelectDetail(row.kitchenRoom.detail, item.kitchenRoom)
                        row.livingRoom.detail = setSelectDetail(row.livingRoom.detail, item.livingRoom)
                        row.diningRoom.detail = setSelectDetail(row.diningRoom.detail, item.diningRoom)
                        arr[i] = row
                        i++
                    }
                }
                // Assigns a slice() copy, so the ref receives a new array after the in-place row
                // edits.
                flowLayoutList.value = arr.slice()

                // 延迟回填上传组件
                setTimeout(
                    fun() {
                        // Runs 200 ms later, after the form data above has been applied. Any
                        // upload component whose ref is still null at that point is skipped, and
                        // its saved files are not shown. Each component gets the saved string for
                        // its own kind: main image, design images, PDF, CAD and video.
                        setPicComponents(
                            mainPicChild.value,
                            params.mainPic
                        )
                        setPicComponents(
                            effectChild.value,
                            params.imgUrl
                        )
                        setPicComponents(
                            fileChild.value,
                            params.pdf
                        )
                        setPicComponents(
                            cadChild.value,
                            params.cad
                        )
                        setPicComponents(
                            videoChild.value,
                            params.video
                        )
                    },
                    200
                )
            }

            // 获取返回值：优先 data，其次非布尔的 result
            fun getBackDetailJson(res: Any?): UTSJSONObject? {
                // Returns null for a null response. A non-null data field wins. Otherwise a result
                // field that is present and not a boolean becomes the payload. If neither holds,
                // the whole response is returned, so a response with result true and no data comes
                // back unchanged.
                if (res == null) return null
                // This cast, like the two below, throws if the value is not a UTSJSONObject.
                var raw = res as UTSJSONObject
                if (raw.get("data") != null) {
                    return raw.get("data") as UTSJSONObject
                }
                // UTSAndroid.typeof separates a boolean result, which is only a status, from a
                // result that carries the object.
                if (raw.get("result") != null && UTSAndroid.`typeof`(raw.get("result")) != "boolean") {
                    raw = raw.get("result") as UTSJSONObject
                }
                return raw
            }

            // 拉取回显数据
            fun loadEcho(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Fully qualified because this local function shadows the package-level
                    // loadEcho, and an unqualified call would recurse into itself. The package
                    // function receives the id refs, with getBackDetailJson and fillFormFromParams
                    // passed as function references.
                    uni.UNI3D5F401.loadEcho(zid, customerId, ::getBackDetailJson, ::fillFormFromParams)
                })
            }

            // Runs once when the page opens and sets up the ids, the floor tabs and the first
            // floor before any network call.
            onLoad(fun(info: UTSJSONObject) {
                // Ids are converted with toString(10) when present and set to empty strings when
                // absent.
                val userjson = getUser() as UTSJSONObject?
                if (userjson != null) {
                    zid.value = if (userjson["zid"] != null) (userjson["zid"]!!).toString(
                        10
                    ) else ""
                }
                if (info != null) {
                    customerId.value = if (info["customerId"] != null) (info["customerId"]!!).toString(
                        10
                    ) else ""
                    customOrderId.value = if (info["orderDegsinId"] != null) (info["orderDegsinId"]!!).toString(
                        10
                    ) else ""
                }
                // Three floor labels. Their indexes 0 to 2 map to one to three floors through
                // fillFlowLayoutList.
                floorList.value = _uA(
                    "平层",
                    "二层",
                    "三层"
                )
                // Builds the single default floor for index 0, so the form shows one floor before
                // any saved data arrives.
                fillFlowLayoutList(selectfloorIndex.value)
                // loadEcho starts only after the style request has fulfilled, so
                // fillFormFromParams can match the saved style code against a filled styleList.
                getSelectDefine().then(fun() {
                    loadEcho()
                })
            })

            // Render closure. It reads the refs directly, so the tree follows each assignment to
            // floorList, flowLayoutList, styleList, vrAddressList and the text refs.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "backStyle", "scroll-y" to "true"), _uA(
                    _cE("view", null, _uA(
                        _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to "上传建筑效果图")),
                        _cE("view", _uM("class" to "flowStyle"), _uA(
                            _cE("view", _uM("class" to "flowTitleLine"), _uA(
                                _cE("text", _uM("class" to "flowName"), "楼层"),
                                _cE("text", _uM("class" to "flowStar"), "*")
                            )),
                            _cE("view", _uM("class" to "flowContent"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(floorList.value, fun(item, index, __index, _cached): Any {
                                    // A floor tab is blue with white text when its index equals
                                    // selectfloorIndex, and grey otherwise. Tapping it rebuilds
                                    // the floors for that index.
                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (numberEquals(index, selectfloorIndex.value)) "#006CFF" else "#EDF0F5", "color" to if (numberEquals(index, selectfloorIndex.value)) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                        changeFloor(item, index)
                                    }, "class" to "flowItem"), _tD(item), 13, _uA("onClick"))
                                }), 256)
                            )),
                            _cE("view", _uM("class" to "shenkuanStyle"), _uA(
                                _cE("view", _uM("class" to "shenkuanItem"), _uA(
                                    _cE("view", _uM("class" to "flowTitleLine"), _uA(
                                        _cE("text", _uM("class" to "flowName"), "进深"),
                                        _cE("text", _uM("class" to "flowStar"), "*")
                                    )),
                                    _cE("view", _uM("class" to "shenkuanInputUnit"), _uA(
                                        _cE("input", _uM("onInput" to ::onInputDepth, "class" to "shenkuanInput", "type" to "text", "placeholder" to "请输入", "value" to depth.value), null, 40, _uA("value")),
                                        _cE("text", _uM("class" to "flowName"), "m")
                                    ))
                                )),
                                _cE("view", _uM("class" to "shenkuanSecondItem"), _uA(
                                    _cE("view", _uM("class" to "flowTitleLine"), _uA(
                                        _cE("text", _uM("class" to "flowName"), "面宽"),
                                        _cE("text", _uM("class" to "flowStar"), "*")
                                    )),
                                    _cE("view", _uM("class" to "shenkuanInputUnit"), _uA(
                                        _cE("input", _uM("onInput" to ::onInputWidthFace, "class" to "shenkuanInput", "type" to "text", "placeholder" to "请输入", "value" to widthFace.value), null, 40, _uA("value")),
                                        _cE("text", _uM("class" to "flowName"), "m")
                                    ))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(flowLayoutList.value, fun(item, index, __index, _cached): Any {
                                // One block per entry of flowLayoutList. The loop index is the
                                // floor position that onInputArea and selectFilter use to find the
                                // row.
                                return _cE("view", _uM("class" to "layout"), _uA(
                                    _cE("view", _uM("class" to "layoutName"), _uA(
                                        _cE("view", _uM("class" to "laoutNameLine")),
                                        _cE("view", _uM("class" to "laoutNameContent"), _uA(
                                            _cE("text", _uM("class" to "laoutNameContentName"), _tD(item.floor), 1),
                                            _cE("text", _uM("class" to "laoutNameContentStar"), "*")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "shenkuanInputUnit"), _uA(
                                        _cE("input", _uM("class" to "shenkuanInput", "type" to "text", "placeholder" to "请输入", "value" to item.area, "onInput" to fun(event: UniInputEvent) {
                                            // Passes the floor index along, so typing updates only
                                            // that floor's area.
                                            onInputArea(event, index)
                                        }), null, 40, _uA("value", "onInput")),
                                        _cE("text", _uM("class" to "flowName"), "m")
                                    )),
                                    _cE("view", _uM("class" to "layoutItemStyle"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "layoutItemName"), _tD(item.bedRoom.name), 1),
                                            _cE("view", _uM("class" to "layoutItemView"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.bedRoom.detail, fun(cItem, cIndex, __index, _cached): Any {
                                                    // Option colours follow isSelected. A tap passes the
                                                    // option index and floor index to selectFilter with
                                                    // the bed type. The four blocks below repeat this
                                                    // for toilet, kitchen, living and dining.
                                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (cItem.isSelected) "#006CFF" else "#EDF0F5", "color" to if (cItem.isSelected) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                                        selectFilter(cItem, cIndex, index, "bed")
                                                    }, "class" to "layoutItemViewName", "key" to cIndex), _tD(cItem.name), 13, _uA("onClick"))
                                                }), 128)
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "layoutItemStyle"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "layoutItemName"), _tD(item.toiletNum.name), 1),
                                            _cE("view", _uM("class" to "layoutItemView"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.toiletNum.detail, fun(cItem, cIndex, __index, _cached): Any {
                                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (cItem.isSelected) "#006CFF" else "#EDF0F5", "color" to if (cItem.isSelected) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                                        selectFilter(cItem, cIndex, index, "toilet")
                                                    }, "class" to "layoutItemViewName", "key" to cIndex), _tD(cItem.name), 13, _uA("onClick"))
                                                }), 128)
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "layoutItemStyle"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "layoutItemName"), _tD(item.kitchenRoom.name), 1),
                                            _cE("view", _uM("class" to "layoutItemView"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.kitchenRoom.detail, fun(cItem, cIndex, __index, _cached): Any {
                                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (cItem.isSelected) "#006CFF" else "#EDF0F5", "color" to if (cItem.isSelected) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                                        selectFilter(cItem, cIndex, index, "kitchen")
                                                    }, "class" to "layoutItemViewName", "key" to cIndex), _tD(cItem.name), 13, _uA("onClick"))
                                                }), 128)
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "layoutItemStyle"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "layoutItemName"), _tD(item.livingRoom.name), 1),
                                            _cE("view", _uM("class" to "layoutItemView"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.livingRoom.detail, fun(cItem, cIndex, __index, _cached): Any {
                                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (cItem.isSelected) "#006CFF" else "#EDF0F5", "color" to if (cItem.isSelected) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                                        selectFilter(cItem, cIndex, index, "living")
                                                    }, "class" to "layoutItemViewName", "key" to cIndex), _tD(cItem.name), 13, _uA("onClick"))
                                                }), 128)
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "layoutItemStyle"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "layoutItemName"), _tD(item.diningRoom.name), 1),
                                            _cE("view", _uM("class" to "layoutItemView"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.diningRoom.detail, fun(cItem, cIndex, __index, _cached): Any {
                                                    return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (cItem.isSelected) "#006CFF" else "#EDF0F5", "color" to if (cItem.isSelected) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                                        selectFilter(cItem, cIndex, index, "dining")
                                                    }, "class" to "layoutItemViewName", "key" to cIndex), _tD(cItem.name), 13, _uA("onClick"))
                                                }), 128)
                                            ))
                                        ))
                                    ))
                                ))
                            }), 256),
                            _cE("view", _uM("style" to _nS(_uM("margin-top" to "32rpx")), "class" to "shenkuanItem"), _uA(
                                _cE("view", _uM("class" to "flowTitleLine"), _uA(
                                    _cE("text", _uM("class" to "flowName"), "风格"),
                                    _cE("text", _uM("class" to "flowStar"), "*")
                                )),
                                _cE("view", _uM("class" to "layoutItemView"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(styleList.value, fun(item, index, __index, _cached): Any {
                                        // A style is highlighted when its index equals
                                        // selectStyleIndex, and tapping it stores that index. The
                                        // label shown is defineName.
                                        return _cE("text", _uM("style" to _nS(_uM("backgroundColor" to if (numberEquals(selectStyleIndex.value, index)) "#006CFF" else "#EDF0F5", "color" to if (numberEquals(selectStyleIndex.value, index)) "#FFFFFF" else "#191636")), "onClick" to fun() {
                                            selectStyle(index)
                                        }, "class" to "layoutItemViewName", "key" to index), _tD(item.defineName), 13, _uA("onClick"))
                                    }), 128)
                                ))
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("margin-top" to "16px")), "class" to ""), _uA(
                                _cE("text", _uM("style" to _nS(_uM("color" to "#191636", "font-size" to "14px", "font-weight" to "bold"))), "设计介绍", 4),
                                _cE("view", _uM("class" to "design"), _uA(
                                    _cE("textarea", _uM("class" to "designInput", "placeholder" to "请输入", "name" to "", "id" to "", "cols" to "30", "rows" to "10", "modelValue" to indtroduce.value, "onInput" to fun(event: UniInputEvent) {
                                        // Each input writes the textarea's text straight into
                                        // indtroduce.
                                        indtroduce.value = event.detail.value
                                    }), null, 40, _uA("modelValue", "onInput"))
                                ))
                            ), 4)
                        )),
                        _cE("view"),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "mainPicRef", "ref" to mainPicChild, "name" to "主图(1张)*", "type" to "mainPic", "isMust" to true, "maxNum" to 1), null, 512)
                        )),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "designPicRef", "ref" to effectChild, "name" to "设计图片(最多9张)*", "type" to "designPic", "isMust" to true, "maxNum" to 9), null, 512)
                        )),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "pdfRef", "ref" to fileChild, "name" to "设计PDF", "type" to "pdf", "isMust" to false, "maxNum" to 3), null, 512)
                        )),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "originalRef", "ref" to cadChild, "name" to "原始设计(选填)", "type" to "original", "isMust" to false, "maxNum" to 3), null, 512)
                        )),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cV(unref(GenPagesCompAddpicJZAddPicCompClass), _uM("ref_key" to "videoRef", "ref" to videoChild, "name" to "视频(最多3个)", "type" to "video", "isMust" to false, "maxNum" to 3), null, 512)
                        )),
                        _cE("view", _uM("class" to "picRelated"), _uA(
                            _cE("text", _uM("class" to "addPicComp-title"), "VR地址"),
                            _cE("view", _uM("class" to "vr-card"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(vrAddressList.value, fun(item, index, __index, _cached): Any {
                                    // One row per VR entry, shown with a number counted from 1.
                                    // Input goes to onInputChange with the entry's index.
                                    return _cE("view", _uM("key" to index, "class" to "vr-item"), _uA(
                                        _cE("text", _uM("class" to "vr-index"), _tD(index + 1), 1),
                                        _cE("input", _uM("class" to "vr-input", "type" to "text", "placeholder" to "请输入VR地址", "value" to item, "onInput" to fun(event: UniInputEvent) {
                                            onInputChange(event, index)
                                        }), null, 40, _uA("value", "onInput")),
                                        if (vrAddressList.value.length > 1) {
                                            // The delete mark appears only while there are two or
                                            // more entries, which keeps at least one row in the
                                            // list.
                                            _cE("text", _uM("key" to 0, "class" to "vr-delete", "onClick" to fun() {
                                                removeVrAddress(index)
                                            }), "×", 8, _uA("onClick"))
                                        } else {
                                            // With a single entry, a placeholder node takes the
                                            // delete mark's place.
                                            _cC("v-if", true)
                                        }
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to "vr-add-btn", "onClick" to ::addVrAddress), _uA(
                                    _cE("text", _uM("class" to "vr-add-text"), "+ 新增VR地址")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "submit-wrap"), _uA(
                            _cE("view", _uM("class" to "submit-btn", "onClick" to ::submitForm), _uA(
                                _cE("text", _uM("class" to "submit-btn-text"), "立即提交")
                            ))
                        ))
                    ))
                ))
            }
        }
        // Built on first access from styles0 and reused after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Getter that builds a new map on every access; styles reads it once, when it is first
        // needed.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class props used in the render tree. Numeric values carry no
                // unit, while a few values are strings such as percentages and the status bar
                // variable.
                return _uM(
                    "backStyle" to _pS(_uM("backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)")),
                    "flowStyle" to _pS(_uM("display" to "flex", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
                    "flowTitleLine" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 8)),
                    "flowName" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold")),
                    "flowStar" to _pS(_uM("color" to "#FF5A62", "fontSize" to 14, "fontWeight" to "bold")),
                    "flowContent" to _pS(_uM("display" to "flex", "flexDirection" to "row", "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
                    "flowItem" to _pS(_uM("paddingTop" to 8, "paddingRight" to 22, "paddingBottom" to 8, "paddingLeft" to 22, "backgroundColor" to "#EDF0F5", "marginRight" to 16, "fontSize" to 14, "color" to "#191636", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "shenkuanStyle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 16)),
                    "shenkuanItem" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "shenkuanSecondItem" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)),
                    "shenkuanInputUnit" to _pS(_uM("display" to "flex", "flexDirection" to "row", "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "justifyContent" to "space-between", "alignItems" to "center", "overflow" to "hidden")),
                    "shenkuanInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "layoutName" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 16, "marginBottom" to 8)),
                    "laoutNameLine" to _pS(_uM("backgroundColor" to "#006CFF", "width" to 4, "height" to 20)),
                    "laoutNameContent" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginLeft" to 4, "color" to "#006CFF", "fontSize" to 14, "fontWeight" to "bold")),
                    "layoutItemStyle" to _pS(_uM("display" to "flex")),
                    "layoutItemName" to _pS(_uM("fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginBottom" to 8, "marginTop" to 8)),
                    "layoutItemView" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "layoutItemViewName" to _pS(_uM("paddingTop" to 6, "paddingRight" to 22, "paddingBottom" to 6, "paddingLeft" to 22, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginRight" to 8, "marginBottom" to 8)),
                    "design" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 8)),
                    "designInput" to _pS(_uM("borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#CBD7EB", "borderRightColor" to "#CBD7EB", "borderBottomColor" to "#CBD7EB", "borderLeftColor" to "#CBD7EB")),
                    "picRelated" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8)),
                    "addPicComp-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8)),
                    "vr-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "vr-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#EEEEEE")),
                    "vr-index" to _pS(_uM("width" to 20, "fontSize" to 14, "color" to "#191636")),
                    "vr-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "height" to 40)),
                    "vr-delete" to _pS(_uM("width" to 24, "textAlign" to "center", "fontSize" to 20, "color" to "#999AA8")),
                    "vr-add-btn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 36, "marginTop" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "vr-add-text" to _pS(_uM("fontSize" to 13, "color" to "#006CFF")),
                    "submit-wrap" to _pS(_uM("paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 24, "paddingLeft" to 12)),
                    "submit-btn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 44, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)),
                    "submit-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF", "fontWeight" to 500))
                )
            }
        // Component options with no props, emits, injections or registered child components. The
        // nav and upload components are referenced directly in the render tree instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
