/*
 * Builds a form page for adding or editing one person record with a name, phone, position, role
 * tags, department tags and four optional pictures. On load it reads a zid from the page options
 * and the zid of the value returned by getUser. It then fetches the role and department lists, and
 * only when the page zid is non-empty does it fill the form from zaUserinfo/userinfoByZid and mark
 * the matching tags. Selection is stored as an isSelect flag on each list entry: the render
 * function reads it, the toggle handlers flip it, and submitForm collects it. Submitting checks
 * the fields, joins the selected codes with commas and posts one params object, and a dialog can
 * add a department and reload the list.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The many casts from Any to UTSJSONObject, UTSArray and String below are unchecked. A response of
 * the wrong shape fails at run time with a cast exception, which the try blocks around each
 * request catch.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMineAddGCPerson : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {}
    /**
     * Holds the setup function, the lazily built styles and the component options that the page
     * framework reads from this class.
     */
    companion object {
        /**
         * Creates the page's reactive state and handlers as local closures and returns the render
         * function. Every handler and the render closure share the refs declared here, so each
         * setup call gets its own state and nothing is stored on the class.
         */
        var setup = fun(__props: GenPagesMineAddGCPerson): Any {
            // The non-null assertion throws if setup runs when no component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineAddGCPerson
            val _cache = __ins.renderCache
            // An empty string means add mode. onLoad replaces it with the zid page option when one
            // is given.
            val zid = ref("")
            // True for any non-empty zid. It decides both whether onLoad starts getDetail and
            // whether submitForm adds zid to the request.
            val isEdit = computed(fun(): Boolean {
                return zid.value != ""
            })
            // All seven keys start as empty strings. The submit checks trim them and getDetail
            // casts every loaded value to String, so they must stay Strings. The four picture keys
            // are the exact names chooseImage receives as uploadKey.
            val form = ref(_uO("realName" to "", "phone" to "", "position" to "", "idCardFront" to "", "idCardBack" to "", "handCardPic" to "", "businessLicense" to ""))
            // Filled once in onLoad and sent as userId by the role, detail and save requests.
            val userId = ref("")
            // Holds objects with roleCode, roleName and isSelect. getRoleList rebuilds it and
            // getDetail and toggleRole change the flags in place.
            val roleList = ref(UTSArray<Any>())
            ref(UTSArray<Any>())
            ref(UTSArray<Any>())
            ref(UTSArray<Any>())
            ref(UTSArray<Any>())
            ref(false)
            ref(false)
            ref(false)
            ref(false)
            // Holds objects with defineCode, defineName and isSelect, built by getDepartmentList.
            val departmentList = ref(UTSArray<Any>())
            // form field that the next chosen image is stored under
            val uploadKey = ref("")
            // The render appends the add-department dialog only while this is true.
            val showDeptDialog = ref(false)
            // Text typed into the dialog input, which submitDepartment posts as defineName.
            val deptName = ref("")
            // Only a stored Boolean true counts as selected, so a missing key, null or any other
            // value reads as false. Both tag lists use this for their selected classes.
            fun getIsSelect(item: Any?): Boolean {
                return (item as UTSJSONObject).get("isSelect") == true
            }
            // Each role entry must carry a String roleName, otherwise the cast throws while
            // rendering.
            fun getRoleName(item: Any?): String {
                return (item as UTSJSONObject).get("roleName") as String
            }
            // Each department entry must carry a String defineName, by the same rule as
            // getRoleName.
            fun getDefineName(item: Any?): String {
                return (item as UTSJSONObject).get("defineName") as String
            }
            // Posts userId and type gc to zaUserinfo/selectUserRole and replaces roleList with
            // entries built from the result array. A null response leaves the list unchanged. Any
            // thrown error, including a result that is not an array, is logged and swallowed, so
            // the returned promise completes either way, which onLoad relies on.
            fun getRoleList(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend {
                    try {
                        val res = await<UTSJSONObject?>(post("zaUserinfo/selectUserRole", _uO("userId" to userId.value, "type" to "gc") as UTSJSONObject) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            val list = res.get("result") as UTSArray<Any>
                            // The list is emptied before filling, so entries from an earlier call
                            // never remain and every flag starts at false. This is why getDetail
                            // must run after this function finishes.
                            roleList.value = UTSArray()
                            for (i in resolveUTSValueIterator(list)) {
                                val item = i as UTSJSONObject
                                // Only these three keys are kept from each response item.
                                roleList.value.push(_uO("roleCode" to item.get("roleCode"), "roleName" to item.get("roleName"), "isSelect" to false))
                            }
                            console.log(roleList.value)
                        }
                    } catch (e: Throwable) {
                        console.error("\u83B7\u53D6\u89D2\u8272\u5217\u8868\u5931\u8D25:", e)
                    }
                })
            }
            // Same pattern as getRoleList, but it reads "defineList" and keeps defineCode and
            // defineName. A rebuild keeps entries selected whose defineCode was already selected.
            fun getDepartmentList(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend {
                    try {
                        // submitDepartment posts the same parentCode literal when it creates a
                        // department.
                        val res = await<UTSJSONObject?>(post("system/selectDefine", _uO("parentCode" to "44970011", "type" to "gc") as UTSJSONObject) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            val list = res.get("defineList") as UTSArray<Any>
                            // The old array is captured before reassignment so the map below can
                            // look up prior selections. Example: prev holds A selected and B
                            // unselected, and the response holds A, B and C, so the result marks A
                            // true and both B and C false.
                            val prev = departmentList.value
                            departmentList.value = list.map(fun(i: Any?): Any {
                                val item = i as UTSJSONObject
                                // A linear scan of prev for each new item, so the work grows with
                                // the product of the two list lengths.
                                val wasSelected = prev.some(fun(p: Any): Boolean {
                                    val old = p as UTSJSONObject
                                    return old.get("defineCode") == item.get("defineCode") && old.get("isSelect") == true
                                }
                                )
                                return _uO("defineCode" to item.get("defineCode"), "defineName" to item.get("defineName"), "isSelect" to wasSelected)
                            }
                            )
                        }
                    } catch (e: Throwable) {
                        console.error("\u83B7\u53D6\u90E8\u95E8\u5217\u8868\u5931\u8D25:", e)
                    }
                })
            }
            // Loads the record for zid, copies seven String fields into form and then flags the
            // roles and departments whose codes appear in the record. It only sets flags on
            // entries that already exist, so both lists must be loaded first. Any thrown error
            // shows a failure toast, and the loading indicator is hidden in finally on every path.
            fun getDetail(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend {
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "\u52A0\u8F7D\u4E2D..."))
                        val res = await<UTSJSONObject?>(post("zaUserinfo/userinfoByZid", _uO("userId" to userId.value, "zid" to zid.value, "type" to "gc") as UTSJSONObject) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            val result = res.get("result") as UTSJSONObject
                            val userInfo = result.get("zaUserinfo") as UTSJSONObject
                            val userVerify = result.get("zaUserverify") as UTSJSONObject
                            // Each cast requires a String. A null field throws and jumps to the
                            // catch, which can leave the form partly filled, for example realName
                            // and phone set but position not.
                            form.value.set("realName", userInfo.get("realName") as String)
                            form.value.set("phone", userInfo.get("phone") as String)
                            form.value.set("position", userInfo.get("position") as String)
                            form.value.set("idCardFront", userVerify.get("idCardFront") as String)
                            form.value.set("idCardBack", userVerify.get("idCardBack") as String)
                            form.value.set("handCardPic", userVerify.get("handCardPic") as String)
                            form.value.set("businessLicense", userVerify.get("businessLicense") as String)
                            // split on a comma turns "R1,R3" into R1 and R3. An empty string gives
                            // one empty element, which matches no non-empty code.
                            val roleCodes = (userInfo.get("roleCode") as String).split(",")
                            val commerceCodes = (userInfo.get("commerce") as String).split(",")
                            // Matching only ever sets isSelect to true and never clears it. Codes
                            // missing from the record keep their current flag, which is false
                            // after a fresh getRoleList.
                            for (role in resolveUTSValueIterator(roleList.value)) {
                                val item = role as UTSJSONObject
                                // includes is an exact string match, so a stored code such as "
                                // R1" with a leading space does not select R1.
                                if (roleCodes.includes(item.get("roleCode") as String)) {
                                    item.set("isSelect", true)
                                }
                            }
                            // Department codes come from the departmen field and are compared to
                            // defineCode. For example, departmen "D2,D5" selects the entries whose
                            // defineCode is D2 or D5.
                            val deptCodes = (userInfo.get("departmen") as String).split(",")
                            for (d in resolveUTSValueIterator(departmentList.value)) {
                                val item = d as UTSJSONObject
                                if (deptCodes.includes(item.get("defineCode") as String)) {
                                    item.set("isSelect", true)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure, whether from the request or a missing field, ends here with
                        // a toast and leaves the lists and form as far as they got.
                        uni_showToast(ShowToastOptions(title = "\u83B7\u53D6\u8BE6\u60C5\u5931\u8D25", icon = "none"))
                    } finally{
                        // Runs after success, after failure and after a null response, so the
                        // indicator shown above never stays on screen.
                        uni_hideLoading(null)
                    }
                })
            }
            // Runs with the page's query options when the page opens. With no zid option the page
            // stays in add mode.
            onLoad(fun(options: OnLoadOptions){
                var optionsUtsObj = options as UTSJSONObject
                // The option is read twice, and any non-null value must be a String or the cast
                // throws.
                zid.value = if (optionsUtsObj.get("zid") != null) {
                    optionsUtsObj.get("zid") as String
                } else {
                    ""
                }
                // With no user, or a user without a zid, userId stays "". The value is rendered
                // in base 10, e.g. 123 becomes "123".
                userId.value = ((getUser() ?: _uO()) as UTSJSONObject).get("zid")?.toString(10) ?: ""
                // The two list requests run concurrently, and the detail request starts only
                // after both have finished.
                wrapUTSPromise<Unit>(suspend {
                    // Both calls start before either is awaited, which is what lets the two
                    // requests overlap. Awaiting each call right after starting it would run them
                    // one after the other.
                    val rolePromise = getRoleList()
                    val deptPromise = getDepartmentList()
                    // Both list functions catch their own errors, so these awaits do not throw
                    // when a request fails. The edit check below is still reached, even if a list
                    // stayed empty.
                    await<Unit>(rolePromise)
                    await<Unit>(deptPromise)
                    // getDetail is started but its promise is not awaited, so this block finishes
                    // while the detail request is still pending.
                    if (isEdit.value) {
                        getDetail()
                    }
                })
            });
            // Clears any earlier text before opening so the dialog always starts empty.
            fun addDepartment() {
                deptName.value = ""
                showDeptDialog.value = true
            }
            // Used by both the mask tap and the cancel button. The typed text stays until the next
            // addDepartment clears it.
            fun closeDeptDialog() {
                showDeptDialog.value = false
            }
            // Rejects a blank or whitespace-only name with a toast before any request is made.
            // Otherwise it posts defineName with the fixed parentCode, and on a non-null response
            // it closes the dialog and refetches departmentList. The rebuild in getDepartmentList
            // keeps the current selections. The refetch is not awaited, so hideLoading runs before
            // it completes.
            fun submitDepartment(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend w@{
                    // The check trims the name, but the posted value is the untrimmed text, so "
                    // Sales " passes and is sent with its spaces.
                    if (deptName.value.trim() == "") {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u8F93\u5165\u90E8\u95E8\u540D\u79F0", icon = "none"))
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "\u63D0\u4EA4\u4E2D..."))
                        val res = await<UTSJSONObject?>(post("zaUserinfo/saveDepartmen", _uO("defineName" to deptName.value, "parentCode" to "44970011") as UTSJSONObject) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            uni_showToast(ShowToastOptions(title = "\u65B0\u589E\u6210\u529F", icon = "success"))
                            showDeptDialog.value = false
                            getDepartmentList()
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "\u65B0\u589E\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", icon = "none"))
                    } finally{
                        uni_hideLoading(null)
                    }
                })
            }
            // Changes the entry object held in roleList in place. A missing or non-true flag
            // becomes true and true becomes false, the same rule getIsSelect applies when reading.
            fun toggleRole(item: Any?) {
                val role = item as UTSJSONObject
                role.set("isSelect", !(role.get("isSelect") == true))
            }
            // Same flip rule as toggleRole, applied to an entry of departmentList.
            fun toggleDepartment(item: Any?) {
                val dept = item as UTSJSONObject
                dept.set("isSelect", !(dept.get("isSelect") == true))
            }
            // Stores the local temporary path from the picker under the key that chooseImage
            // recorded last. Nothing is uploaded here, so that path string is what submitForm
            // later posts in that field.
            fun uploadImage(tempFilePath: String, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend {
                    form.value.set(uploadKey.value, tempFilePath)
                })
            }
            // Records which form key the picture belongs to before opening the picker, because the
            // success callback receives only paths. If the picker is cancelled, no success
            // callback runs, so the form is unchanged and uploadKey keeps the last key.
            fun chooseImage(key: String) {
                uploadKey.value = key
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseImageSuccess){
                    // count 1 means a single file, so index 0 is the only path used.
                    uploadImage(res.tempFilePaths[0], 0)
                }));
            }
            // Checks, in order, name, phone, phone format, position, at least one role and at
            // least one department. It stops at the first failure with its own toast, so only one
            // message appears at a time. Valid input goes to zaUserinfo/saveOrUpdateGzdUser, the
            // same endpoint for add and edit, which differ only by whether zid is present.
            fun submitForm(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(suspend w@{
                    if ((form.value.get("realName") as String).trim() == "") {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u8F93\u5165\u59D3\u540D", icon = "none"))
                        return@w
                    }
                    if ((form.value.get("phone") as String).trim() == "") {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u8F93\u5165\u7535\u8BDD", icon = "none"))
                        return@w
                    }
                    // The pattern needs exactly 11 digits: first a 1, then a digit from 3 to 9.
                    // For example, 13812345678 passes and 12812345678 fails. It tests the
                    // untrimmed value, so "13812345678 " passes the blank check but fails here.
                    if (!UTSRegExp("^1[3-9]\\d{9}\$", "").test(form.value.get("phone") as String)) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7", icon = "none"))
                        return@w
                    }
                    if ((form.value.get("position") as String).trim() == "") {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u8F93\u5165\u5C97\u4F4D", icon = "none"))
                        return@w
                    }
                    // An entry counts as selected only when isSelect is Boolean true, matching
                    // what the tags show through getIsSelect.
                    val selectedRoles = roleList.value.filter(fun(r: Any?): Boolean {
                        return (r as UTSJSONObject).get("isSelect") == true
                    }
                    )
                    if (numberEquals(selectedRoles.length, 0)) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u89D2\u8272", icon = "none"))
                        return@w
                    }
                    val selectedDepts = departmentList.value.filter(fun(d: Any?): Boolean {
                        return (d as UTSJSONObject).get("isSelect") == true
                    }
                    )
                    if (numberEquals(selectedDepts.length, 0)) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u9009\u62E9\u90E8\u95E8", icon = "none"))
                        return@w
                    }
                    // Codes keep list order and are joined with commas: selected R1 and R3 give
                    // "R1,R3", the same format getDetail splits when it reads a record back.
                    val roleCode = selectedRoles.map(fun(r: Any?): String {
                        return (r as UTSJSONObject).get("roleCode") as String
                    }
                    ).join(",")
                    // The joined department codes are sent under the departmen key, the field
                    // getDetail reads them from.
                    val commerce = selectedDepts.map(fun(d: Any?): String {
                        return (d as UTSJSONObject).get("defineCode") as String
                    }
                    ).join(",")
                    // Text fields are sent as typed, without trimming. Picture fields hold
                    // whatever chooseImage stored or getDetail loaded, and an empty string for a
                    // picture never set.
                    val params = _uO("userId" to userId.value, "realName" to form.value.get("realName"), "phone" to form.value.get("phone"), "position" to form.value.get("position"), "roleCode" to roleCode, "departmen" to commerce, "idCardFront" to form.value.get("idCardFront"), "idCardBack" to form.value.get("idCardBack"), "handCardPic" to form.value.get("handCardPic"), "businessLicense" to form.value.get("businessLicense"))
                    // In add mode the zid key is left out of the request entirely rather than sent
                    // empty.
                    if (isEdit.value) {
                        params.set("zid", zid.value)
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "\u63D0\u4EA4\u4E2D..."))
                        val res = await<UTSJSONObject?>(post("zaUserinfo/saveOrUpdateGzdUser", params) as UTSPromise<UTSJSONObject?>)
                        if (res != null) {
                            uni_showToast(ShowToastOptions(title = "\u4FDD\u5B58\u6210\u529F", icon = "success"))
                            // Sends the global accountUpdate event with no payload, only after a
                            // non-null response.
                            `$emit`("accountUpdate", null)
                            // The 1500 ms delay leaves the success toast on screen before going
                            // back. The finally block hides the loading indicator right away, long
                            // before this timer fires.
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }
                            , 1500)
                        }
                    } catch (e: Throwable) {
                        // A thrown request error shows a retry toast and keeps the user on the
                        // page with the form intact.
                        uni_showToast(ShowToastOptions(title = "\u63D0\u4EA4\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", icon = "none"))
                    } finally{
                        uni_hideLoading(null)
                    }
                })
            }
            // Rebuilt on each render from the current refs. A scroll view holds the basic info
            // card, the role and department tags and the picture section. The submit bar sits
            // outside the scroll view, and the dialog is added last only while showDeptDialog is
            // true.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-view"), _uA(
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "\u57FA\u672C\u4FE1\u606F"),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE("view", _uM("class" to "input-row"), _uA(
                                    _cE("text", _uM("class" to "input-label"), _uA(
                                        "\u59D3\u540D",
                                        _cE("text", _uM("class" to "required"), "*")
                                    )),
                                    _cE("input", _uM("class" to "input-field", "modelValue" to form.value.get("realName"), "onInput" to fun(e: UniInputEvent){
                                        // modelValue only pushes the stored value into the field,
                                        // so each input writes edits back into form through
                                        // onInput.
                                        form.value.set("realName", e.detail.value)
                                    }, "placeholder" to "\u8BF7\u8F93\u5165\u59D3\u540D", "placeholder-class" to "placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "input-row", "style" to _nS(_uM("border-top-width" to "1px", "border-top-color" to "#E1EAF8"))), _uA(
                                    _cE("text", _uM("class" to "input-label"), _uA(
                                        "\u7535\u8BDD",
                                        _cE("text", _uM("class" to "required"), "*")
                                    )),
                                    _cE("input", _uM("class" to "input-field", "modelValue" to form.value.get("phone"), "onInput" to fun(e: UniInputEvent){
                                        // The number type and 11-character limit restrict typing
                                        // only. submitForm still checks the format with its
                                        // pattern.
                                        form.value.set("phone", e.detail.value)
                                    }, "type" to "number", "maxlength" to "11", "placeholder" to "\u8BF7\u8F93\u5165\u7535\u8BDD", "placeholder-class" to "placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "input-row", "style" to _nS(_uM("border-top-width" to "1px", "border-top-color" to "#E1EAF8"))), _uA(
                                    _cE("text", _uM("class" to "input-label"), _uA(
                                        "\u5C97\u4F4D",
                                        _cE("text", _uM("class" to "required"), "*")
                                    )),
                                    _cE("input", _uM("class" to "input-field", "modelValue" to form.value.get("position"), "onInput" to fun(e: UniInputEvent){
                                        form.value.set("position", e.detail.value)
                                    }, "placeholder" to "\u8BF7\u8F93\u5165\u5C97\u4F4D", "placeholder-class" to "placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ), 4)
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), _uA(
                                "\u9009\u62E9\u89D2\u8272",
                                _cE("text", _uM("class" to "required"), "*")
                            )),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE("view", _uM("class" to "tags-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(roleList.value, fun(item, index, __index, _cached): Any {
                                        // Tags are keyed by list index, so after a rebuild an
                                        // element is reused by position, not by roleCode.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "tag-item",
                                            _uM("tag-selected" to getIsSelect(item))
                                        )), "onClick" to fun(){
                                            // Flips the flag on the very entry object drawn here,
                                            // which is the same object stored in roleList.
                                            toggleRole(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "tag-text",
                                                _uM("tag-text-selected" to getIsSelect(item))
                                            ))), _tD(getRoleName(item)), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "section-header"), _uA(
                                _cE("text", _uM("class" to "section-title"), _uA(
                                    "\u9009\u62E9\u90E8\u95E8",
                                    _cE("text", _uM("class" to "required"), "*")
                                )),
                                _cE("view", _uM("class" to "add-btn", "onClick" to ::addDepartment), _uA(
                                    _cE("text", _uM("class" to "add-btn-text"), "+ \u65B0\u589E")
                                ))
                            )),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE("view", _uM("class" to "tags-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(departmentList.value, fun(item, index, __index, _cached): Any {
                                        // Same layout as the role tags, keyed by index, with
                                        // defineName as the label.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "tag-item",
                                            _uM("tag-selected" to getIsSelect(item))
                                        )), "onClick" to fun(){
                                            // Changes the departmentList entry that this tag
                                            // shows.
                                            toggleDepartment(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "tag-text",
                                                _uM("tag-text-selected" to getIsSelect(item))
                                            ))), _tD(getDefineName(item)), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "\u8BC1\u4EF6\u4FE1\u606F\uFF08\u9009\u586B\uFF09"),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "\u8EAB\u4EFD\u8BC1\u6B63\u9762"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Each picture box passes its own form key. The same key
                                        // is read below to choose between the preview and the
                                        // placeholder.
                                        chooseImage("idCardFront")
                                    }), _uA(
                                        if (isTrue(form.value.get("idCardFront"))) {
                                            // A non-empty stored path shows the picture filled by
                                            // aspectFill. The empty initial value shows the plus
                                            // placeholder. Keys 0 and 1 tell the two branches
                                            // apart.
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
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "\u8EAB\u4EFD\u8BC1\u53CD\u9762"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern, bound to idCardBack.
                                        chooseImage("idCardBack")
                                    }), _uA(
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
                                _cE("view", _uM("class" to "pic-section"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "\u624B\u6301\u8EAB\u4EFD\u8BC1"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern, bound to handCardPic.
                                        chooseImage("handCardPic")
                                    }), _uA(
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
                                _cE("view", _uM("class" to "pic-section pic-section-last"), _uA(
                                    _cE("text", _uM("class" to "pic-label"), "\u8425\u4E1A\u6267\u7167"),
                                    _cE("view", _uM("class" to "pic-upload", "onClick" to fun(){
                                        // Same pattern, bound to businessLicense, in the last
                                        // picture row, whose extra class removes the bottom
                                        // border.
                                        chooseImage("businessLicense")
                                    }), _uA(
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
                        _cE("view", _uM("class" to "bottom-placeholder"))
                    )),
                    _cE("view", _uM("class" to "bottom-btn-container"), _uA(
                        _cE("view", _uM("class" to "submit-btn", "onClick" to ::submitForm), _uA(
                            _cE("text", _uM("class" to "submit-btn-text"), "\u63D0\u4EA4")
                        ))
                    )),
                    if (isTrue(showDeptDialog.value)) {
                        // Tapping the dim mask closes the dialog. The box below has a no-op
                        // handler with the stop modifier, so taps inside it do not reach the mask.
                        _cE("view", _uM("key" to 0, "class" to "dialog-mask", "onClick" to ::closeDeptDialog), _uA(
                            _cE("view", _uM("class" to "dialog-box", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "dialog-title"), "\u65B0\u589E\u90E8\u95E8"),
                                _cE("view", _uM("class" to "dialog-field"), _uA(
                                    _cE("text", _uM("class" to "dialog-field-label"), _uA(
                                        "\u90E8\u95E8\u540D\u79F0",
                                        _cE("text", _uM("class" to "required"), "*")
                                    )),
                                    _cE("input", _uM("class" to "dialog-input", "modelValue" to deptName.value, "onInput" to fun(e: UniInputEvent){
                                        // Keeps deptName in step with the input so
                                        // submitDepartment reads the latest text.
                                        deptName.value = e.detail.value
                                    }, "placeholder" to "\u8BF7\u8F93\u5165\u90E8\u95E8\u540D\u79F0", "placeholder-class" to "placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                )),
                                _cE("view", _uM("class" to "dialog-btn-row"), _uA(
                                    _cE("view", _uM("class" to "dialog-btn dialog-btn-cancel", "onClick" to ::closeDeptDialog), _uA(
                                        _cE("text", _uM("class" to "dialog-btn-text-cancel"), "\u53D6\u6D88")
                                    )),
                                    _cE("view", _uM("class" to "dialog-btn dialog-btn-confirm", "onClick" to ::submitDepartment), _uA(
                                        _cE("text", _uM("class" to "dialog-btn-text-confirm"), "\u63D0\u4EA4")
                                    ))
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * Built on first access from styles0 and then cached by lazy, while styles0 itself builds
         * a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        /**
         * The page declares no props, injections, emitted events or child components. The
         * accountUpdate event in submitForm goes through the global emit, not through this emits
         * map.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * A getter, so each read builds the whole class map again. Only the lazy styles above read
         * it here.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Numeric lengths carry no unit. The 80-high bottom-placeholder at the end of the
                // scroll view matches the space taken by the fixed bottom-btn-container, so the
                // last picture row can scroll clear of the submit button.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F6F7F8", "position" to "relative")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "section-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginLeft" to 8, "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "add-btn" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12)), "add-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#0066FF")), "required" to _pS(_uM("color" to "#FF4D4F")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 51)), "input-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 70, "flexShrink" to 0)), "input-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "height" to "100%")), "placeholder" to _pS(_uM("color" to "#CCCCCC")), "tags-container" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "tag-item" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "backgroundColor" to "#F6F7F8", "marginRight" to 8, "marginBottom" to 8)), "tag-selected" to _pS(_uM("backgroundColor" to "#E6F0FF")), "tag-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")), "tag-text-selected" to _pS(_uM("color" to "#0066FF")), "sub-role-container" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopColor" to "#E1EAF8")), "sub-tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "pic-section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomColor" to "#E1EAF8")), "pic-section-last" to _pS(_uM("borderBottomWidth" to 0, "borderBottomColor" to "rgba(0,0,0,0)")), "pic-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "pic-upload" to _pS(_uM("width" to 200, "height" to 120, "backgroundColor" to "#F6F7F8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "preview-img" to _pS(_uM("width" to "100%", "height" to "100%")), "upload-placeholder" to _pS(_uM("width" to "100%", "height" to "100%", "justifyContent" to "center", "alignItems" to "center")), "upload-icon" to _pS(_uM("fontSize" to 40, "color" to "#CCCCCC")), "bottom-placeholder" to _pS(_uM("height" to 80)), "bottom-btn-container" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to 8, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF")), "submit-btn" to _pS(_uM("height" to 40, "backgroundColor" to "#0066FF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "center", "alignItems" to "center")), "submit-btn-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")), "dialog-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center")), "dialog-box" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 24, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#191636", "textAlign" to "center", "marginBottom" to 20)), "dialog-field" to _pS(_uM("marginBottom" to 20)), "dialog-field-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "dialog-input" to _pS(_uM("height" to 40, "backgroundColor" to "#F6F7F8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingLeft" to 12, "paddingRight" to 12, "fontSize" to 14, "color" to "#191636")), "dialog-btn-row" to _pS(_uM("flexDirection" to "row", "marginTop" to 20, "justifyContent" to "space-between")), "dialog-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "dialog-btn-cancel" to _pS(_uM("backgroundColor" to "#F6F7F8", "marginRight" to 12)), "dialog-btn-confirm" to _pS(_uM("backgroundColor" to "#0066FF")), "dialog-btn-text-cancel" to _pS(_uM("fontSize" to 14, "color" to "#666666")), "dialog-btn-text-confirm" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#FFFFFF")))
            }
    }
}
