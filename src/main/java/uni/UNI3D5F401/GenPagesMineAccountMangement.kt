/*
 * Builds the account-management page: a search box, a row of type tabs, a row of role tabs and a
 * paged, pull-to-refresh list of accounts with call, detail, edit and enable/disable actions. The
 * setup function keeps all page state in refs and plain locals that its handlers and render
 * function close over. onLoad reads the user id and then starts the role fetch and the first list
 * load. Changing the tab, role or search text resets paging through getAccountList(true), and
 * scrolling to the end appends the next page. requestSeq and currentTypeCode let each loader drop
 * replies that belong to an older request.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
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
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour is defined entirely by the companion's setup, styles and option fields.
 */
open class GenPagesMineAccountMangement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineAccountMangement) -> Any? = fun(__props: GenPagesMineAccountMangement): Any? {
            // The `!!` makes setup throw if it runs outside a component setup context, where there
            // is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineAccountMangement
            val _cache = __ins.renderCache
            // 分页参数
            val pageNo = ref<Number>(1)
            val pageSize = ref<Number>(10)
            // 状态管理
            val isLoading = ref(false)
            // noMore is set once a reply returns fewer rows than pageSize. Only a refresh clears
            // it, and while it is set, append loads return at once.
            val noMore = ref(false)
            // Bound to the scroll-view's refresher-triggered. Only the finally block of the latest
            // list request resets it.
            val isRefreshing = ref(false)
            // Incremented by each list request. Only the reply of the latest request is applied.
            var requestSeq = 0
            // Filled in onLoad. It is sent as userId with every request on this page.
            val userId = ref("")
            // 状态栏高度
            val statusBarHeight = ref(getSystemInfoSync().statusBarHeight)
            // 搜索关键词
            val searchKey = ref("")
            // 一级分类：CRM/工长端
            val typeTabs: UTSArray<String> = _uA(
                "CRM",
                "工长端"
            )
            // 一级分类的核心编码（CRM→crm，工长端→gc）
            val typeCodes: UTSArray<String> = _uA(
                "crm",
                "gc"
            )
            // 选中的一级分类索引（默认0=CRM）
            val tabIndex = ref<Number>(0)
            // 当前选中的一级分类的核心编码（用于接口请求）
            val currentTypeCode = ref("crm")
            // 二级分类：角色类型
            val roleTypeList = ref(_uA("全部"))
            // 角色与编码的映射数组（编码与名称一一对应）
            // 第一个""对应"全部"
            val roleCodes: UTSArray<String> = _uA(
                ""
            )
            // 选中的角色索引（默认0=全部）
            val roleIndex = ref<Number>(0)
            // 当前选中的角色编码（用于接口roleCode参数）
            val currentRoleCode = ref("")
            // 账号列表数据
            val dataList = ref(UTSArray<ZaUserInfo>())
            // 总条数
            val totalCount = ref<Number>(0)
            // Fetches the roles of the current type and rebuilds both roleTypeList and roleCodes,
            // with "全部"/"" first. A null reply leaves both as they are. Any thrown error,
            // including a failed cast of result, is only logged.
            fun gen_getRoleList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A reply for a type that is no longer selected is dropped, so a late reply of
                    // the type left behind does not replace the roles of the tab now shown.
                    val type = currentTypeCode.value
                    try {
                        val res = await(post("zaUserinfo/selectUserRole", _uO("userId" to userId.value, "type" to type))) as UTSJSONObject?
                        if (type != currentTypeCode.value) {
                            return@w
                        }
                        if (res != null) {
                            // Each entry must be an object whose roleName and roleCode are
                            // strings. Otherwise the cast throws and the catch below handles it.
                            val roleData = res["result"] as UTSArray<Any>
                            roleTypeList.value = _uA(
                                "全部"
                            )
                            // Truncating in place keeps the same array object that onRoleChange
                            // indexes into.
                            roleCodes.length = 0
                            roleCodes.push(
                                ""
                            )
                            for (item in roleData) {
                                val role = item as UTSJSONObject
                                roleTypeList.value.push(role["roleName"] as String)
                                roleCodes.push(role["roleCode"] as String)
                            }
                        }
                    } catch (e: Throwable) {
                        console.error("获取角色列表失败", e)
                    }
                })
            }
            // Function reference so the role loader can be called like the other handlers.
            val getRoleList = ::gen_getRoleList_fn
            // With isRefresh true, it starts again at page 1 and replaces the list even if a load
            // is in flight. With false, it appends the next page and does nothing while loading or
            // after noMore. Either way isLoading is raised before the request.
            fun getAccountList(isRefresh: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isRefresh) {
                        isLoading.value = true
                        pageNo.value = 1
                        noMore.value = false
                    } else if (isLoading.value || noMore.value) {
                        return@w
                    } else {
                        isLoading.value = true
                    }
                    // The counter is taken before the await, so any call that starts later makes
                    // this one stale. For example, request 3 in flight, then a tab change starts
                    // request 4: reply 3 is dropped and its finally leaves isLoading to request 4.
                    requestSeq++
                    val seq = requestSeq
                    try {
                        // Filters come from the state at call time. An empty roleCode or searchKey
                        // is sent as "".
                        val params = _uO(
                            "userId" to userId.value,
                            "pageSize" to pageSize.value,
                            "pageNo" to pageNo.value,
                            "type" to currentTypeCode.value,
                            "roleCode" to (currentRoleCode.value ?: ""),
                            "searchKey" to (searchKey.value ?: "")
                        )
                        // The cast allows a null reply, which skips the update block but still
                        // reaches the finally block.
                        val res = await(post("zaUserinfo/userinfoList", params)) as UTSJSONObject?
                        if (seq != requestSeq) {
                            return@w
                        }
                        if (res != null) {
                            // result must be an object. The lambda converts each element of its
                            // zaUserinfoList into a ZaUserInfo.
                            val result = res["result"] as UTSJSONObject
                            val newList: UTSArray<ZaUserInfo> = JsonUtils.toList(result, "zaUserinfoList", fun(item: UTSJSONObject): ZaUserInfo {
                                return ZaUserInfo.fromJson(item)
                            }
                            )
                            if (isRefresh) {
                                dataList.value = newList
                                // count is read as a Number and is only taken on refresh. Appended
                                // pages keep the total from the last refresh.
                                totalCount.value = result["count"] as Number
                            } else {
                                // concat builds a new array, so the ref is assigned a new value
                                // rather than mutated.
                                dataList.value = dataList.value.concat(newList)
                            }
                            // A short page marks the end. With pageSize 10, a reply of 7 rows sets
                            // noMore; a reply of exactly 10 does not, so one more request is made
                            // and may come back empty.
                            if (newList.length < pageSize.value) {
                                noMore.value = true
                            }
                            // Advances even on the last short page. This is harmless because
                            // noMore blocks further appends until a refresh resets pageNo to 1.
                            pageNo.value++
                        }
                    } catch (e: Throwable) {
                        // Any thrown error shows a toast and keeps the existing list and paging
                        // state.
                        showToast(ShowToastOptions(title = "数据请求失败", icon = "none"))
                    } finally {
                        // This runs on success, failure and a null response alike, but only for
                        // the latest request. Without it the guard would block all later loads and
                        // the pull-down spinner would never close.
                        if (seq == requestSeq) {
                            isLoading.value = false
                            isRefreshing.value = false
                        }
                    }
                })
            }
            // Both loads start without awaiting each other, so the role tabs and the list fill in
            // independently.
            onLoad(fun(options: OnLoadOptions) {
                // A null user is replaced by an empty object, so the zid lookup below never sees
                // null.
                val user = (getUser() ?: _uO()) as UTSJSONObject
                // A missing zid gives "". toString(10) writes the id in decimal.
                userId.value = user["zid"]?.toString(10) ?: ""
                getRoleList()
                getAccountList(true)
            }
            )
            // Tapping the tab already selected does nothing, so it does not reload. Otherwise the
            // role filter goes back to "全部"/"" before the list request, so that request is sent
            // with no role filter.
            val onTabChange = fun(index: Number) {
                if (numberEquals(tabIndex.value, index)) {
                    return
                }
                tabIndex.value = index
                currentTypeCode.value = typeCodes[index]
                roleIndex.value = 0
                currentRoleCode.value = ""
                // Only the names are reset here. roleCodes keeps its old entries until the new
                // role reply rebuilds it.
                roleTypeList.value = _uA(
                    "全部"
                )
                getRoleList()
                getAccountList(true)
            }
            // The index comes from the role tab's position in roleTypeList, so it relies on
            // roleCodes having the matching entry.
            val onRoleChange = fun(index: Number) {
                if (numberEquals(roleIndex.value, index)) {
                    return
                }
                roleIndex.value = index
                currentRoleCode.value = roleCodes[index]
                getAccountList(true)
            }
            // Bound to the input's confirm event. Typing only updates searchKey, and the list
            // reloads only on confirm.
            val onSearch = fun() {
                getAccountList(true)
            }
            // Raises the refresher flag first, so the spinner stays visible until the awaited load
            // clears it.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    isRefreshing.value = true
                    await(getAccountList(true))
                })
            }
            // Repeats getAccountList's append guard, so no promise is created when nothing would
            // load.
            val onScrollToLower = fun() {
                if (!isLoading.value && !noMore.value) {
                    getAccountList(false)
                }
            }
            // Joins the non-empty role names with commas. For example, names "A", null and "B"
            // give "A,B". A null or empty list gives "".
            val formatRoles = fun(roles: UTSArray<UserRole>?): String {
                if (roles == null || numberEquals(roles.length, 0)) {
                    return ""
                }
                return roles.map(fun(role: UserRole): String {
                    return role.roleName ?: ""
                }
                ).filter(fun(name: String): Boolean {
                    return name.length > 0
                }
                ).join(",")
            }
            // Only an empty phone string gets the "no number" toast. Otherwise it dials, and the
            // fail callback ignores any dial error.
            val onCall = fun(userinfo: ZaUserInfo) {
                if (userinfo.phone == "") {
                    showToast(ShowToastOptions(title = "暂无电话号码", icon = "none"))
                } else {
                    console.log(
                        "拨号了！！！"
                    )
                    makePhoneCall(MakePhoneCallOptions(phoneNumber = userinfo.phone, fail = fun(err: IMakePhoneCallError) {}
                    ))
                }
            }
            // This handler reloads the list from page 1.
            // Flips the account's flagEnable on the server, then reloads the list.
            val toggleStatus = fun(item: ZaUserInfo): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The reply is not inspected; any non-null value counts as success.
                        val res = await(post("zaUserinfo/closeOrOpen", _uO("userId" to userId.value, "zid" to item.zid)))
                        if (res != null) {
                            showToast(ShowToastOptions(title = if (numberEquals(item.flagEnable, 1)) "已关闭" else "已开启", icon = "success"))
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                    }
                    await(getAccountList(true))
                })
            }
            // Builds the detail route from the account id and the selected tab code. For example,
            // zid 42 on the CRM tab gives "/pages/mine/accountDetail?zid=42&type=crm".
            val onDetail = fun(userinfo: ZaUserInfo) {
                navigateTo(NavigateToOptions(url = "/pages/mine/accountDetail?zid=" + userinfo.zid.toString(10) + "&type=" + currentTypeCode.value))
            }
            // Chooses the edit form by the account's own type, not the selected tab. Any type
            // other than "crm" opens the GC form.
            val onEdit = fun(userinfo: ZaUserInfo) {
                console.log(userinfo.type)
                if (userinfo.type == "crm") {
                    navigateTo(NavigateToOptions(url = "/pages/mine/addCRMPerson?zid=" + userinfo.zid.toString(10)))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/mine/addGCPerson?zid=" + userinfo.zid.toString(10)))
                }
            }
            // Any value other than "gc" opens the CRM form.
            val onAdd = fun(type: String) {
                if (type == "gc") {
                    navigateTo(NavigateToOptions(url = "/pages/mine/addGCPerson"))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/mine/addCRMPerson"))
                }
            }
            // Thin wrapper so the button's inner text has its own handler. It returns the same
            // promise as toggleStatus.
            val closeOrOpen = fun(item: ZaUserInfo): UTSPromise<Unit> {
                return toggleStatus(item)
            }
            // The render function reads the refs on every run, so changes to the tabs, list,
            // loading flags and total redraw the page.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cE("view", _uM("class" to "header-section", "style" to _nS(_uM("paddingTop" to "0px"))), _uA(
                            _cE("view", _uM("class" to "search-box"), _uA(
                                _cE("image", _uM("class" to "search-icon", "src" to "/static/search_normal.png")),
                                _cE("input", _uM("class" to "search-input", "modelValue" to searchKey.value, "onInput" to fun(event: UniInputEvent) {
                                    // Writes back on every keystroke. Together with modelValue
                                    // this keeps the field and searchKey in step.
                                    searchKey.value = event.detail.value
                                }, "placeholder" to "搜索", "onConfirm" to onSearch), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "type-tabs"), _uA(
                                _cE("scroll-view", _uM("class" to "tabs-container", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to "false"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(typeTabs, { item: String, index: Number, _: Number, _: Any? ->
                                        _cE("view", _uM("key" to index, "class" to _nC(_uA("tab-item", if (numberEquals(tabIndex.value, index)) "tab-active" else "")), "onClick" to fun() {
                                            onTabChange(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("tab-text", if (numberEquals(tabIndex.value, index)) "tab-text-active" else ""))), _tD(item), 3)
                                        ), 10, _uA("onClick"))
                                    }), 64)
                                ))
                            )),
                            _cE("view", _uM("class" to "role-tabs"), _uA(
                                _cE("scroll-view", _uM("class" to "tabs-container", "direction" to "horizontal", "scroll-x" to "true", "show-scrollbar" to "false"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(roleTypeList.value, { item: String, index: Number, _: Number, _: Any? ->
                                        _cE("view", _uM("key" to index, "class" to _nC(_uA("tab-item", if (numberEquals(roleIndex.value, index)) "tab-active" else "")), "onClick" to fun() {
                                            onRoleChange(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("tab-text", if (numberEquals(roleIndex.value, index)) "tab-text-active" else ""))), _tD(item), 3)
                                        ), 10, _uA("onClick"))
                                    }), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "count-box"), _uA(
                                _cE("text", _uM("class" to "count-text"), "数量: " + _tD(totalCount.value), 1)
                            ))
                        ), 4),
                        _cE("scroll-view", _uM("class" to "list-container", "scroll-y" to "true", "onScrolltolower" to onScrollToLower, "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "bounces" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(dataList.value, { item: ZaUserInfo, index: Number, _: Number, _: Any? ->
                                _cE("view", _uM("key" to index, "class" to "list-item"), _uA(
                                    _cE("view", _uM("class" to "item-top", "onClick" to fun() {
                                        // Tapping the top part of a row opens the detail page.
                                        onDetail(item)
                                    }), _uA(
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "user-name"), _uA(
                                                _tD(item.realName ?: "未设置"),
                                                if (isTrue(item.roleList != null && item.roleList!!.length > 0)) _cE("text", _uM("key" to 0, "class" to "user-role"), " - " + _tD(formatRoles(item.roleList)), 1) else _cC("v-if", true)
                                            )),
                                            _cE("view", _uM("class" to "phone-row"), _uA(
                                                _cE("text", _uM("class" to "user-phone", "onClick" to withModifiers(fun() {
                                                    onCall(item)
                                                }, _uA("stop"))), _tD(item.phone ?: "未填写电话"), 9, _uA("onClick")),
                                                _cE("image", _uM("class" to "phone-icon", "src" to "/static/icon_phone.png", "onClick" to withModifiers(fun() {
                                                    onCall(item)
                                                }, _uA("stop"))), null, 8, _uA("onClick"))
                                            ))
                                        ))
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "item-bottom"), _uA(
                                        _cE("view", _uM("class" to "btn-group"), _uA(
                                            if (numberEquals(item.flagEnable, 1)) _cE("view", _uM("key" to 0, "class" to "btn-change", "onClick" to fun() {
                                                onEdit(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "btn-change-text"), "更改")
                                            ), 8, _uA("onClick")) else _cC("v-if", true),
                                            _cE("view", _uM("class" to "btn-close", "onClick" to withModifiers(fun() {
                                                toggleStatus(item)
                                            }, _uA("stop"))), _uA(
                                                _cE("text", _uM("class" to "btn-close-text", "onClick" to withModifiers(fun() {
                                                    closeOrOpen(item)
                                                }, _uA("stop"))), _tD(if (numberEquals(item.flagEnable, 1)) "关闭" else "开启"), 9, _uA("onClick"))
                                            ), 8, _uA("onClick"))
                                        ))
                                    ))
                                ))
                            }), 128),
                            if (dataList.value.length > 0) _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                if (isTrue(isLoading.value)) _cE("text", _uM("key" to 0, "class" to "loading-text"), "加载中...")
                                else if (isTrue(noMore.value)) _cE("text", _uM("key" to 1, "class" to "loading-text"), "没有更多了")
                                else _cC("v-if", true)
                            )) else _cC("v-if", true),
                            if (isTrue(!isLoading.value && numberEquals(dataList.value.length, 0))) _cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无数据")
                            )) else _cC("v-if", true),
                            _cE("view", _uM("class" to "bottom-placeholder"))
                        ), 40, _uA("refresher-triggered")),
                        _cE("view", _uM("class" to "bottom-section"), _uA(
                            _cE("view", _uM("class" to "btn-crm", "onClick" to fun() {
                                onAdd("crm")
                            }), _uA(
                                _cE("text", _uM("class" to "btn-text"), "创建CRM账号")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "btn-gc", "onClick" to fun() {
                                onAdd("gc")
                            }), _uA(
                                _cE("text", _uM("class" to "btn-text"), "创建工长端账号")
                            ), 8, _uA("onClick"))
                        ))
                    )),
                    _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/mine/accountMangement"))
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map. Keys are class names, each mapped to its style
         * properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")),
                    "header-section" to _pS(_uM("backgroundColor" to "#ffffff", "flexShrink" to 0, "height" to 180)),
                    "search-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 36, "marginTop" to 8, "marginRight" to 20, "marginBottom" to 8, "marginLeft" to 20, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8)),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "height" to 36)),
                    "type-tabs" to _pS(_uM("height" to 46, "width" to "100%")),
                    "role-tabs" to _pS(_uM("height" to 46, "width" to "100%")),
                    "tabs-container" to _pS(_uM("flexDirection" to "row", "height" to 46, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "whiteSpace" to "nowrap")),
                    "tab-item" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 46, "marginRight" to 24, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)),
                    "tab-active" to _pS(_uM("borderBottomWidth" to 2, "borderBottomColor" to "#0066ff")),
                    "tab-text" to _pS(_uM("fontSize" to 15, "color" to "#666666")),
                    "tab-text-active" to _pS(_uM("color" to "#0066ff", "fontWeight" to "bold")),
                    "count-box" to _pS(_uM("height" to 36, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)),
                    "count-text" to _pS(_uM("fontSize" to 12, "color" to "#0066ff", "backgroundColor" to "rgba(0,102,255,0.1)", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)),
                    "list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "list-item" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "#ffffff", "marginTop" to 1, "marginRight" to 0, "marginBottom" to 1, "marginLeft" to 0, "paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20)),
                    "item-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "item-info" to _pS(_uM("flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "user-name" to _pS(_uM("fontSize" to 15, "color" to "#333333", "marginBottom" to 4)),
                    "user-role" to _pS(_uM("fontSize" to 14, "color" to "#666666")),
                    "phone-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "user-phone" to _pS(_uM("fontSize" to 13, "color" to "#999999", "marginRight" to 4)),
                    "phone-icon" to _pS(_uM("width" to 20, "height" to 20)),
                    "item-bottom" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 10, "paddingTop" to 10, "borderTopWidth" to 1, "borderTopColor" to "#f0f0f0")),
                    "btn-group" to _pS(_uM("flexDirection" to "row")),
                    "btn-change" to _pS(_uM("height" to 28, "lineHeight" to "28px", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0")),
                    "btn-close" to _pS(_uM("height" to 28, "lineHeight" to "28px", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "marginLeft" to 10, "borderTopColor" to "#0066ff", "borderRightColor" to "#0066ff", "borderBottomColor" to "#0066ff", "borderLeftColor" to "#0066ff")),
                    "btn-change-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")),
                    "btn-close-text" to _pS(_uM("fontSize" to 13, "color" to "#0066ff")),
                    "loading-more" to _pS(_uM("height" to 44, "justifyContent" to "center", "alignItems" to "center")),
                    "loading-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")),
                    "empty-box" to _pS(_uM("height" to 200, "justifyContent" to "center", "alignItems" to "center")),
                    "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")),
                    "bottom-placeholder" to _pS(_uM("height" to 120)),
                    "bottom-section" to _pS(_uM("position" to "fixed", "bottom" to 50, "left" to 0, "right" to 0, "height" to 70, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "flex-start", "paddingTop" to 10, "backgroundColor" to "rgba(0,0,0,0)")),
                    "btn-crm" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#0066ff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "btn-gc" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#0066ff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1)),
                    "btn-text" to _uM("" to _uM("fontSize" to 14, "color" to "#ffffff"), ".btn-gc " to _uM("color" to "#ffffff"))
                )
            }
        /**
         * Page option fields are all left at defaults: no injections, emits, props or registered
         * components. The tab bar is passed to _cV directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
