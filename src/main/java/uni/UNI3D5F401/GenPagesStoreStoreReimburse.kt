/*
 * Shows one store's reimbursement list with status tabs, pull-to-refresh, paged loading, a detail
 * popup and, for admins, an approval popup. setup keeps all page state in reactive refs. onLoad
 * reads the signed-in user and store, and getData posts reimburse/reimburseList with the selected
 * tab's status code and page number, then replaces or extends dataSource. Tab clicks, refresh and
 * a submitted approval reset pageNo to 1 and reload the first page, while scrolling to the bottom
 * advances pageNo. The render function returned by setup reads those refs, so each change repaints
 * the tabs, list and popups.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup, styles and option fields;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesStoreStoreReimburse : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesStoreStoreReimburse) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesStoreStoreReimburse
            val _cache = __ins.renderCache
            // Index i of this list is paired with statusCodes[i]; markStats holds the selected
            // index and is used to read both lists.
            val statusTabs = _uA(
                "全部",
                "已通过",
                "已驳回",
                "未审批"
            )
            // Must keep the same length and order as statusTabs. Index 0 is empty, so the "全部" tab
            // sends no status filter.
            val statusCodes = _uA(
                "",
                "449700050002",
                "449700050003",
                "449700050001"
            )
            val storeId = ref("")
            // Starts as an empty object and is filled in onLoad; userIdStr reads it to build the
            // userId sent with every request.
            val user = ref<UTSJSONObject>(_uO())
            val isAdmin = ref(false)
            // loading covers a first-page load and loadMore covers a next-page load; onLoadMore
            // checks both so only one page request is started at a time from scrolling.
            val loading = ref(false)
            val loadMore = ref(false)
            // Set once a page comes back shorter than the page size, or with no reply; it stops
            // further onLoadMore calls until a reset.
            val noMore = ref(false)
            val isRefreshing = ref(false)
            // Selected tab index, starting at 0, which is the unfiltered "全部" tab.
            val markStats = ref<Number>(0)
            // 1-based page number. It is raised before a next-page request and lowered again if
            // that request fails.
            val pageNo = ref<Number>(1)
            val dataSource = ref(UTSArray<JZReimburseListModel>())
            val showDetail = ref(false)
            val detailTitle = ref("")
            // Reset to an empty model each time the detail popup opens, so the previous item's
            // fields are not shown while the new detail loads.
            val detailData = ref(JZReimburseDetailRepModel())
            val detailImages = ref(UTSArray<String>())
            val showApprove = ref(false)
            // Id of the item whose approval popup is open; submitApprove sends it as "id".
            val approveUid = ref("")
            val approveOpinion = ref("")
            // A null or empty input returns "" without calling formatTime, so rows with no date
            // render a blank time.
            fun gen_formatDateTime_fn(s: String?): String {
                if (s != null && s != "") {
                    return formatTime(s, "YYYY-MM-DD HH:mm:ss")
                }
                return ""
            }
            val formatDateTime = ::gen_formatDateTime_fn
            // The pending code gives "待审批" only for non-admins, because admins see the "立即审批"
            // button in that slot. Any other status returns "", which renders an empty label.
            fun gen_statusText_fn(it: JZReimburseListModel): String {
                if (it.approvelStatus == "449700050002") {
                    return "通过"
                }
                if (it.approvelStatus == "449700050003") {
                    return "驳回"
                }
                if (it.approvelStatus == "449700050001" && !isAdmin.value) {
                    return "待审批"
                }
                return ""
            }
            val statusText = ::gen_statusText_fn
            // Only the code labelled "通过" is blue; rejected, pending and unknown statuses are all
            // red.
            fun gen_statusClass_fn(it: JZReimburseListModel): String {
                if (it.approvelStatus == "449700050002") {
                    return "statusBlue"
                }
                return "statusRed"
            }
            val statusClass = ::gen_statusClass_fn
            // Builds a line such as "<approver>于<formatted approval time>通过审批". It returns "" for
            // pending or unknown statuses, and the render function skips the line on "".
            fun gen_shenPiText_fn(it: JZReimburseListModel): String {
                if (it.approvelStatus == "449700050002") {
                    return it.approvelBy + "于" + formatDateTime(it.approvelDate) + "通过审批"
                }
                if (it.approvelStatus == "449700050003") {
                    return it.approvelBy + "于" + formatDateTime(it.approvelDate) + "驳回审批"
                }
                return ""
            }
            val shenPiText = ::gen_shenPiText_fn
            // Every request's userId comes from this, by passing the user ref to
            // UserIdStrFunction2 and calling the result.
            fun gen_userIdStr_fn(): String {
                return UserIdStrFunction2(user as Ref<UTSJSONObject?>)()
            }
            val userIdStr = ::gen_userIdStr_fn
            // Generation counter for first-page loads. Each request captures it, and a reply is
            // applied only if no newer first-page load has started since.
            var reqGen = 0
            fun getData(isRefresh: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // isRefresh=true 代表第一页数据
                    if (isRefresh) {
                        // Raising the counter before the request makes any reply still in flight
                        // stale, whether from another tab, an earlier refresh or a next-page load.
                        reqGen = reqGen + 1
                        loading.value = true
                    } else {
                        loadMore.value = true
                    }
                    // Read after the increment, so this request's own reply matches unless another
                    // first-page load starts before it returns.
                    val gen = reqGen
                    try {
                        // The page size "10" must stay equal to the 10 in the noMore check below,
                        // or paging stops too early or never stops.
                        val reqData = _uO("userId" to userIdStr(), "pageSize" to "10", "pageNo" to pageNo.value, "storeId" to storeId.value)
                        // With tab 0 the code is "", so approvelStatus is left out and all
                        // statuses are listed.
                        if (statusCodes[markStats.value] != "") {
                            reqData.set("approvelStatus", statusCodes[markStats.value])
                        }
                        // await suspends until the reply arrives. A non-null reply that is not a
                        // UTSJSONObject makes the cast throw, which lands in the catch below.
                        val replyData = post("reimburse/reimburseList", reqData).await() as UTSJSONObject?
                        if (gen != reqGen) {
                            // A reply that belongs to an older tab or refresh is dropped.
                        } else if (replyData != null) {
                            // 解析列表
                            val rowsArr = JsonUtils.toList(replyData, "reimburseList", { item ->
                                JZReimburseListModel.fromJson(item)
                            })
                            // A first-page load replaces the list; a next-page load appends with
                            // concat, which builds a new array assigned back to the ref.
                            if (isRefresh) {
                                dataSource.value = rowsArr
                            } else {
                                dataSource.value = dataSource.value.concat(rowsArr)
                            }
                            // 当返回条数小于页大小，认为已到最后一页
                            noMore.value = rowsArr.length < 10
                        } else {
                            // A null reply also stops paging, so scrolling does not keep retrying.
                            noMore.value = true
                        }
                    }
                     catch (e: Throwable) {
                        // Stale or not, a failure is logged here and a toast is shown.
                        console.log("加载失败:" + JSON.stringify(e))
                        // Undoes the increment from onLoadMore so the next scroll retries the same
                        // page. For example, if page 3 fails, pageNo goes back to 2, and the next
                        // scroll asks for 3 again.
                        if (!isRefresh && gen == reqGen) {
                            pageNo.value = pageNo.value - 1
                        }
                        uni_showToast(ShowToastOptions(title = "请求失败", icon = "none"))
                    } finally {
                        // The finally block runs for every outcome, including dropped replies, so
                        // the spinner and scroll guards are always released.
                        loading.value = false
                        loadMore.value = false
                        isRefreshing.value = false
                    }
                })
            }
            // Tapping the tab that is already selected does nothing, so no duplicate reload is
            // made.
            fun gen_segmentClick_fn(i: Number) {
                // 顶部分段点击
                if (numberEquals(markStats.value, i)) {
                    return
                }
                markStats.value = i
                // A new filter starts from page 1 with paging re-enabled, and getData(true)
                // replaces the list.
                pageNo.value = 1
                noMore.value = false
                getData(true)
            }
            val segmentClick = ::gen_segmentClick_fn
            // isRefreshing drives the scroll-view's refresher-triggered, and getData's finally
            // block sets it back to false.
            fun gen_onRefresh_fn() {
                // 下拉刷新
                isRefreshing.value = true
                pageNo.value = 1
                noMore.value = false
                getData(true)
            }
            val onRefresh = ::gen_onRefresh_fn
            // Skipped while any page request is running or after the last page, so fast repeated
            // scroll-to-bottom events add only one page at a time.
            fun gen_onLoadMore_fn() {
                // 上拉加载
                if (!loadMore.value && !loading.value && !noMore.value) {
                    pageNo.value = pageNo.value + 1
                    getData(false)
                }
            }
            val onLoadMore = ::gen_onLoadMore_fn
            // Splits a comma-separated picture field into trimmed, non-empty entries; for example
            // " a.png, ,b.png" gives ["a.png", "b.png"], and null or "" gives an empty array.
            fun gen_splitImages_fn(s: String?): UTSArray<String> {
                // 多张图片分割
                val arr = UTSArray<String>()
                if (s != null && s != "") {
                    // 图片地址 多张以逗号隔开
                    s.replace(UTSRegExp(",", "g"), "|").split("|").forEach(fun(it: String){
                        val t = it.trim()
                        if (t != "") {
                            arr.push(t)
                        }
                    }
                    )
                }
                return arr
            }
            val splitImages = ::gen_splitImages_fn
            // idx is the tapped image's position in detailImages, so the previewer opens on that
            // image within the whole set.
            fun gen_previewDetailImg_fn(idx: Number) {
                uni_previewImage(PreviewImageOptions(current = idx, urls = detailImages.value))
            }
            val previewDetailImg = ::gen_previewDetailImg_fn
            // Opens the popup at once with the row's reason as title and empty content, then fills
            // it when the detail reply arrives. On failure only a log is written, and the popup
            // stays open with empty fields.
            fun gen_detailClick_fn(it: JZReimburseListModel): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    detailTitle.value = it.reason
                    detailData.value = JZReimburseDetailRepModel()
                    detailImages.value = UTSArray<String>()
                    showDetail.value = true
                    try {
                        val replyData = post("reimburse/reimburseDetail", _uO("userId" to userIdStr(), "id" to it.ID)).await() as UTSJSONObject?
                        if (replyData != null) {
                            // A reply without a reimburseDetail object leaves the empty model and
                            // no images.
                            val d = replyData.getJSON("reimburseDetail")
                            if (d != null) {
                                detailData.value = JZReimburseDetailRepModel.fromJson(d)
                                // The image list is derived from the detail's pic field, not from
                                // the list row.
                                detailImages.value = splitImages(detailData.value.detail.pic)
                            }
                        }
                    }
                     catch (e: Throwable) {
                        console.log("详情加载失败:" + JSON.stringify(e))
                    }
                })
            }
            val detailClick = ::gen_detailClick_fn
            fun gen_closeDetail_fn() {
                showDetail.value = false
            }
            val closeDetail = ::gen_closeDetail_fn
            // Clears the opinion before opening, so text typed for an earlier item is not sent
            // with this one.
            fun gen_approveClick_fn(id: String) {
                approveUid.value = id
                approveOpinion.value = ""
                showApprove.value = true
            }
            val approveClick = ::gen_approveClick_fn
            fun gen_closeApprove_fn() {
                showApprove.value = false
            }
            val closeApprove = ::gen_closeApprove_fn
            // Copies each textarea input into approveOpinion, the value submitApprove sends.
            val onOpinionInput = fun(e: UniInputEvent) {
                approveOpinion.value = e.detail.value
            }
            // Called with the rejected code by the "驳回" button and with the passed code by the
            // "通过" button.
            fun gen_submitApprove_fn(approvelStatus: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val replyData = post("reimburse/approveled", _uO("userId" to userIdStr(), "approvelStatus" to approvelStatus, "id" to approveUid.value, "approvalOpinion" to approveOpinion.value)).await()
                        // Any non-null reply counts as success. A null reply gives no toast and
                        // leaves the popup open.
                        if (replyData != null) {
                            uni_showToast(ShowToastOptions(title = "操作成功"))
                            closeApprove()
                            // Reloads the first page so the approved row shows its new status and
                            // the "立即审批" button goes away.
                            pageNo.value = 1
                            noMore.value = false
                            getData(true)
                        }
                    }
                     catch (e: Throwable) {
                        console.log("审批失败:" + JSON.stringify(e))
                        uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                    }
                })
            }
            val submitApprove = ::gen_submitApprove_fn
            // getUser returning null sends the app to the login page, and the early return means
            // no list request is made.
            onLoad(fun(options: UTSJSONObject){
                val currentUser = getUser()
                if (currentUser == null) {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                user.value = currentUser as UTSJSONObject
                // A missing roleCode becomes "", so only an exact "admin" gives the approval
                // button.
                isAdmin.value = (user.value.getString("roleCode") ?: "") == "admin"
                if (options != null) {
                    // storeId is turned into a decimal string, so 7 and "7" both
                    // give "7". If it is absent the request sends "".
                    storeId.value = if (options["storeId"] != null) {
                        "" + options["storeId"].toString(10)
                    } else {
                        ""
                    }
                }
                // The first load runs as a first-page load, which also bumps reqGen.
                pageNo.value = 1
                getData(true)
            }
            )
            return fun(): Any? {
                // Root column: the tab strip on top, the list scroll-view filling the rest, and
                // the two popups rendered only while their flags are set.
                return _cE("view", _uM("class" to "temp"), _uA(
                    _cE("scroll-view", _uM("class" to "segmentScroll", "direction" to "horizontal", "scroll-x" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(statusTabs, fun(v, i, __i, _cached): Any {
                            // The "active" class marks the tab whose index equals markStats.
                            return _cE("view", _uM("class" to _nC(_uA(
                                "segmentItem",
                                if (numberEquals(markStats.value, i)) {
                                    "active"
                                } else {
                                    ""
                                }
                            )), "key" to i, "onClick" to fun(){
                                segmentClick(i)
                            }
), _tD(v), 11, _uA(
                                "onClick"
                            ))
                        }
), 64)
                    )),
                    _cE("scroll-view", _uM("class" to "list-scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, idx, __i, _cached): Any {
                            // Tapping anywhere on a row opens its detail popup.
                            return _cE("view", _uM("class" to "list", "key" to idx, "onClick" to fun(){
                                detailClick(item)
                            }
), _uA(
                                _cE("view", _uM("class" to "boxView"), _uA(
                                    _cE("text", _uM("class" to "title"), _tD(item.reason) + " - " + _tD(item.price) + "元", 1),
                                    if (isTrue(isAdmin.value && item.approvelStatus == "449700050001")) {
                                        // The "stop" modifier keeps this tap from also reaching
                                        // the row and opening the detail popup.
                                        _cE("view", _uM("key" to 0, "class" to "toDoBtn", "onClick" to withModifiers(fun(){
                                            approveClick(item.ID)
                                        }
, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("text", _uM("class" to "toDoText"), "立即审批")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to _nC(_uA(
                                            "statusText",
                                            statusClass(item)
                                        ))), _tD(statusText(item)), 3)
                                    }
                                )),
                                _cE("text", _uM("class" to "greyText"), _tD(item.createBy) + ":" + _tD(formatDateTime(item.createDate)), 1),
                                if (shenPiText(item) != "") {
                                    _cE("text", _uM("key" to 0, "class" to "greyText"), _tD(shenPiText(item)), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
), 128),
                        if (isTrue(!loading.value && numberEquals(dataSource.value.length, 0))) {
                            _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                                _cE("text", _uM("class" to "emptyText"), "暂无数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(noMore.value && dataSource.value.length > 0)) {
                            _cE("view", _uM("key" to 1, "class" to "noMore"), _uA(
                                _cE("text", _uM("class" to "noMoreText"), "暂无更多数据")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    )),
                    if (isTrue(showDetail.value)) {
                        // Tapping the dim mask closes the popup; the inner popup's stopped empty
                        // click handler keeps taps inside from closing it.
                        _cE("view", _uM("key" to 0, "class" to "mask", "onClick" to closeDetail), _uA(
                            _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun(){}
, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "popupTitle"), _tD(detailTitle.value), 1),
                                _cE("view", _uM("class" to "line")),
                                _cE("scroll-view", _uM("class" to "popupScroll", "scroll-y" to "true"), _uA(
                                    _cE("text", _uM("class" to "label14 mt12"), "支出事由：" + _tD(detailData.value.detail.reason), 1),
                                    _cE("text", _uM("class" to "label14 mt8"), "金额：" + _tD(detailData.value.detail.price) + "元", 1),
                                    _cE("text", _uM("class" to "label14 mt8"), "图片"),
                                    _cE("view", _uM("class" to "picRow"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(detailImages.value, fun(it, idx, __i, _cached): Any {
                                            return _cE("image", _uM("class" to "picImg", "key" to idx, "src" to it, "mode" to "aspectFill", "onClick" to fun(){
                                                previewDetailImg(idx)
                                            }
), null, 8, _uA(
                                                "src",
                                                "onClick"
                                            ))
                                        }
), 128)
                                    )),
                                    _cE("text", _uM("class" to "label14 mt8"), "描述：" + _tD(detailData.value.detail.remarks), 1),
                                    _cE("text", _uM("class" to "label14 mt8"), "流程"),
                                    _cE(Fragment, null, RenderHelpers.renderList(detailData.value.process, fun(it, idx, __i, _cached): Any {
                                        return _cE("view", _uM("class" to "processItem", "key" to idx), _uA(
                                            _cE("view", _uM("class" to "point")),
                                            _cE("view", _uM("class" to "processRight"), _uA(
                                                _cE("view", _uM("class" to "processRow"), _uA(
                                                    _cE("text", _uM("class" to "processContent"), _tD(it.content), 1),
                                                    _cE("text", _uM("class" to "processTime"), _tD(formatDateTime(it.createDate)), 1)
                                                )),
                                                if (it.realTradeNo != "") {
                                                    _cE("text", _uM("key" to 0, "class" to "processNo"), "NO:" + _tD(it.realTradeNo), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    }
), 128),
                                    _cE("view", _uM("style" to _nS(_uM("height" to "12px"))), null, 4)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showApprove.value)) {
                        // Same mask pattern as the detail popup; tapping outside closes it without
                        // submitting.
                        _cE("view", _uM("key" to 1, "class" to "mask", "onClick" to closeApprove), _uA(
                            _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun(){}
, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "popupTitle"), "审批意见"),
                                _cE("view", _uM("class" to "line")),
                                _cE("view", _uM("class" to "opinionBox"), _uA(
                                    _cE("textarea", _uM("class" to "opinionInput", "placeholder" to "请输入内容…", "onInput" to onOpinionInput), null, 32)
                                )),
                                _cE("view", _uM("class" to "popupFoot"), _uA(
                                    _cE("view", _uM("class" to "popupCancel", "onClick" to fun(){
                                        // Reject button; sends the code the tab list pairs with
                                        // "已驳回".
                                        submitApprove("449700050003")
                                    }
), _uA(
                                        _cE("text", _uM("class" to "popupCancelText"), "驳回")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "popupOk", "onClick" to fun(){
                                        // Approve button; sends the code the tab list pairs with
                                        // "已通过".
                                        submitApprove("449700050002")
                                    }
), _uA(
                                        _cE("text", _uM("class" to "popupOkText"), "通过")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Returns zid as a string when the string lookup finds one, else the numeric zid in base
         * 10 (a number 1001 gives "1001"), else "" when there is no user or zid.
         */
        fun `setup$lambda$16$gen_userIdStr_fn`(user: Ref<UTSJSONObject?>): String {
            // userId 可能为字符串或数字
            val zid = user.value?.getString("zid")
            val zidNumber = user.value?.getNumber("zid")
            if (zid != null) {
                return zid
            }
            if (zidNumber != null) {
                return zidNumber.toString(10)
            }
            return ""
        }
        /**
         * Built lazily, on first access, from styles0 through _nCS, then kept.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each call; reading styles instead reuses the cached
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("temp" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")), "segmentScroll" to _pS(_uM("width" to "100%", "height" to 46, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 20, "paddingRight" to 20)), "segmentItem" to _uM("" to _uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 32, "paddingLeft" to 14, "paddingRight" to 14, "marginRight" to 8, "fontSize" to 12, "color" to "#999AA8", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".active" to _uM("backgroundColor" to "#006CFF", "color" to "#FFFFFF")), "list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "statusText" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "marginLeft" to 8)), "statusBlue" to _pS(_uM("color" to "#006CFF")), "statusRed" to _pS(_uM("color" to "#FF5A62")), "greyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "marginTop" to 8)), "toDoBtn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 72, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "marginLeft" to 8)), "toDoText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)), "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "noMore" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0)), "noMoreText" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")), "mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingBottom" to 16)), "popupTitle" to _pS(_uM("display" to "flex", "justifyContent" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636", "paddingTop" to 16, "paddingBottom" to 16)), "popupScroll" to _pS(_uM("height" to 300, "paddingLeft" to 16, "paddingRight" to 16)), "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9")), "label14" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "mt8" to _pS(_uM("marginTop" to 8)), "mt12" to _pS(_uM("marginTop" to 12)), "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "picImg" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8, "marginBottom" to 8)), "processItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 16)), "point" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#006CFF", "marginTop" to 6, "marginRight" to 8)), "processRight" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "processRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "processContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "fontWeight" to "bold", "color" to "#191636")), "processTime" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 8)), "processNo" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginTop" to 4)), "opinionBox" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 12, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "opinionInput" to _pS(_uM("width" to "100%", "height" to 105, "fontSize" to 12, "color" to "#191636", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "popupFoot" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 12, "paddingLeft" to 16, "paddingRight" to 16)), "popupCancel" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "marginRight" to 8)), "popupCancelText" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "popupOk" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#006CFF")), "popupOkText" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")))
            }
        /**
         * Component options: no props, emits, injects or child components are declared, and
         * inherited attributes stay enabled.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
