/*
 * Runs a page for adding or editing a CRM person. The page has a name and phone form, a row of
 * role tags with a sub-role row per group, and four optional document photos. On load it reads zid
 * from the page options and the current user's zid. It fetches the role tree into roleList and
 * four sub-role lists, then, only in edit mode, fetches the saved record and marks the matching
 * tags. Taps flip isSelect flags on those shared objects and the four show flags, which both the
 * render function and submitForm read. submitForm checks the input, joins the chosen codes into
 * comma lists, posts the record, and on success emits accountUpdate and goes back.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The page keeps no state in fields: every ref and handler lives in the closure built by setup,
 * and the render function reads them from there.
 */
open class GenPagesMineAddCRMPerson : Page {
    /**
     * Passes the component instance and renderer straight to Page with no extra setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    
    /**
     * Holds the component options the framework reads for this page: setup, styles and the empty
     * declarations at the end.
     */
    companion object {
        var inheritAttrs = true
        /**
         * setup runs once per page instance. It creates the refs, registers onLoad and returns the
         * render function, so every handler below shares one set of refs for the life of the page.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineAddCRMPerson) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running, which is why it
            // is read first, before any await.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineAddCRMPerson
            val _cache = __ins.renderCache
            // Record id from the page options; "" means a new person is being created, and any
            // other value, even the text "undefined", turns on edit mode.
            val zid = ref<String>("")
            
            // 编辑模式标识
            val isEdit = computed<Boolean>(fun(): Boolean {
                // Recomputed from zid, so edit mode follows whatever onLoad writes into zid.
                return zid.value != ""
            }
            )
            
            // 表单数据
            val form = ref<UTSJSONObject>(_uO("realName" to "", "phone" to "", "idCardFront" to "", "idCardBack" to "", "handCardPic" to "", "businessLicense" to ""))
            
            // 用户ID
            val userId = ref<String>("")
            
            // 角色列表
            val roleList = ref(UTSArray<Any>())
            
            // 前期/设计/设计管理/商务子角色
            val qianqiList = ref(UTSArray<Any>())
            // Filled by getRoleList with the children of the "设计" role. Its entries have the same
            // shape as roleList entries: roleCode, roleName and isSelect.
            val shejiList = ref(UTSArray<Any>())
            val shejiguanliList = ref(UTSArray<Any>())
            val shangwuList = ref(UTSArray<Any>())
            
            // 各角色是否选中
            val showQianqi = ref(false)
            // Each show flag mirrors whether its group role is selected. toggleRole sets it and
            // getDetail may turn it on. The render function uses it to show the sub-role row, and
            // submitForm uses it to require one child in that group.
            val showSheji = ref(false)
            val showShejiguanli = ref(false)
            val showShangwu = ref(false)
            
            // 图片上传临时状态
            val uploadingKey = ref<String>("")
            
            // 角色是否选中
            val getIsSelect = fun(item: Any?): Boolean {
                item as UTSJSONObject
                return item["isSelect"] == true
            }
            
            // 获取角色名称
            val getRoleName = fun(item: Any?): String {
                // A missing roleName renders as "" rather than failing.
                item as UTSJSONObject
                return item["roleName"]?.toString(10) ?: ""
            }
            
            // 获取角色列表
            val getRoleList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        val res = post("zaUserinfo/selectUserRole", _uO("userId" to userId.value, "type" to "crm")).await()
                        val data = RoleDataModel.fromJson(res as UTSJSONObject)
                        // A null model or a null result leaves all five lists untouched.
                        if (data != null && data.result != null) {
                            val result = data.result ?: UTSArray()
                            // All five lists are replaced before filling, so a second call does
                            // not append duplicates, and any isSelect flags set earlier are
                            // dropped.
                            roleList.value = UTSArray()
                            qianqiList.value = UTSArray()
                            shejiList.value = UTSArray()
                            shejiguanliList.value = UTSArray()
                            shangwuList.value = UTSArray()
                            for(item in resolveUTSValueIterator(result)){
                                // Each top-level role becomes a plain object with roleCode,
                                // roleName and isSelect false, built as JSON text and then parsed.
                                // A missing code or name becomes "".
                                roleList.value.push(JSON.parse("{\"roleCode\":\"" + (item.roleCode ?: "") + "\",\"roleName\":\"" + (item.roleName ?: "") + "\",\"isSelect\":false}") as UTSJSONObject)
                                // Each child goes into the sub-role list chosen by its parent's
                                // roleName. Children of a parent with any other name are built but
                                // kept nowhere, and a parent without secondRole adds none.
                                for(item1 in resolveUTSValueIterator(item.secondRole ?: UTSArray())){
                                    val roleItem = JSON.parse("{\"roleCode\":\"" + (item1.roleCode ?: "") + "\",\"roleName\":\"" + (item1.roleName ?: "") + "\",\"isSelect\":false}") as UTSJSONObject
                                    if (item.roleName == "前期") {
                                        qianqiList.value.push(roleItem)
                                    } else if (item.roleName == "设计") {
                                        shejiList.value.push(roleItem)
                                    } else if (item.roleName == "设计管理") {
                                        shejiguanliList.value.push(roleItem)
                                    } else if (item.roleName == "商务") {
                                        shangwuList.value.push(roleItem)
                                    }
                                }
                            }
                        }
                    }
                     catch (e: Throwable) {
                        // Errors are only logged. The lists keep whatever state they had reached,
                        // and the promise still resolves, so onLoad continues to getDetail.
                        console.error("获取角色列表失败:", e)
                    }
                }
            }
            
            // 获取详情（编辑模式）
            val getDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // The loading indicator is shown before the zid check, and the finally
                        // hides it on every path, including the early return.
                        uni_showLoading(ShowLoadingOptions(title = "加载中..."))
                        // A zid that is literally "undefined" still counts as edit mode for
                        // isEdit, but no request is sent and the form stays empty.
                        if (zid.value == "undefined") {
                            return@wrapUTSPromise
                        }
                        val res = post("zaUserinfo/userinfoByZid", _uO("userId" to userId.value, "zid" to zid.value)).await()
                        if (res != null) {
                            // These casts throw when result, zaUserinfo or zaUserverify is missing
                            // or not an object, and the field casts below throw on null. The catch
                            // then shows a toast, and fields set before the throw keep their new
                            // values.
                            val data = (res as UTSJSONObject)["result"] as UTSJSONObject
                            val zaUserinfo = data["zaUserinfo"] as UTSJSONObject
                            val zaUserverify = data["zaUserverify"] as UTSJSONObject
                            // 回显表单字段
                            form.value.set("realName", zaUserinfo["realName"] as String)
                            form.value.set("phone", zaUserinfo["phone"] as String)
                            form.value.set("idCardFront", zaUserverify["idCardFront"] as String)
                            form.value.set("idCardBack", zaUserverify["idCardBack"] as String)
                            form.value.set("handCardPic", zaUserverify["handCardPic"] as String)
                            form.value.set("businessLicense", zaUserverify["businessLicense"] as String)
                            // 回显角色选中状态（roleCode逗号分隔）
                            val selectedRoleCodes = ((zaUserinfo["roleCode"] ?: "") as String).split(",")
                            val selectedCommerceCodes = ((zaUserinfo["commerce"] ?: "") as String).split(",")
                            // A matched group role also turns on its show flag by name, the same
                            // way toggleRole does, so its sub-role row appears. Flags are only
                            // turned on here and never cleared.
                            for(role in resolveUTSValueIterator(roleList.value)){
                                role as UTSJSONObject
                                if (selectedRoleCodes.includes(role["roleCode"] as String)) {
                                    role["isSelect"] = true
                                    if (role["roleName"] == "前期") showQianqi.value = true
                                    if (role["roleName"] == "设计") showSheji.value = true
                                    if (role["roleName"] == "设计管理") showShejiguanli.value = true
                                    if (role["roleName"] == "商务") showShangwu.value = true
                                }
                            }
                            // Sub-roles of all four groups are checked against one commerce list,
                            // the same list submitForm builds from them. More than one child per
                            // group can end up marked here, since the single-choice rule of
                            // toggleSubRole is not applied.
                            for(r in resolveUTSValueIterator(qianqiList.value)){
                                r as UTSJSONObject
                                if (selectedCommerceCodes.includes(r["roleCode"] as String)) {
                                    r["isSelect"] = true
                                }
                            }
                            for(r in resolveUTSValueIterator(shejiList.value)){
                                r as UTSJSONObject
                                if (selectedCommerceCodes.includes(r["roleCode"] as String)) {
                                    r["isSelect"] = true
                                }
                            }
                            for(r in resolveUTSValueIterator(shejiguanliList.value)){
                                r as UTSJSONObject
                                if (selectedCommerceCodes.includes(r["roleCode"] as String)) {
                                    r["isSelect"] = true
                                }
                            }
                            for(r in resolveUTSValueIterator(shangwuList.value)){
                                r as UTSJSONObject
                                if (selectedCommerceCodes.includes(r["roleCode"] as String)) {
                                    r["isSelect"] = true
                                }
                            }
                        }
                    }
                     catch (e: Throwable) {
                        // Any failure in the request or in the casts ends here with a toast; the
                        // form and tags keep what was already set.
                        uni_showToast(ShowToastOptions(title = "获取详情失败", icon = "none"))
                    }
                     finally {
                        uni_hideLoading(null)
                    }
                }
            }
            
            // 切换角色选中状态
            val toggleRole = fun(item: Any?){
                item as UTSJSONObject
                // Anything other than true, including a missing key, counts as unselected, so the
                // first tap always selects.
                item["isSelect"] = item["isSelect"] != true
                if (item["roleName"] == "前期") {
                    showQianqi.value = item["isSelect"] == true
                    if (item["isSelect"] != true) {
                        // Deselecting a group role clears every child in its list. Otherwise
                        // children of a hidden group would still be collected into commerce by
                        // submitForm, which reads all four lists without checking the show flags.
                        for(r in qianqiList.value){
                            (r as UTSJSONObject)["isSelect"] = false
                        }
                    }
                }
                if (item["roleName"] == "设计") {
                    showSheji.value = item["isSelect"] == true
                    if (item["isSelect"] != true) {
                        for(r in shejiList.value){
                            (r as UTSJSONObject)["isSelect"] = false
                        }
                    }
                }
                if (item["roleName"] == "设计管理") {
                    showShejiguanli.value = item["isSelect"] == true
                    if (item["isSelect"] != true) {
                        for(r in shejiguanliList.value){
                            (r as UTSJSONObject)["isSelect"] = false
                        }
                    }
                }
                if (item["roleName"] == "商务") {
                    showShangwu.value = item["isSelect"] == true
                    if (item["isSelect"] != true) {
                        for(r in shangwuList.value){
                            (r as UTSJSONObject)["isSelect"] = false
                        }
                    }
                }
            }
            
            // 切换子角色选中（单选）
            val toggleSubRole = fun(item: Any?, type: String){
                item as UTSJSONObject
                item["isSelect"] = item["isSelect"] != true
                // An unknown type maps to a new empty array, so no siblings are cleared and item
                // simply ends up selected.
                val targetList = if (type == "qianqi") qianqiList.value else if (type == "sheji") shejiList.value else if (type == "shejiguanli") shejiguanliList.value else if (type == "shangwu") shangwuList.value else UTSArray<Any>()
                for(r in resolveUTSValueIterator(targetList)){
                    (r as UTSJSONObject)["isSelect"] = false
                }
                item["isSelect"] = true
            }
            
            // 处理选中的图片，写入当前上传的表单字段
            val uploadImage = fun(filePath: String, key: Number): UTSPromise<Unit> {
                return wrapUTSPromise {
                    form.value.set(uploadingKey.value, filePath)
                }
            }
            
            // 提交表单
            val submitForm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // The do-while(false) with labelled breaks lets each failed check leave the
                    // block early without returning from the promise body.
                    body@ do {
                        // 表单校验
                        if ((form.value.get("realName") as String).trim() == "") {
                            uni_showToast(ShowToastOptions(title = "请输入姓名", icon = "none"))
                            break@body
                        }
                        if ((form.value.get("phone") as String).trim() == "") {
                            uni_showToast(ShowToastOptions(title = "请输入电话", icon = "none"))
                            break@body
                        }
                        // The phone must be exactly 11 digits, starting with 1 and then a digit
                        // from 3 to 9. For example, 13812345678 passes, while 12812345678 fails on
                        // its second digit.
                        if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(form.value.get("phone") as String)) {
                            uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                            break@body
                        }
                        // Selected roles keep roleList order, and that order decides the order of
                        // codes in roleCode.
                        val selectedRoles = roleList.value.filter(fun(item: Any): Boolean {
                            item as UTSJSONObject
                            return item["isSelect"] == true
                        }
                        )
                        if (numberEquals(selectedRoles.length, 0)) {
                            uni_showToast(ShowToastOptions(title = "请至少选择一个角色", icon = "none"))
                            break@body
                        }
                        // A shown group must have a chosen sub-role. For example, with 前期 selected
                        // and no 前期 child chosen, the toast asks for 前期 and nothing is sent.
                        if (showQianqi.value && !qianqiList.value.some(fun(item: Any): Boolean {
                                item as UTSJSONObject
                                return item["isSelect"] == true
                            }
                        )) {
                            uni_showToast(ShowToastOptions(title = "请选择前期", icon = "none"))
                            break@body
                        }
                        if (showSheji.value && !shejiList.value.some(fun(item: Any): Boolean {
                                item as UTSJSONObject
                                return item["isSelect"] == true
                            }
                        )) {
                            uni_showToast(ShowToastOptions(title = "请选择设计", icon = "none"))
                            break@body
                        }
                        if (showShejiguanli.value && !shejiguanliList.value.some(fun(item: Any): Boolean {
                                item as UTSJSONObject
                                return item["isSelect"] == true
                            }
                        )) {
                            uni_showToast(ShowToastOptions(title = "请选择设计管理", icon = "none"))
                            break@body
                        }
                        if (showShangwu.value && !shangwuList.value.some(fun(item: Any): Boolean {
                                item as UTSJSONObject
                                return item["isSelect"] == true
                            }
                        )) {
                            uni_showToast(ShowToastOptions(title = "请选择商务", icon = "none"))
                            break@body
                        }
                        // Codes are joined in roleList order: selected roles with codes R1 and R3
                        // give "R1,R3", the same format getDetail splits on load.
                        val roleCode = selectedRoles.map(fun(item: Any): String {
                            item as UTSJSONObject
                            return item["roleCode"] as String
                        }
                        ).join(",")
                        // commerce gathers the chosen sub-role codes from all four lists in a
                        // fixed order: qianqi, sheji, shejiguanli, shangwu. For example, choices
                        // S2 in sheji and B1 in shangwu give "S2,B1".
                        val commerceCodes = UTSArray<Any>()
                        for(r in qianqiList.value.filter(fun(item: Any): Boolean {
                            item as UTSJSONObject
                            return item["isSelect"] == true
                        }
                        )){
                            commerceCodes.push((r as UTSJSONObject)["roleCode"] as String)
                        }
                        for(r in shejiList.value.filter(fun(item: Any): Boolean {
                            item as UTSJSONObject
                            return item["isSelect"] == true
                        }
                        )){
                            commerceCodes.push((r as UTSJSONObject)["roleCode"] as String)
                        }
                        for(r in shejiguanliList.value.filter(fun(item: Any): Boolean {
                            item as UTSJSONObject
                            return item["isSelect"] == true
                        }
                        )){
                            commerceCodes.push((r as UTSJSONObject)["roleCode"] as String)
                        }
                        for(r in shangwuList.value.filter(fun(item: Any): Boolean {
                            item as UTSJSONObject
                            return item["isSelect"] == true
                        }
                        )){
                            commerceCodes.push((r as UTSJSONObject)["roleCode"] as String)
                        }
                        val commerce = commerceCodes.join(",")
                        // Image fields carry whatever string the form holds: "" when none was
                        // picked, a local file path, or the value loaded by getDetail. zid is sent
                        // only in edit mode, and "" otherwise.
                        val params = _uO("userId" to userId.value, "realName" to form.value.get("realName"), "phone" to form.value.get("phone"), "roleCode" to roleCode, "commerce" to commerce, "idCardFront" to form.value.get("idCardFront"), "idCardBack" to form.value.get("idCardBack"), "handCardPic" to form.value.get("handCardPic"), "businessLicense" to form.value.get("businessLicense"), "zid" to if (isEdit.value) {
                            zid.value
                        } else {
                            ""
                        })
                        // Only the request sits in this try, so the check toasts above appear
                        // without a loading indicator, and the finally hides it after success, a
                        // null result or a failure.
                        try {
                            uni_showLoading(ShowLoadingOptions(title = "提交中..."))
                            val res = post("zaUserinfo/saveOrUpdateUserinfo", params).await()
                            // A null response shows nothing and keeps the page open; any non-null
                            // response is treated as saved.
                            if (res != null) {
                                uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                                // Listeners of accountUpdate receive no payload.
                                uni_emit("accountUpdate", null)
                                // The 1500 ms delay keeps the success toast visible before the
                                // page is popped.
                                setTimeout(fun(){
                                    uni_navigateBack(null)
                                }
                                , 1500)
                            }
                        }
                         catch (e: Throwable) {
                            uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"))
                        }
                         finally {
                            uni_hideLoading(null)
                        }
                    } while (false)
                }
            }
            
            // 页面加载：读取参数并获取数据
            onLoad(fun(options: OnLoadOptions){
                // Page options arrive as a JSON object. A missing zid becomes "", which keeps
                // isEdit false and skips getDetail.
                val options = options as UTSJSONObject
                zid.value = if (options["zid"] != null) {
                    options["zid"] as String
                } else {
                    ""
                }
                // With no user, or a user without a zid, userId stays "".
                userId.value = ((getUser() ?: _uO()) as UTSJSONObject)["zid"]?.toString(10) ?: ""
                // getDetail starts only after getRoleList has finished, so it marks selections on
                // the roles already loaded into the lists.
                wrapUTSPromise {
                    getRoleList().await()
                    if (isEdit.value) {
                        // getDetail is started without await; its own catch and finally handle its
                        // errors and the loading indicator.
                        getDetail()
                    }
                }
            }
            )
            
            // 选择图片
            val chooseImage = fun(key: String){
                // The key is stored before the picker opens because the success callback receives
                // only file paths; uploadImage reads uploadingKey to know which field to fill.
                uploadingKey.value = key
                // count 1 limits the pick to one image, so only index 0 of tempFilePaths is read.
                // The second argument to uploadImage is always 0.
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess){
                    uploadImage(res.tempFilePaths[0], 0)
                }
                ))
            }
            // The render function reads form, roleList, the four sub-role lists and the show
            // flags, so changes to those refs redraw the page.
            return fun(): Any? {
                // The scroll area holds the form sections; the submit bar is a sibling outside it,
                // kept fixed at the bottom by its style.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-view"), _uA(
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "基本信息"),
                            _cE("view", _uM("class" to "card"), _uA(
                                /* 姓名 */
                                _cE("view", _uM("class" to "input-row"), _uA(
                                    _cE("text", _uM("class" to "input-label"), _uA(
                                        "姓名",
                                        _cE("text", _uM("class" to "required"), "*")
                                    )),
                                    _cE("input", _uM("class" to "input-field", "modelValue" to form.value.get("realName"), "onInput" to fun(e: UniInputEvent) { form.value.set("realName", e.detail.value) }, "placeholder" to "请输入姓名", "placeholder-class" to "placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                /* 电话 */
                                _cE(
                                    "view",
                                    _uM("class" to "input-row", "style" to _nS(_uM("border-top-width" to "1px", "border-top-color" to "#E1EAF8"))),
                                    _uA(
                                        _cE("text", _uM("class" to "input-label"), _uA(
                                            "电话",
                                            _cE("text", _uM("class" to "required"), "*")
                                        )),
                                        _cE("input", _uM("class" to "input-field", "modelValue" to form.value.get("phone"), "onInput" to fun(e: UniInputEvent) { form.value.set("phone", e.detail.value) }, "type" to "number", "maxlength" to "11", "placeholder" to "请输入电话", "placeholder-class" to "placeholder"), null, 40, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    ),
                                    4 /* STYLE */
                                )
                            ))
                        )),
                        /* 选择角色 */
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), _uA(
                                "选择角色",
                                _cE("text", _uM("class" to "required"), "*")
                            )),
                            _cE("view", _uM("class" to "card"), _uA(
                                /* 角色标签，无分组标题 */
                                _cE("view", _uM("class" to "tags-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(roleList.value, fun(role, index, __index, _cached): Any {
                                        // Tags are keyed by list index. The class adds
                                        // tag-selected from isSelect, and flag 10 with the
                                        // "onClick" list marks the class and that prop as dynamic
                                        // when patching.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "tag-item",
                                            _uM("tag-selected" to getIsSelect(role))
                                        )), "onClick" to fun(){
                                            // Flips the role and may show or hide its sub-role row
                                            // on the next render.
                                            toggleRole(role)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "tag-text",
                                                _uM("tag-text-selected" to getIsSelect(role))
                                            ))), _tD(getRoleName(role)), 3 /* TEXT, CLASS */)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128 /* KEYED_FRAGMENT */)
                                )),
                                /* 前期子角色 */
                                if (isTrue(showQianqi.value)) {
                                    // Keys 0 to 3 tell the four conditional rows apart, so each
                                    // row is patched against its own earlier version.
                                    _cE("view", _uM("key" to 0, "class" to "sub-role-container"), _uA(
                                        _cE("view", _uM("class" to "sub-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(qianqiList.value, fun(role, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "tag-item",
                                                    _uM("tag-selected" to getIsSelect(role))
                                                )), "onClick" to fun(){
                                                    // The string must be one of the four names
                                                    // toggleSubRole checks; here it maps back to
                                                    // qianqiList.
                                                    toggleSubRole(role, "qianqi")
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "tag-text",
                                                        _uM("tag-text-selected" to getIsSelect(role))
                                                    ))), _tD(getRoleName(role)), 3 /* TEXT, CLASS */)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    ))
                                } else {
                                    // When the row is hidden, a comment node holds its slot, so
                                    // the positions of the later siblings stay fixed.
                                    _cC("v-if", true)
                                },
                                /* 设计子角色 */
                                if (isTrue(showSheji.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "sub-role-container"), _uA(
                                        _cE("view", _uM("class" to "sub-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(shejiList.value, fun(role, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "tag-item",
                                                    _uM("tag-selected" to getIsSelect(role))
                                                )), "onClick" to fun(){
                                                    // Passing a name toggleSubRole does not know would
                                                    // select this tag without clearing its siblings.
                                                    toggleSubRole(role, "sheji")
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "tag-text",
                                                        _uM("tag-text-selected" to getIsSelect(role))
                                                    ))), _tD(getRoleName(role)), 3 /* TEXT, CLASS */)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    ))
                                } else {
                                    // Placeholder for the hidden 设计 row, in the same slot the row
                                    // would take.
                                    _cC("v-if", true)
                                },
                                /* 设计管理子角色 */
                                if (isTrue(showShejiguanli.value)) {
                                    _cE("view", _uM("key" to 2, "class" to "sub-role-container"), _uA(
                                        _cE("view", _uM("class" to "sub-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(shejiguanliList.value, fun(role, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "tag-item",
                                                    _uM("tag-selected" to getIsSelect(role))
                                                )), "onClick" to fun(){
                                                    // Maps back to shejiguanliList inside toggleSubRole.
                                                    toggleSubRole(role, "shejiguanli")
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "tag-text",
                                                        _uM("tag-text-selected" to getIsSelect(role))
                                                    ))), _tD(getRoleName(role)), 3 /* TEXT, CLASS */)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                /* 商务子角色 */
                                if (isTrue(showShangwu.value)) {
                                    _cE("view", _uM("key" to 3, "class" to "sub-role-container"), _uA(
                                        _cE("view", _uM("class" to "sub-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(shangwuList.value, fun(role, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "tag-item",
                                                    _uM("tag-selected" to getIsSelect(role))
                                                )), "onClick" to fun(){
                                                    // Maps back to shangwuList inside toggleSubRole.
                                                    toggleSubRole(role, "shangwu")
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "tag-text",
                                                        _uM("tag-text-selected" to getIsSelect(role))
                                                    ))), _tD(getRoleName(role)), 3 /* TEXT, CLASS */)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        /* 证件信息 */
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "证件信息（选填）"),
                            _cE("view", _uM("class" to "card"), _uA(
                                /* 身份证正面 */
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "身份证正面"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // The key must equal a form field name, since uploadImage
                                        // writes the path under it and the preview below reads the
                                        // same key.
                                        chooseImage("idCardFront")
                                    }
                                    ), _uA(
                                        if (isTrue(form.value.get("idCardFront"))) {
                                            // isTrue treats "" as false, so an empty field shows
                                            // the plus placeholder and any non-empty value shows
                                            // the preview. Keys 0 and 1 separate the two branches.
                                            _cE("image", _uM("key" to 0, "src" to form.value.get("idCardFront"), "class" to "preview-img", "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                                _cE("text", _uM("class" to "upload-icon"), "+")
                                            ))
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                /* 身份证反面 */
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "身份证反面"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern as the front side, bound to the idCardBack
                                        // field.
                                        chooseImage("idCardBack")
                                    }
                                    ), _uA(
                                        if (isTrue(form.value.get("idCardBack"))) {
                                            _cE("image", _uM("key" to 0, "src" to form.value.get("idCardBack"), "class" to "preview-img", "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                                _cE("text", _uM("class" to "upload-icon"), "+")
                                            ))
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                /* 手持身份证 */
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "手持身份证"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern, bound to the handCardPic field.
                                        chooseImage("handCardPic")
                                    }
                                    ), _uA(
                                        if (isTrue(form.value.get("handCardPic"))) {
                                            _cE("image", _uM("key" to 0, "src" to form.value.get("handCardPic"), "class" to "preview-img", "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                                _cE("text", _uM("class" to "upload-icon"), "+")
                                            ))
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                /* 营业执照 */
                                _cE("view", _uM("class" to "pic-section pic-section-last"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "营业执照"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern, bound to the businessLicense field. Its
                                        // section also carries pic-section-last, which removes the
                                        // bottom border.
                                        chooseImage("businessLicense")
                                    }
                                    ), _uA(
                                        if (isTrue(form.value.get("businessLicense"))) {
                                            _cE("image", _uM("key" to 0, "src" to form.value.get("businessLicense"), "class" to "preview-img", "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                                _cE("text", _uM("class" to "upload-icon"), "+")
                                            ))
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        )),
                        /* 底部占位 */
                        _cE("view", _uM("class" to "bottom-placeholder"))
                    )),
                    /* 提交按钮 */
                    _cE("view", _uM("class" to "bottom-btn-container"), _uA(
                        _cE("view", _uM("class" to "submit-btn", "onClick" to submitForm), _uA(
                            _cE("text", _uM("class" to "submit-btn-text"), "提交")
                        ))
                    ))
                ))
            }
        }
        
        /**
         * Normalised from styles0 on first read and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        
        /**
         * A getter, so each read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render function. The 80-high
                // bottom-placeholder leaves scroll room under the fixed submit bar.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "position" to "relative")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636", "marginLeft" to 8, "marginBottom" to 8)), "required" to _pS(_uM("color" to "#FF4D4F")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 51)), "input-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 70, "flexShrink" to 0)), "input-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "height" to "100%")), "placeholder" to _pS(_uM("color" to "#CCCCCC")), "tags-container" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "tag-item" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "backgroundColor" to "#F6F7F8", "marginRight" to 8, "marginBottom" to 8)), "tag-selected" to _pS(_uM("backgroundColor" to "#E6F0FF")), "tag-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")), "tag-text-selected" to _pS(_uM("color" to "#0066FF")), "sub-role-container" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopColor" to "#E1EAF8")), "sub-tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "pic-section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomColor" to "#E1EAF8")), "pic-section-last" to _pS(_uM("borderBottomWidth" to 0, "borderBottomColor" to "rgba(0,0,0,0)")), "pic-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "pic-upload" to _pS(_uM("width" to 200, "height" to 120, "backgroundColor" to "#F6F7F8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "preview-img" to _pS(_uM("width" to "100%", "height" to "100%")), "upload-placeholder" to _pS(_uM("width" to "100%", "height" to "100%", "justifyContent" to "center", "alignItems" to "center")), "upload-icon" to _pS(_uM("fontSize" to 40, "color" to "#CCCCCC")), "bottom-placeholder" to _pS(_uM("height" to 80)), "bottom-btn-container" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF")), "submit-btn" to _pS(_uM("height" to 40, "backgroundColor" to "#0066FF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "center", "alignItems" to "center")), "submit-btn-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")))
            }
        
        /**
         * The page declares no injected values, events, props or child components, so it takes
         * nothing from a parent.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
