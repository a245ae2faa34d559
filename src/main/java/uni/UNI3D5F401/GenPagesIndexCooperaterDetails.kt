/*
 * Renders a partner detail page with a summary card from one detail request, a grid of document
 * photos, and two tabs that each hold a paginated record list. setup creates every reactive ref
 * and binds the private companion helpers to those refs through small closures (getData,
 * getVipData, getBuyData and the event handlers). It then returns the render function, which reads
 * the refs on each render. onLoad has to run before any request: it resolves the current user id
 * and the page options, then starts the detail request and the first VIP page. The two lists keep
 * separate page numbers, loaded flags and no-more flags, but they share the loading and
 * isRefreshing flags, so a request for either tab also blocks load-more on the other.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose whole behaviour sits in the companion object: setup builds the state and
 * the render function, and styles supplies the rules for the class names the render uses.
 */
open class GenPagesIndexCooperaterDetails(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    companion object {
        /**
         * Formats any time value with the fixed pattern year-month-day hour:minute:second through
         * formatTime. It is used for the join date and for the dates in both record lists.
         */
        private fun formatDate(time: Any?): String {
            return formatTime(time, "YYYY-MM-DD HH:mm:ss")
        }
        
        /**
         * Returns the row count of the list the active tab shows. Tab 0 counts VIP records, and
         * any other index counts purchase records. The render uses this count to decide whether to
         * show the empty notice.
         */
        private fun currentCount(tabIndex: Ref<Number>, vipLogsList: Ref<UTSArray<JZCooperaterVipRecordModel>>, buyCountsList: Ref<UTSArray<JZSaleCooperateListModel>>): Number {
            if ( numberEquals(tabIndex.value, 0) ) {
                return vipLogsList.value.length
            }
            return buyCountsList.value.length
        }
        /**
         * Maps the partner type code to a display label for the three codes listed here. Any other
         * code yields an empty string, so the badge is then blank, although it is still rendered
         * whenever type itself is non-empty.
         */
        private fun getTypeStr(type: String): String {
            when (type) {
                "449900360001" -> 
                    return "个人"
                "449900360002" -> 
                    return "个体"
                "449900360003" -> 
                    return "企业"
                else -> 
                    return ""
            }
        }
        
        // 纯函数：拆分多份照片（竖线隔开）
        private fun splitUrls(raw: String): UTSArray<String> {
            // Example: "a.jpg| b.jpg ||" splits into "a.jpg", " b.jpg ", "" and "". After trimming
            // and dropping the blanks this gives ["a.jpg", "b.jpg"].
            var arr = UTSArray<String>()
            // An empty input returns an empty array without splitting.
            if ( raw != "" ) {
                val items = raw.split("|")
                for (it in items){
                    if ( it != null ){
                        // Trimming removes spaces around the separators, and whitespace-only
                        // pieces are dropped so they never become blank image entries.
                        val trimmed = it.trim()
                        if ( trimmed != "" ) {
                            arr.push(trimmed)
                        }
                    }
                }
            }
            
            return arr
        }
        
        // 加载详情数据
        private fun loadData(uId: Ref<String>, cooperaterId: Ref<String>, cooperater: Ref<JZCooperaterListModel>, allPhotoList: Ref<UTSArray<String>>, splitUrls: (String) -> UTSArray<String>): UTSPromise<Unit> {
            // Posts the logged-in user id and the partner id to the detail endpoint and stores the
            // parsed result as the partner the card shows. It then rebuilds the photo list from
            // businessLicense, idCardFront, idCardBack, handCardPic and agreementPic, in that
            // order.
            return wrapUTSPromise {
                try {
                    val jsonObj = await(post("salePartners/detail", _uO("userId" to uId.value, "id" to cooperaterId.value)))
                    // A null response leaves the partner and the photo list unchanged, and no
                    // toast is shown.
                    if ( jsonObj != null ) {
                        // If the cast or fromJson throws, control goes to the catch below rather
                        // than leaving the page half updated.
                        val json = jsonObj as UTSJSONObject
                        val model = JZCooperaterDetailRepModel.fromJson(json)
                        cooperater.value = model.result
                        
                        // 合并所有图片字段为数组
                        var urls = _uA(
                            model.result.businessLicense,
                            model.result.idCardFront,
                            model.result.idCardBack,
                            model.result.handCardPic,
                            model.result.agreementPic
                        )
                        // Each field may hold several URLs joined by "|", so every field goes
                        // through splitUrls and its pieces are appended in order. For example,
                        // fields "a|b", "", "c", "", "" give [a, b, c].
                        var allUrls = UTSArray<String>()
                        run {
                            var idx: Number = 0
                            while (idx < urls.length) {
                                val handledUrls = splitUrls(urls[idx])
                                run {
                                    var uIdx: Number = 0
                                    while (uIdx < handledUrls.length) {
                                        allUrls.push(handledUrls[uIdx])
                                        uIdx++
                                    }
                                }
                                idx++
                            }
                        }
                        
                        // The array is replaced as a whole, so a refresh does not duplicate
                        // photos. showPreview indexes into this same array.
                        allPhotoList.value = allUrls
                    }
                }
                catch (e: Throwable) {
                    // Any exception is logged and shown as a generic failure toast, and the
                    // previous data stays on screen.
                    console.log("加载失败:" + JSON.stringify(e))
                    showToast(ShowToastOptions(
                        title = "请求失败",
                        icon = "none"
                    ))
                }
            }
        }
        
        // 加载升级VIP记录
        private fun loadVipData(loading: Ref<Boolean>, cooperaterUserId: Ref<String>, pageSize: String, vipPageNo: Ref<Number>, inviteBusinessType: String, vipLogsList: Ref<UTSArray<JZCooperaterVipRecordModel>>, vipNoMore: Ref<Boolean>, isRefreshing: Ref<Boolean>, isRefresh: Boolean): UTSPromise<Unit> {
            // Fetches one page of VIP records for the partner's own user id (cooperaterUserId, not
            // the logged-in uId) together with the fixed business type. When isRefresh is true the
            // page replaces the list; otherwise it is appended. Callers set vipPageNo before
            // calling: 1 for a refresh, or the incremented value for load-more.
            return wrapUTSPromise {
                // Set before the request so that handleLoadMore ignores scroll events until
                // finally clears it.
                loading.value = true
                try {
                    val jsonObj = await(post("order/list", _uO("userId" to cooperaterUserId.value, "pageSize" to pageSize, "pageNo" to vipPageNo.value, "businessType" to inviteBusinessType)))
                    if ( jsonObj != null ) {
                        val json = jsonObj as UTSJSONObject
                        val model = JZCooperaterVipRecordRepModel.fromJson(json)
                        if ( isRefresh ) {
                            vipLogsList.value = model.list
                        }
                        else {
                            vipLogsList.value = vipLogsList.value.concat(model.list)
                        }
                        // A page shorter than pageSize marks the end. With pageSize "10", a page
                        // of 7 rows sets vipNoMore to true. Exactly 10 rows keeps it false, so the
                        // next scroll requests the following page, which may return 0 rows and
                        // only then end the list.
                        vipNoMore.value = model.list.length < parseInt(pageSize)
                    }
                    else {
                        // A null response is treated as the end of the list, so load-more stops
                        // asking.
                        vipNoMore.value = true
                    }
                }
                catch (e: Throwable) {
                    // Rolls back the page number that handleLoadMore incremented, so the next
                    // scroll retries the same page. For example, a failed page 3 leaves vipPageNo
                    // at 2. Refresh calls already sit at 1 and are left alone.
                    if ( !isRefresh ) {
                        vipPageNo.value = vipPageNo.value - 1
                    }
                    console.log("加载失败:" + JSON.stringify(e))
                    showToast(ShowToastOptions(
                        title = "请求失败",
                        icon = "none"
                    ))
                }
                finally{
                    // Runs on success and on failure. Clearing isRefreshing also hides the
                    // pull-down indicator bound to refresher-triggered.
                    loading.value = false
                    isRefreshing.value = false
                }
            }
        }
        
        // 加载购买记录
        private fun loadBuyData(loading: Ref<Boolean>, cooperaterUserId: Ref<String>, pageSize: String, buyPageNo: Ref<Number>, buyCountsList: Ref<UTSArray<JZSaleCooperateListModel>>, buyNoMore: Ref<Boolean>, isRefreshing: Ref<Boolean>, isRefresh: Boolean): UTSPromise<Unit> {
            // Same flow as loadVipData, but against the purchase-record endpoint and without a
            // business type. It writes to the purchase list, its page number and its no-more flag,
            // and shares the same loading and isRefreshing flags.
            return wrapUTSPromise {
                loading.value = true
                try {
                    val jsonObj = await(post("saleExchangeOrder/list", _uO("userId" to cooperaterUserId.value, "pageSize" to pageSize, "pageNo" to buyPageNo.value)))
                    if ( jsonObj != null ) {
                        val json = jsonObj as UTSJSONObject
                        val model = JZCooperaterBuyRecordRepModel.fromJson(json)
                        if ( isRefresh ) {
                            buyCountsList.value = model.list
                        }
                        else {
                            buyCountsList.value = buyCountsList.value.concat(model.list)
                        }
                        // Same end-of-list rule as the VIP list: fewer rows than
                        // parseInt(pageSize) means there are no further pages.
                        buyNoMore.value = model.list.length < parseInt(pageSize)
                    }
                    else {
                        buyNoMore.value = true
                    }
                }
                catch (e: Throwable) {
                    // Undoes the increment that handleLoadMore made before this append request, so
                    // the failed page is requested again next time.
                    if ( !isRefresh ) {
                        buyPageNo.value = buyPageNo.value - 1
                    }
                    console.log("加载失败:" + JSON.stringify(e))
                    showToast(ShowToastOptions(
                        title = "请求失败",
                        icon = "none"
                    ))
                }
                finally{
                    // Clearing the shared loading flag re-enables load-more for both tabs and lets
                    // the empty notice appear if the list is still empty.
                    loading.value = false
                    isRefreshing.value = false
                }
            }
        }
        
        // 切换 tab 的分发逻辑
        private fun handleTabClick(tabIndex: Ref<Number>, vipLogsLoaded: Ref<Boolean>, vipPageNo: Ref<Number>, loadVipData: (Boolean) -> UTSPromise<Unit>, buyCountsLoaded: Ref<Boolean>, buyPageNo: Ref<Number>, loadBuyData: (Boolean) -> UTSPromise<Unit>, i: Number) {
            // Clicking the tab already shown returns at once, so nothing reloads.
            if ( numberEquals(tabIndex.value, i) ) {
                return
            }
            tabIndex.value = i
            // The first visit to a tab triggers a refresh load of page 1. The loaded flag is set
            // before the request starts, so switching away and back while it is in flight does not
            // request again. Later visits only change tabIndex and show the rows already held.
            if ( numberEquals(i, 0) && !vipLogsLoaded.value ) {
                vipLogsLoaded.value = true
                vipPageNo.value = 1
                loadVipData(true)
                return
            }
            if ( numberEquals(i, 1) && !buyCountsLoaded.value ) {
                buyCountsLoaded.value = true
                buyPageNo.value = 1
                loadBuyData(true)
                return
            }
        }
        
        // 图片预览
        private fun showPreview(allPhotoList: Ref<UTSArray<String>>, index: Number) {
            // Opens the image viewer on the whole photo list, starting at the tapped photo. The
            // index comes from the render loop's key, which for an array is the element position.
            var urls = allPhotoList.value
            previewImage(PreviewImageOptions(current = allPhotoList.value[index], urls = urls))
        }
        
        // 下拉刷新：根据当前 tab 刷新对应列表
        private fun handleRefresh(isRefreshing: Ref<Boolean>, loadData: () -> UTSPromise<Unit>, tabIndex: Ref<Number>, vipPageNo: Ref<Number>, vipNoMore: Ref<Boolean>, loadVipData: (Boolean) -> UTSPromise<Unit>, buyPageNo: Ref<Number>, buyNoMore: Ref<Boolean>, loadBuyData: (Boolean) -> UTSPromise<Unit>) {
            // Sets the flag that keeps the pull-down indicator visible; the list loader's finally
            // clears it.
            isRefreshing.value = true
            // The detail reload is not awaited, so it runs alongside the list reload and refreshes
            // the card and the photos too.
            loadData()
            // Only the active tab's list is reset to page 1, has its no-more flag cleared and is
            // reloaded. The other tab keeps its rows and page number until its own refresh or
            // load-more.
            if ( numberEquals(tabIndex.value, 0) ) {
                vipPageNo.value = 1
                vipNoMore.value = false
                loadVipData(true)
            }
            else {
                buyPageNo.value = 1
                buyNoMore.value = false
                loadBuyData(true)
            }
        }
        
        // 触底加载更多：按当前 tab 对应的游标触发追加加载
        private fun handleLoadMore(loading: Ref<Boolean>, tabIndex: Ref<Number>, vipNoMore: Ref<Boolean>, vipLogsLoaded: Ref<Boolean>, vipPageNo: Ref<Number>, loadVipData: (Boolean) -> UTSPromise<Unit>, buyNoMore: Ref<Boolean>, buyCountsLoaded: Ref<Boolean>, buyPageNo: Ref<Number>, loadBuyData: (Boolean) -> UTSPromise<Unit>) {
            // Ignores the scroll-to-bottom event while any list request is in flight, because both
            // tabs share loading.
            if ( loading.value ) {
                return
            }
            if ( numberEquals(tabIndex.value, 0) ) {
                // Stops once the last page came back short or the response was null. Only a
                // pull-down refresh clears this flag again.
                if ( vipNoMore.value ) {
                    return
                }
                // If this tab's list has never been requested, page 1 is loaded as a refresh
                // instead of being appended.
                if ( !vipLogsLoaded.value ) {
                    vipLogsLoaded.value = true
                    vipPageNo.value = 1
                    loadVipData(true)
                    return
                }
                // Advances the cursor before the request, and loadVipData rolls it back on
                // failure. For example, after page 2 has loaded, this requests page 3 and appends
                // its rows.
                vipPageNo.value = vipPageNo.value + 1
                loadVipData(false)
            }
            else {
                if ( buyNoMore.value ) {
                    return
                }
                if ( !buyCountsLoaded.value ) {
                    buyCountsLoaded.value = true
                    buyPageNo.value = 1
                    loadBuyData(true)
                    return
                }
                // Same advance-then-append step for the purchase list; loadBuyData undoes it if
                // the request fails.
                buyPageNo.value = buyPageNo.value + 1
                loadBuyData(false)
            }
        }
        /**
         * Builds the page state and wires the handlers. It runs once per page instance and returns
         * the render function below.
         */
        var setup: (__props: GenPagesIndexCooperaterDetails) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexCooperaterDetails
            val _cache = __ins.renderCache
            // Tab labels. Their positions 0 and 1 are the indexes used by tabIndex, handleTabClick
            // and the list switch in the render.
            val tabs = _uA(
                "升级VIP记录",
                "购买客户记录"
            )
            // 用户信息
            val uId = ref("")
            // 页面参数传入的合作方id
            val cooperaterId = ref("")
            // The partner's own user id, taken from the page options. Both record lists are
            // queried with it, while the detail request uses uId and cooperaterId.
            val cooperaterUserId = ref("")
            // Holds the stored current user object; only its zid field is read from it.
            val userInfo = ref<UTSJSONObject>(_uO())
            // 页面状态
            val loading = ref(false)
            // Bound to the scroll view's refresher-triggered attribute; it is true while a
            // pull-down refresh is pending.
            val isRefreshing = ref(false)
            // tab 当前索引（0=升级VIP记录，1=购买客户记录）
            val tabIndex = ref<Number>(0)
            // 详情数据
            val cooperater = ref<JZCooperaterListModel>(JZCooperaterListModel())
            // 图片相关
            val allPhotoList = ref<UTSArray<String>>(UTSArray())
            // 升级VIP记录
            val vipLogsList = ref<UTSArray<JZCooperaterVipRecordModel>>(UTSArray())
            // One-based page cursor for the VIP list, reset to 1 on every refresh or first load.
            val vipPageNo = ref<Number>(1)
            // Becomes true after a short or null page. It blocks further load-more for this tab
            // until a refresh clears it.
            val vipNoMore = ref(false)
            // Records whether page 1 was requested. onLoad sets it because tab 0 loads at once.
            val vipLogsLoaded = ref(false)
            
            // 购买客户记录
            val buyCountsList = ref<UTSArray<JZSaleCooperateListModel>>(UTSArray())
            // Same cursor, end flag and loaded flag for the purchase tab. That list stays unloaded
            // until the tab is first selected or scrolled.
            val buyPageNo = ref<Number>(1)
            val buyNoMore = ref(false)
            val buyCountsLoaded = ref(false)
            
            // Sent as a string. The loaders compare row counts against parseInt of it to detect
            // the last page.
            val pageSize = "10"
            // Passed unchanged as businessType to the VIP record request only.
            val inviteBusinessType = "44990035"
            
            // These closures bind the companion helpers to this instance's refs. That lets the
            // handlers pass loaders to one another and call them with only the isRefresh argument.
            val getData = fun(): UTSPromise<Unit> {
                return loadData(uId, cooperaterId, cooperater, allPhotoList, ::splitUrls)
            }
            val getVipData = fun(isRefresh: Boolean): UTSPromise<Unit> {
                return loadVipData(loading, cooperaterUserId, pageSize, vipPageNo, inviteBusinessType, vipLogsList, vipNoMore, isRefreshing, isRefresh)
            }
            val getBuyData = fun(isRefresh: Boolean): UTSPromise<Unit> {
                return loadBuyData(loading, cooperaterUserId, pageSize, buyPageNo, buyCountsList, buyNoMore, isRefreshing, isRefresh)
            }
            // Tab, preview, refresh and load-more handlers are what the render binds to its click,
            // refresher and scroll events.
            val tabClick = fun(i: Number) {
                handleTabClick(tabIndex, vipLogsLoaded, vipPageNo, getVipData, buyCountsLoaded, buyPageNo, getBuyData, i)
            }
            val previewPic = fun(index: Number) {
                showPreview(allPhotoList, index)
            }
            val onRefresh = fun() {
                handleRefresh(isRefreshing, getData, tabIndex, vipPageNo, vipNoMore, getVipData, buyPageNo, buyNoMore, getBuyData)
            }
            val onLoadMore = fun() {
                handleLoadMore(loading, tabIndex, vipNoMore, vipLogsLoaded, vipPageNo, getVipData, buyNoMore, buyCountsLoaded, buyPageNo, getBuyData)
            }
            
            // 页面 options：拿用户 id 和合作方 id
            onLoad(fun(options){
                // Without a stored user the page relaunches to the login route and sends no
                // requests.
                val currentUser = getUser()
                if ( currentUser == null ) {
                    reLaunch(ReLaunchOptions(url = "/pages/index/Login"))
                    return
                }
                userInfo.value = currentUser as UTSJSONObject
                // zid may be stored as a string or as a number. A number is converted in base 10,
                // and if neither form exists uId becomes empty.
                uId.value = userInfo.value.getString("zid")
                     ?: (userInfo.value.getNumber("zid")?.toString_number_nullable(10) ?: "")
                if ( options != null ) {
                    // Option values are converted to strings. A missing key, or options being
                    // null, leaves the id empty, and the requests are still sent with it.
                    cooperaterId.value = if (options.get("id") != null) {""+options.get("id").toString_number_nullable(10)} else {""}
                    cooperaterUserId.value = if (options.get("userId") != null) {""+options.get("userId").toString_number_nullable(10)} else {""}
                }
                
                // The detail request is not awaited, so the detail and the first VIP page load
                // concurrently.
                getData()
                // 默认显示 tab 0：先把 vipLogs 加载一页，购买客户记录懒加载
                vipLogsLoaded.value = true
                // vipPageNo still holds its initial value of 1 here, so no reset is needed before
                // this refresh load.
                getVipData(true)
            })
            // Runs on every change to a ref it reads. It draws, in order, the summary card, the
            // photo card, the tab bar, the active tab's records, the empty notice and a bottom
            // spacer.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore, "lower-threshold" to "50"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "boxView"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(cooperater.value.name), 1),
                                if (cooperater.value.type != "") {
                                    // The type badge appears only when type is non-empty.
                                    // Otherwise a v-if placeholder node keeps the sibling
                                    // positions stable.
                                    _cE("text", _uM("key" to 0, "class" to "typeLabel"), _tD(getTypeStr(cooperater.value.type)), 1)
                                }
                                else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "vipLabel"), _tD(cooperater.value.vipLevelName), 1)
                            )),
                            _cE("text", _uM("class" to "phone"), _tD(cooperater.value.phone), 1),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "moneyRow"), _uA(
                                _cE("view", _uM("class" to "moneyCell"), _uA(
                                    _cE("text", _uM("class" to "moneyTitle"), "充值"),
                                    _cE("text", _uM("class" to "moneyValueBlue"), _tD(cooperater.value.rechargeAmount) + "元", 1)
                                )),
                                _cE("view", _uM("class" to "moneyCell"), _uA(
                                    _cE("text", _uM("class" to "moneyTitle"), "消费"),
                                    _cE("text", _uM("class" to "moneyValue"), _tD(cooperater.value.consumptionAmount) + "元", 1)
                                )),
                                _cE("view", _uM("class" to "moneyCell"), _uA(
                                    _cE("text", _uM("class" to "moneyTitle"), "余额"),
                                    _cE("text", _uM("class" to "moneyValue"), _tD(cooperater.value.availableAmount) + "元", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "line")),
                            _cE("view", _uM("class" to "bottomRow"), _uA(
                                _cE("text", _uM("class" to "timePrefix"), "入驻时间："),
                                _cE("text", _uM("class" to "timeVal"), _tD(formatDate(cooperater.value.createDate)), 1),
                                _cE("view", _uM("class" to "buyCountRow"), _uA(
                                    _cE("text", _uM("class" to "buyText"), "共购买"),
                                    _cE("text", _uM("class" to "buyNum"), _tD(cooperater.value.buyNum), 1),
                                    _cE("text", _uM("class" to "buyText"), "个客户")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "cardTitle"), "证件及合作协议"),
                            _cE("view", _uM("class" to "picRow"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(allPhotoList.value, fun(url, key, index, _cached): Any {
                                    // Each photo is keyed by its array index, and a tap passes
                                    // that index to previewPic.
                                    return _cE("image", _uM("class" to "picItem", "key" to key, "src" to url, "mode" to "aspectFill", "onClick" to fun(){
                                        previewPic(key)
                                    }
                                    ), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )),
                        _cE("view", _uM("class" to "tabBar"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(item, i, index, _cached): Any {
                                // Each tab passes its index to tabClick. The active tab gets the
                                // tabTextActive class and the underline below its label.
                                return _cE("view", _uM("class" to "tabItem", "key" to i, "onClick" to fun(){
                                    tabClick(i)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tabText",
                                        if (numberEquals(tabIndex.value, i)) {
                                            "tabTextActive"
                                        }
                                        else {
                                            ""
                                        }
                                    ))), _tD(item), 3),
                                    if (numberEquals(tabIndex.value, i)) {
                                        _cE("view", _uM("key" to 0, "class" to "tabLine"))
                                    }
                                    else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA("onClick"))
                            }
                            ), 64) /* STABLE_FRAGMENT */
                        )),
                        if (numberEquals(tabIndex.value, 0)) {
                            // Only the active tab's list is rendered. Keys 0 and 1 make the two
                            // containers distinct nodes, so switching tabs replaces one with the
                            // other.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(vipLogsList.value, fun(log, key, index, _cached): Any {
                                    return _cE("view", _uM("class" to "recordCard", "key" to key), _uA(
                                        _cE("text", _uM("class" to "recordTitle"), _tD(log.name), 1),
                                        _cE("view", _uM("class" to "recordRow"), _uA(
                                            _cE("text", _uM("class" to "recordSub"), "微信单号："),
                                            _cE("text", _uM("class" to "recordSubVal"), _tD(log.tradeNo), 1)
                                        )),
                                        _cE("view", _uM("class" to "recordRow"), _uA(
                                            _cE("text", _uM("class" to "recordSub"), "购买时间："),
                                            _cE("text", _uM("class" to "recordSubVal"), _tD(formatDate(log.payDate)), 1)
                                        ))
                                    ))
                                }
                                ), 128)
                            ))
                        }
                        else {
                            _cE("view", _uM("key" to 1), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(buyCountsList.value, fun(b, key, index, _cached): Any {
                                    return _cE("view", _uM("class" to "recordCard", "key" to key), _uA(
                                        _cE("text", _uM("class" to "recordTitle"), _tD(b.name), 1),
                                        _cE("view", _uM("class" to "buyRow"), _uA(
                                            _cE("text", _uM("class" to "recordSub"), _tD(b.mobilePhone), 1),
                                            _cE("text", _uM("class" to "buyPrice"), _tD(b.price) + "元", 1)
                                        )),
                                        _cE("view", _uM("class" to "recordRow"), _uA(
                                            _cE("text", _uM("class" to "recordSub"), "系统单号："),
                                            _cE("text", _uM("class" to "recordSubVal"), _tD(b.orderCode), 1)
                                        )),
                                        _cE("view", _uM("class" to "recordRow"), _uA(
                                            _cE("text", _uM("class" to "recordSub"), "购买时间："),
                                            _cE("text", _uM("class" to "recordSubVal"), _tD(formatDate(b.createDate)), 1)
                                        ))
                                    ))
                                }
                                ), 128)
                            ))
                        }
                        ,
                        if (isTrue(!loading.value && numberEquals(currentCount(tabIndex, vipLogsList, buyCountsList), 0))) {
                            // Shown only when no request is running and the active tab's list is
                            // empty, so it stays hidden while a tab's first page is loading.
                            _cE("view", _uM("key" to 2, "class" to "empty"), _uA(
                                _cE("text", _uM("class" to "emptyText"), "暂无数据")
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("height" to "20px"))), null, 4)
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
        
        /**
         * Computed lazily on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Rules for the class names used in the render. The getter rebuilds the map on each read,
         * which is why styles caches its converted form.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("backgroundColor" to "#F6F7F8", "height" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)),
                    "card" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "cardTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "boxView" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")),
                    "title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "typeLabel" to _pS(_uM("marginLeft" to 4, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "fontSize" to 12, "color" to "#FFFFFF", "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)),
                    "vipLabel" to _pS(_uM("marginLeft" to "auto", "fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")),
                    "phone" to _pS(_uM("marginTop" to 8, "fontSize" to 14, "color" to "#191636")),
                    "line" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8)),
                    "moneyRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)),
                    "moneyCell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
                    "moneyTitle" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "moneyValue" to _pS(_uM("marginTop" to 4, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "moneyValueBlue" to _pS(_uM("marginTop" to 4, "fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")),
                    "bottomRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)),
                    "timePrefix" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "timeVal" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "buyCountRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "auto")),
                    "buyText" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "buyNum" to _pS(_uM("fontSize" to 12, "color" to "#006CFF")),
                    "picRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)),
                    "picItem" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "tabBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 50, "paddingLeft" to 8, "paddingRight" to 8)),
                    "tabItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginRight" to 16)),
                    "tabText" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "tabTextActive" to _pS(_uM("color" to "#006CFF", "fontWeight" to "bold")),
                    "tabLine" to _pS(_uM("width" to 24, "height" to 2, "marginTop" to 4, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1)),
                    "recordCard" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "recordTitle" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "recordRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)),
                    "recordSub" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
                    "recordSubVal" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
                    "buyRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)),
                    "buyPrice" to _pS(_uM("marginLeft" to "auto", "fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62")),
                    "empty" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40)),
                    "emptyText" to _pS(_uM("fontSize" to 14, "color" to "#999AA8"))
                )
            }
        /**
         * Component options: inherited attributes, and no props, emits, injections or child
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
