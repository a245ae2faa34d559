/*
 * Runs a quotation editing page for one customer. On load it reads the user id and the query
 * parameters, fetches the customer's existing quotation, the discount options and the selectable
 * entries, and holds them all in reactive refs created inside setup. renderPage turns those refs
 * into the view. The handlers it receives change the refs, and those changes re-render the page.
 * The chosen list gxArr is the central state: tag taps and edits go through an input overlay and
 * submitInfo into gxArr, calcItem and applyDiscount recompute the price fields, and saveData posts
 * the whole list back. After changing items in place, handlers assign a fresh copy of the array so
 * the view notices the change.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Builds the whole page tree from the refs and handlers that setup creates. It reads each ref's
 * value while building, so calling it from setup's render closure lets the framework track those
 * refs and rebuild the tree when any of them changes. selectedDiscount is the page's discount ref.
 * The tree is a navigation bar, a scrolling body with info, discount, chosen and unchosen
 * sections, a fixed footer, and up to three overlays drawn last so they cover everything else.
 */
private fun renderPage(
    title: Ref<String>,
    infoModel: Ref<JZAssortedSettingInfoModel?>,
    discountList: Ref<UTSArray<GenPagesIndexAssortedSetting.DiscountItem>>,
    gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>,
    noChooseList: Ref<UTSArray<GenPagesIndexAssortedSetting.NoChooseTag>>,
    hasQuotation: ComputedRef<Boolean>,
    pushItem: () -> Unit,
    showEditOverlay: Ref<Boolean>,
    editTitle: Ref<String>,
    spec: Ref<String>,
    number: Ref<String>,
    unitPrice: Ref<String>,
    submitInfo: () -> Unit,
    showAddGX: Ref<Boolean>,
    addGXName: Ref<String>,
    addGXUnit: Ref<String>,
    submitAddGX: () -> UTSPromise<Unit>,
    showMail: Ref<Boolean>,
    mailAddress: Ref<String>,
    sendMail: () -> UTSPromise<Unit>,
    selectedDiscount: Ref<String>,
    onDiscountSelect: (GenPagesIndexAssortedSetting.DiscountItem) -> Unit,
    hasDiscountPrice: (JZAssortedSettingAddModel) -> Boolean,
    deleteItem: (Number) -> Unit,
    editItem: (JZAssortedSettingAddModel) -> Unit,
    isTagSelected: (GenPagesIndexAssortedSetting.NoChooseTag) -> Boolean,
    onTagClick: (GenPagesIndexAssortedSetting.NoChooseTag) -> Unit,
    saveData: (Number) -> UTSPromise<Unit>
): VNode {
    return _cE("view", _uM("class" to "page"), _uA(
        _cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to title.value), null, 8, _uA(
            "title"
        )),
        _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-view"), _uA(
            if (isTrue(infoModel.value?.quotationId)) {
                // Shown only when isTrue accepts the loaded quotationId. Each field falls back to
                // an empty string when infoModel or the field is null, so the labels still render
                // without values.
                _cE("view", _uM("key" to 0, "class" to "info-card"), _uA(
                    _cE("text", _uM("class" to "info-label"), "施工单位：" + _tD(infoModel.value?.company ?: ""), 1),
                    _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "项目名称：" + _tD(infoModel.value?.projectName ?: ""), 5),
                    _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "结构形式：" + _tD(infoModel.value?.structure ?: ""), 5),
                    _cE("text", _uM("class" to "info-label", "style" to _nS(_uM("margin-top" to "8px"))), "业主电话：" + _tD(infoModel.value?.phone ?: ""), 5)
                ))
            } else {
                // When the card is hidden, an empty comment node takes its place, so the body's
                // other children keep the same positions in both branches.
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "section-card"), _uA(
                _cE("view", _uM("class" to "discount-header"), _uA(
                    _cE("text", _uM("class" to "section-title"), "优惠策略"),
                    _cE("text", _uM("class" to "required-star"), "*")
                )),
                _cE("view", _uM("class" to "discount-chips"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(discountList.value, fun(item, index, __index, _cached): VNode {
                        // Chips are keyed by list index. A chip gets the selected style when its
                        // discount text equals the current page discount, so two entries with the
                        // same discount text both highlight. Tapping a chip calls
                        // onDiscountSelect, which re-prices every chosen item.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("discount-chip", _uM("discount-chip-selected" to (item.discount == selectedDiscount.value)))), "onClick" to fun(){
                            onDiscountSelect(item)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("discount-chip-text", _uM("discount-chip-text-selected" to (item.discount == selectedDiscount.value))))), _tD(item.name), 3)
                        ), 10, _uA(
                            "onClick"
                        ))
                    }), 128)
                ))
            )),
            _cE("view", _uM("class" to "section-card"), _uA(
                _cE("text", _uM("class" to "section-title"), "已选"),
                _cE(Fragment, null, RenderHelpers.renderList(gxArr.value, fun(model, index, __index, _cached): VNode {
                    // One card per chosen item, in gxArr order and keyed by index. The badge shows
                    // index + 1, so the first item reads 1.
                    return _cE("view", _uM("key" to index, "class" to "select-card"), _uA(
                        _cE("view", _uM("class" to "select-top"), _uA(
                            _cE("text", _uM("class" to "select-sort"), _tD(index + 1), 1),
                            _cE("text", _uM("class" to "select-name"), _tD(model.processName) + " - " + _tD(if (hasDiscountPrice(model)) model.discountTotalPrice else model.totalPrice) + '元', 1),
                            if (isTrue(hasDiscountPrice(model))) {
                                // When hasDiscountPrice is true, the heading shows the discounted
                                // total and this extra text shows the undiscounted total with
                                // strike-through styling. For example, totalPrice 60.00 and
                                // discountTotalPrice 48.00 show 48.00元 followed by a struck 60.00.
                                _cE("text", _uM("key" to 0, "class" to "select-dis-total"), _tD(model.totalPrice), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("text", _uM("class" to "select-detail"), "规格：" + _tD(model.specifications), 1),
                        _cE("text", _uM("class" to "select-detail"), "数量：" + _tD(model.number) + _tD(model.unit), 1),
                        _cE("view", _uM("class" to "select-price-row"), _uA(
                            _cE("text", _uM("class" to "select-detail"), "单价：" + _tD(if (hasDiscountPrice(model)) model.discountUnitPrice else model.unitPrice) + "元/" + _tD(model.unit), 1),
                            if (isTrue(hasDiscountPrice(model))) {
                                // Same pattern for the unit price: the row shows the discounted
                                // unit price, with the original one struck through beside it.
                                _cE("text", _uM("key" to 0, "class" to "select-dis-price"), _tD(model.unitPrice), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "select-divider")),
                        if (model.status != "1") {
                            _cE("view", _uM("key" to 0, "class" to "select-btns"), _uA(
                                _cE("view", _uM("class" to "select-btn-delete", "onClick" to fun(){
                                    // Passes the render index. It matches the item's position in
                                    // gxArr because the list is rendered straight from that array.
                                    deleteItem(index)
                                }), _uA(
                                    _cE("text", _uM("class" to "select-btn-delete-text"), "删除")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "select-btn-edit", "onClick" to fun(){
                                    // Passes the model object itself. editItem finds its position
                                    // with indexOf, which relies on this being the same instance
                                    // that gxArr holds.
                                    editItem(model)
                                }), _uA(
                                    _cE("text", _uM("class" to "select-btn-edit-text"), "编辑")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }), 128)
            )),
            _cE("view", _uM("class" to "section-card"), _uA(
                _cE("view", _uM("class" to "nochoose-header"), _uA(
                    _cE("text", _uM("class" to "section-title"), "未选"),
                    _cE("text", _uM("class" to "add-btn", "onClick" to fun(){
                        // Only opens the add dialog. The name and unit fields keep whatever they
                        // held from a cancelled attempt, since only a successful submitAddGX
                        // clears them.
                        showAddGX.value = true
                    }), "新增", 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "tag-chips"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(noChooseList.value, fun(tag, index, __index, _cached): VNode {
                        // A tag shows as selected when some chosen item's processCode equals the
                        // tag's defineCode. Tapping a selected tag does nothing because onTagClick
                        // returns early, so a tag with a non-empty code adds at most one item this
                        // way.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("tag-chip", _uM("tag-chip-selected" to isTagSelected(tag)))), "onClick" to fun(){
                            onTagClick(tag)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("tag-chip-text", _uM("tag-chip-text-selected" to isTagSelected(tag))))), _tD(tag.defineName), 3)
                        ), 10, _uA(
                            "onClick"
                        ))
                    }), 128)
                ))
            )),
            _cE("view", _uM("style" to _nS(_uM("height" to "100px"))), null, 4) // footer 占位
        )),
        _cE("view", _uM("class" to "footer"), _uA(
            if (isTrue(hasQuotation.value)) {
                // With a saved quotation the footer offers three buttons: save with type 1, share,
                // and save with type 4. Without one it offers a single save with type 1.
                _cE("view", _uM("key" to 0, "class" to "footer-btns"), _uA(
                    _cE("view", _uM("class" to "footer-btn", "onClick" to fun(){
                        saveData(1)
                    }), _uA(
                        _cE("text", _uM("class" to "footer-btn-text"), "修改报价单")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "footer-btn", "onClick" to pushItem), _uA(
                        _cE("text", _uM("class" to "footer-btn-text"), "去推送")
                    )),
                    _cE("view", _uM("class" to "footer-btn", "onClick" to fun(){
                        saveData(4)
                    }), _uA(
                        _cE("text", _uM("class" to "footer-btn-text"), "生成付款单")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                // Keyed 1, against key 0 on the three-button row, so the two footer variants are
                // treated as different nodes when hasQuotation flips.
                _cE("view", _uM("key" to 1, "class" to "footer-single", "onClick" to fun(){
                    saveData(1)
                }), _uA(
                    _cE("text", _uM("class" to "footer-single-text"), "生成报价单")
                ), 8, _uA(
                    "onClick"
                ))
            }
        )),
        if (isTrue(showEditOverlay.value)) {
            // One edit overlay serves both adding an item from a tag and editing an existing item.
            // editTitle holds either the tag name or the item's processName. editIndex lives in
            // setup and is not passed here; it decides which path submitInfo takes.
            _cE("view", _uM("key" to 0, "class" to "overlay"), _uA(
                _cE("view", _uM("class" to "overlay-card"), _uA(
                    _cE("text", _uM("class" to "overlay-title"), _tD(editTitle.value), 1),
                    _cE("view", _uM("class" to "overlay-divider")),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "规格参数",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "modelValue" to spec.value, "onInput" to fun(`$event`: UniInputEvent){
                            // Two-way binding done by hand: the input shows the ref's value and
                            // each input event writes the typed text back, so submitInfo reads the
                            // latest text.
                            spec.value = `$event`.detail.value
                        }, "placeholder" to "请输入规格参数"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "数量",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "type" to "number", "modelValue" to number.value, "onInput" to fun(`$event`: UniInputEvent){
                            // The number type only shapes the keyboard; the value stays a string.
                            // submitInfo checks only that it is non-empty before calcItem parses
                            // it.
                            number.value = `$event`.detail.value
                        }, "placeholder" to "请输入数量"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "单价",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "type" to "digit", "modelValue" to unitPrice.value, "onInput" to fun(`$event`: UniInputEvent){
                            // The digit type lets decimals be typed for the unit price. Like the
                            // quantity, it is kept as text and parsed later with parseFloat.
                            unitPrice.value = `$event`.detail.value
                        }, "placeholder" to "请输入单价"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-buttons"), _uA(
                        _cE("view", _uM("class" to "overlay-btn-cancel", "onClick" to fun(){
                            // Cancel only hides the overlay. gxArr is untouched, and the field
                            // values stay until onTagClick or editItem overwrites them.
                            showEditOverlay.value = false
                        }), _uA(
                            _cE("text", _uM("class" to "overlay-btn-cancel-text"), "取消")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "overlay-btn-submit", "onClick" to submitInfo), _uA(
                            _cE("text", _uM("class" to "overlay-btn-submit-text"), "提交")
                        ))
                    ))
                ))
            ))
        } else {
            _cC("v-if", true)
        },
        if (isTrue(showAddGX.value)) {
            // Add dialog for a new selectable entry. submitAddGX posts the typed name and unit,
            // and on success the unchosen tag list is reloaded so the new entry can be picked.
            _cE("view", _uM("key" to 1, "class" to "overlay"), _uA(
                _cE("view", _uM("class" to "overlay-card"), _uA(
                    _cE("text", _uM("class" to "overlay-title"), "新增"),
                    _cE("view", _uM("class" to "overlay-divider")),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "名称",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "modelValue" to addGXName.value, "onInput" to fun(`$event`: UniInputEvent){
                            addGXName.value = `$event`.detail.value
                        }, "placeholder" to "请输入名称"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "单位",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "modelValue" to addGXUnit.value, "onInput" to fun(`$event`: UniInputEvent){
                            addGXUnit.value = `$event`.detail.value
                        }, "placeholder" to "请输入单位"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-buttons"), _uA(
                        _cE("view", _uM("class" to "overlay-btn-cancel", "onClick" to fun(){
                            showAddGX.value = false
                        }), _uA(
                            _cE("text", _uM("class" to "overlay-btn-cancel-text"), "取消")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "overlay-btn-submit", "onClick" to submitAddGX), _uA(
                            _cE("text", _uM("class" to "overlay-btn-submit-text"), "提交")
                        ))
                    ))
                ))
            ))
        } else {
            _cC("v-if", true)
        },
        if (isTrue(showMail.value)) {
            // Mail overlay, keyed 2 so the three overlays stay distinct nodes. sendMail posts the
            // typed address with the current quotationId and clears the field only on success.
            _cE("view", _uM("key" to 2, "class" to "overlay"), _uA(
                _cE("view", _uM("class" to "overlay-card"), _uA(
                    _cE("text", _uM("class" to "overlay-title"), "发送到邮箱"),
                    _cE("view", _uM("class" to "overlay-divider")),
                    _cE("view", _uM("class" to "overlay-field"), _uA(
                        _cE("text", _uM("class" to "overlay-label"), _uA(
                            "邮箱地址",
                            _cE("text", _uM("class" to "required-star"), "*")
                        )),
                        _cE("input", _uM("class" to "overlay-input", "modelValue" to mailAddress.value, "onInput" to fun(`$event`: UniInputEvent){
                            mailAddress.value = `$event`.detail.value
                        }, "placeholder" to "请输入邮箱地址"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "overlay-buttons"), _uA(
                        _cE("view", _uM("class" to "overlay-btn-cancel", "onClick" to fun(){
                            showMail.value = false
                        }), _uA(
                            _cE("text", _uM("class" to "overlay-btn-cancel-text"), "取消")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "overlay-btn-submit", "onClick" to sendMail), _uA(
                            _cE("text", _uM("class" to "overlay-btn-submit-text"), "发送")
                        ))
                    ))
                ))
            ))
        } else {
            _cC("v-if", true)
        }
    ))
}
/**
 * Page component whose behaviour lives entirely in the companion's setup function. Instances
 * declare no fields of their own, and the two nested classes are plain holders for parsed server
 * entries.
 */
open class GenPagesIndexAssortedSetting : Page {
    /**
     * Passes the framework's instance and renderer name unchanged to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Component options the framework reads for this page: setup, styles, and the option maps
     * below.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexAssortedSetting) -> Any? = fun(__props): Any? {
            // Non-null assertion: setup is expected to run while the framework has a current
            // component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexAssortedSetting
            val _cache = __ins.renderCache
            // Reads a JSON field as text. A missing or null value becomes an empty string;
            // anything else is converted with toString_number_nullable using radix 10 and
            // concatenated onto an empty string. Every server field parsed in this page goes
            // through it, so parsed entries never hold null.
            fun gen_jGetStr_fn(obj: UTSJSONObject, key: String): String {
                val v = obj.get(key)
                if (v != null) {
                    return "" + v.toString_number_nullable(10)
                }
                return ""
            }
            val jGetStr = ::gen_jGetStr_fn
            // customerId and userId are filled in onLoad before loadData runs. Every request in
            // this page sends userId, and loadData skips its request when customerId is empty.
            val customerId = ref("")
            val userId = ref("")
            // Quotation header from the server. It stays null until loadData succeeds, which hides
            // the info card and makes hasQuotation false.
            val infoModel = ref<JZAssortedSettingInfoModel?>(null)
            // Chosen items: the list that is rendered, edited and saved. Handlers that change
            // items in place reassign it with a copy afterwards so the view re-renders.
            val gxArr = ref(UTSArray<JZAssortedSettingAddModel>())
            // Page-wide discount text. It is set from the loaded quotation or a chip tap, copied
            // into new items, and sent by saveData only when it parses above zero.
            val discount = ref("")
            val discountList = ref(UTSArray<DiscountItem>())
            val noChooseList = ref(UTSArray<NoChooseTag>())
            // True only when infoModel exists and its quotationId is non-empty. It switches the
            // footer between the single create button and the three-button row.
            val hasQuotation = computed<Boolean>(fun(): Boolean {
                return (infoModel.value?.quotationId ?: "") != ""
            })
            val title = ref("配套报价")
            val showEditOverlay = ref(false)
            val editTitle = ref("")
            // Index of the item being edited, or -1 when the overlay adds a new item from
            // selectedTag. submitInfo branches on whether it is at least 0.
            val editIndex = ref<Number>(-1)
            val spec = ref("")
            val number = ref("")
            val unitPrice = ref("")
            // Tag that opened the overlay in add mode. submitInfo reads its code, name and remarks
            // to build the new item.
            val selectedTag = ref<NoChooseTag?>(null)
            val showAddGX = ref(false)
            val addGXName = ref("")
            val addGXUnit = ref("")
            val showMail = ref(false)
            val mailAddress = ref("")
            // An item counts as discounted when discountTotalPrice is neither null nor empty.
            // applyDiscount clears both discount fields together when no discount applies, so the
            // displayed total and unit price switch as a pair.
            fun gen_hasDiscountPrice_fn(model: JZAssortedSettingAddModel): Boolean {
                return model.discountTotalPrice != null && model.discountTotalPrice != ""
            }
            val hasDiscountPrice = ::gen_hasDiscountPrice_fn
            // Linear scan of gxArr for a processCode equal to the tag's defineCode. A tag with an
            // empty code is never reported as selected, so tapping it again opens the add overlay
            // again.
            fun gen_isTagSelected_fn(tag: NoChooseTag): Boolean {
                val defineCode = tag.defineCode
                if (defineCode == "") return false
                var i = 0
                while (i < gxArr.value.length) {
                    if (gxArr.value[i].processCode == defineCode) return true
                    i++
                }
                return false
            }
            val isTagSelected = ::gen_isTagSelected_fn
            // Fetches the discount options and replaces discountList with a freshly built array.
            // If the response has no result array, the cast throws, the error is only logged, and
            // the previous list stays.
            fun gen_loadDiscounts_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // The awaited response is cast to a JSON object. Any other result type
                        // throws and lands in the catch below.
                        val res = await(post("menu/selectDiscount", _uO("userId" to userId.value))) as UTSJSONObject
                        val arr = res.get("result") as UTSArray<UTSJSONObject>
                        val discounts = UTSArray<DiscountItem>()
                        var i = 0
                        while (i < arr.length) {
                            val item = DiscountItem()
                            item.discount = jGetStr(arr[i], "discount")
                            item.name = jGetStr(arr[i], "name")
                            discounts.push(item)
                            i++
                        }
                        discountList.value = discounts
                    }
                    catch (e: Throwable) {
                        console.log("loadDiscounts error:", JSON.stringify(e))
                    }
                }
            }
            val loadDiscounts = ::gen_loadDiscounts_fn
            // Fetches the selectable entries under a fixed parentCode with type gc and rebuilds
            // noChooseList. If defineList is missing or not an array, the old list is kept and no
            // error is raised.
            fun gen_loadNoChoose_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        val res = await(post("system/selectDefine", _uO(
                            "userId" to userId.value,
                            "parentCode" to "449700633119",
                            "type" to "gc"
                        ))) as UTSJSONObject
                        val defineList = res.get("defineList")
                        if (defineList != null && defineList is UTSArray<*>) {
                            val tags = UTSArray<NoChooseTag>()
                            val utsArr = defineList as UTSArray<UTSJSONObject>
                            var i = 0
                            while (i < utsArr.length) {
                                val tag = NoChooseTag()
                                tag.defineCode = jGetStr(utsArr[i], "defineCode")
                                tag.defineName = jGetStr(utsArr[i], "defineName")
                                // remarks is kept because submitInfo uses it as the unit of a new
                                // item.
                                tag.remarks = jGetStr(utsArr[i], "remarks")
                                tags.push(tag)
                                i++
                            }
                            noChooseList.value = tags
                        }
                    }
                    catch (e: Throwable) {
                        console.log("loadNoChoose error:", JSON.stringify(e))
                    }
                }
            }
            val loadNoChoose = ::gen_loadNoChoose_fn
            // Loads the customer's quotation, then starts the discount and tag loads. With no
            // customerId it returns before any request, so neither of those lists is fetched
            // either.
            fun gen_loadData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (customerId.value == "") return@wrapUTSPromise
                    try {
                        val res = await(post("menu/selectAssorted", _uO(
                            "userId" to userId.value,
                            "customerId" to customerId.value
                        ))) as UTSJSONObject
                        val resultData = res.get("result")
                        if (resultData != null) {
                            infoModel.value = JZAssortedSettingInfoModel.fromJson(resultData as UTSJSONObject)
                            // Existing items are taken only when the quotation already has an id.
                            // Otherwise the chosen list starts empty, even if the response carries
                            // bMenuProcessList.
                            gxArr.value = if (infoModel.value!!.quotationId != "") infoModel.value!!.bMenuProcessList else UTSArray()
                            // The stored discount becomes the page discount, so the matching chip
                            // shows as selected. Loaded items keep their own saved discount prices
                            // until a chip is tapped.
                            discount.value = infoModel.value!!.discount
                        }
                        // Both loads start only after a successful quotation request, and neither
                        // is awaited, so they run side by side and this function can finish first.
                        // Each catches and logs its own errors, so neither reaches the catch here.
                        loadDiscounts()
                        loadNoChoose()
                    }
                    catch (e: Throwable) {
                        // Only a failed quotation request or cast lands here. The user sees a
                        // retry toast and the page keeps its previous state.
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                }
            }
            val loadData = ::gen_loadData_fn
            // Fills the discounted prices from number, unitPrice and discount, where discount is a
            // factor out of 10. Example: number 3, unitPrice 20 and discount 8 give a total of 60,
            // discountTotalPrice 60 × 8 / 10 = 48.00 and discountUnitPrice 20 × 8 / 10 = 16.00. An
            // empty or non-positive discount clears both fields, so hasDiscountPrice turns false.
            fun gen_applyDiscount_fn(model: JZAssortedSettingAddModel) {
                val discountVal = parseFloat(model.discount)
                if (model.discount == "" || discountVal <= 0) {
                    model.discountTotalPrice = ""
                    model.discountUnitPrice = ""
                } else {
                    // The total is recomputed here from the raw strings rather than read from
                    // totalPrice, so this method does not depend on calcItem having run first.
                    val total = parseFloat(model.number) * parseFloat(model.unitPrice)
                    val totalDiscount = total * discountVal / 10
                    val priceDiscount = parseFloat(model.unitPrice) * discountVal / 10
                    // toFixed(2) stores both prices as text with two decimals, matching the string
                    // fields of the item.
                    model.discountTotalPrice = totalDiscount.toFixed(2)
                    model.discountUnitPrice = priceDiscount.toFixed(2)
                }
            }
            val applyDiscount = ::gen_applyDiscount_fn
            // Sets totalPrice to number × unitPrice with two decimals, then applies the item's own
            // discount. For example, 2.5 × 40 gives 100.00.
            fun gen_calcItem_fn(model: JZAssortedSettingAddModel) {
                model.totalPrice = (parseFloat(model.number) * parseFloat(model.unitPrice)).toFixed(2)
                applyDiscount(model)
            }
            val calcItem = ::gen_calcItem_fn
            // Applies the chosen discount to the page and to every chosen item. It overwrites each
            // item's own discount and recomputes only the discounted prices; totalPrice stays as
            // it was because quantity and unit price are unchanged.
            fun gen_onDiscountSelect_fn(item: DiscountItem) {
                discount.value = item.discount
                var i = 0
                while (i < gxArr.value.length) {
                    val model = gxArr.value[i]
                    model.discount = item.discount
                    applyDiscount(model)
                    i++
                }
                // The items were changed in place, so a shallow copy is assigned. The new array
                // reference triggers the re-render.
                gxArr.value = gxArr.value.slice()
            }
            val onDiscountSelect = ::gen_onDiscountSelect_fn
            // Opens the overlay in add mode for a tag not yet chosen. It clears the three inputs
            // and sets editIndex to -1, so submitInfo builds a new item from this tag.
            fun gen_onTagClick_fn(tag: NoChooseTag) {
                if (isTagSelected(tag)) return
                selectedTag.value = tag
                editTitle.value = tag.defineName
                editIndex.value = -1
                spec.value = ""
                number.value = ""
                unitPrice.value = ""
                showEditOverlay.value = true
            }
            val onTagClick = ::gen_onTagClick_fn
            // Opens the overlay in edit mode with the item's current values. The index comes from
            // indexOf by identity, so the model has to be an element of gxArr.
            fun gen_editItem_fn(model: JZAssortedSettingAddModel) {
                editIndex.value = gxArr.value.indexOf(model)
                editTitle.value = model.processName
                spec.value = model.specifications
                number.value = model.number
                unitPrice.value = model.unitPrice
                showEditOverlay.value = true
            }
            val editItem = ::gen_editItem_fn
            // Checks the three fields in order and stops at the first empty one with a toast. Only
            // emptiness is checked, so non-numeric text passes and reaches parseFloat in calcItem.
            // The overlay closes only after an item was updated or added.
            fun gen_submitInfo_fn() {
                if (spec.value == "") {
                    showToast(ShowToastOptions(title = "请输入规格参数", icon = "none"))
                    return
                }
                if (number.value == "") {
                    showToast(ShowToastOptions(title = "请输入数量", icon = "none"))
                    return
                }
                if (unitPrice.value == "") {
                    showToast(ShowToastOptions(title = "请输入单价", icon = "none"))
                    return
                }
                if (editIndex.value >= 0) {
                    // Edit path: updates the existing object, recomputes its totals with its
                    // current discount, then copies the array so the view sees the change.
                    val model = gxArr.value[editIndex.value]
                    model.specifications = spec.value
                    model.number = number.value
                    model.unitPrice = unitPrice.value
                    calcItem(model)
                    gxArr.value = gxArr.value.slice()
                } else {
                    // The add path needs the tag that opened the overlay. If none is set, it
                    // returns with the overlay still open.
                    val tag = selectedTag.value ?: return
                    val model = JZAssortedSettingAddModel()
                    model.processCode = tag.defineCode
                    model.processName = tag.defineName
                    model.specifications = spec.value
                    model.number = number.value
                    model.unitPrice = unitPrice.value
                    model.unit = tag.remarks
                    // New items take the current page discount, so they are priced the same way as
                    // items re-priced by onDiscountSelect.
                    model.discount = discount.value
                    calcItem(model)
                    // concat returns a new array with the item appended, which both adds the item
                    // and replaces the reference for reactivity.
                    gxArr.value = gxArr.value.concat(_uA(model))
                }
                showEditOverlay.value = false
            }
            val submitInfo = ::gen_submitInfo_fn
            // Removes one item at the given index from the current array, then assigns a copy so
            // the view re-renders. The tag for that item becomes selectable again, since
            // isTagSelected scans gxArr.
            fun gen_deleteItem_fn(index: Number) {
                val arr = gxArr.value
                arr.splice(index, 1)
                gxArr.value = arr.slice()
            }
            val deleteItem = ::gen_deleteItem_fn
            // Validates the name, then the unit, and posts the new entry under the same parentCode
            // that loadNoChoose reads. Any non-null response counts as success.
            fun gen_submitAddGX_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (addGXName.value == "") {
                        showToast(ShowToastOptions(title = "请输入名称", icon = "none"))
                        return@wrapUTSPromise
                    }
                    if (addGXUnit.value == "") {
                        showToast(ShowToastOptions(title = "请输入单位", icon = "none"))
                        return@wrapUTSPromise
                    }
                    try {
                        val res = await(post("zaUserinfo/saveDepartmen", _uO(
                            "userId" to userId.value,
                            "parentCode" to "449700633119",
                            "defineName" to addGXName.value,
                            "remarks" to addGXUnit.value
                        )))
                        if (res != null) {
                            showToast(ShowToastOptions(title = "新增成功", icon = "none"))
                            showAddGX.value = false
                            addGXName.value = ""
                            addGXUnit.value = ""
                            // The reload is not awaited. The dialog is already closed, and the new
                            // tag appears when the list request finishes.
                            loadNoChoose()
                        } else {
                            showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                }
            }
            val submitAddGX = ::gen_submitAddGX_fn
            // Saves the whole chosen list for this customer. Type 1 is a plain save; type 4 also
            // sends isOrderProject. The request carries the current quotationId, which is empty
            // when none exists yet. Any non-null response counts as success: the page emits
            // vistBack with true and goes back after 800 ms, so the toast shows first.
            fun gen_saveData_fn(type: Number): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // Zero, negative or empty discounts are sent as an empty string. For
                        // example, "0" becomes "" while "8.5" is sent as is.
                        val discountStr = if (discount.value != "" && parseFloat(discount.value) > 0) discount.value else ""
                        val qid = infoModel.value?.quotationId ?: ""
                        val data = _uO(
                            "userId" to userId.value,
                            "customerId" to customerId.value,
                            "quotationId" to qid,
                            "discount" to discountStr,
                            "bMenuProcessList" to gxArr.value.map({ item -> item.toJson() })
                        )
                        // type 4 marks the quotation as an order project
                        if (numberEquals(type, 4)) {
                            data.set("isOrderProject", "1")
                        }
                        val res = await(post("menu/insertAssorted", data))
                        if (res != null) {
                            showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                            `$emit`("vistBack", true)
                            setTimeout(fun(){
                                navigateBack(null)
                            }, 800)
                        } else {
                            showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "操作失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                }
            }
            val saveData = ::gen_saveData_fn
            // Shares the quotation through the share call. The title is built from the project
            // name, and the page path carries quotationId as a query parameter. It does nothing
            // when there is no quotationId, which matches the push button appearing only when
            // hasQuotation is true.
            fun gen_pushItem_fn() {
                val qid = infoModel.value?.quotationId ?: ""
                if (qid == "") return
                val projectName = infoModel.value?.projectName ?: ""
                val shareTitle = projectName + "配套报价单"
                val paramUrl = "/pages/matingQuotation/matingQuotation?quotationId=" + qid
                shareWeixinMiniProgram(
                    ShareWeixinMiniProgramOptions(
                        shareTitle,
                        "YOUR_MINI_PROGRAM_ID",
                        paramUrl,
                        "https://images.example/app/images/shar_pic.jpg",
                        "https://images.example/iOSApp/"
                    )
                )
            }
            val pushItem = ::gen_pushItem_fn
            // Posts the typed email address with the current quotationId. Success closes the
            // overlay and clears the address; a null response keeps both so the user can retry.
            fun gen_sendMail_fn(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (mailAddress.value == "") {
                        showToast(ShowToastOptions(title = "请输入邮箱", icon = "none"))
                        return@wrapUTSPromise
                    }
                    try {
                        val res = await(post("menu/sendMail", _uO(
                            "userId" to userId.value,
                            "quotationId" to (infoModel.value?.quotationId ?: ""),
                            "emailAddress" to mailAddress.value
                        )))
                        if (res != null) {
                            showToast(ShowToastOptions(title = "发送成功", icon = "none"))
                            showMail.value = false
                            mailAddress.value = ""
                        } else {
                            showToast(ShowToastOptions(title = "发送失败", icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "数据请求失败,请重试", icon = "none"))
                        console.log(JSON.stringify(e))
                    }
                }
            }
            val sendMail = ::gen_sendMail_fn
            // Runs when the page opens. It reads zid from the stored user as userId, and
            // customerId and title from the query, then calls loadData, which needs both ids set
            // first. A missing or empty title keeps the default.
            onLoad(fun(query: OnLoadOptions){
                val userInfo = getUser()
                if (userInfo != null) {
                    val userInfoObj = userInfo as UTSJSONObject
                    // A user without zid gets an empty userId, which is still sent with every
                    // request.
                    userId.value = if (userInfoObj.get("zid") != null) userInfoObj.get("zid")!!.toString(10) else ""
                }
                if (query != null) {
                    customerId.value = if (query.get("customerId") != null) query.get("customerId")!!.toString(10) else ""
                    val titleStr = if (query.get("title") != null) query.get("title")!!.toString(10) else ""
                    if (titleStr != "") {
                        title.value = titleStr
                    }
                }
                loadData()
            })
            // Render closure called by the framework. It passes the discount ref as renderPage's
            // selectedDiscount.
            return fun(): Any? {
                return renderPage(title, infoModel, discountList, gxArr, noChooseList, hasQuotation, pushItem, showEditOverlay, editTitle, spec, number, unitPrice, submitInfo, showAddGX, addGXName, addGXUnit, submitAddGX, showMail, mailAddress, sendMail, discount, onDiscountSelect, hasDiscountPrice, deleteItem, editItem, isTagSelected, onTagClick, saveData)
            }
        }
        // Normalized style sheet, built once from styles0 on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Maps each class name to its styles. As a getter it builds a new map on every read, which
        // the lazy styles value avoids after first use. Under an entry, the empty-string key holds
        // the base rule and a dot-prefixed key holds overrides for an added class, such as the
        // selected chip colours or the zero top margin of select-detail inside select-price-row.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F6F7F8", "paddingTop" to "var(--status-bar-height)", "flexDirection" to "column")),
                    "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "info-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "info-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
                    "section-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to 8, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
                    "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "required-star" to _pS(_uM("fontSize" to 14, "color" to "#FF5A62", "marginLeft" to 2)),
                    "discount-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)),
                    "discount-chips" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "discount-chip" to _uM(
                        "" to _uM("paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"),
                        ".discount-chip-selected" to _uM("backgroundColor" to "#006CFF")
                    ),
                    "discount-chip-text" to _uM(
                        "" to _uM("fontSize" to 14, "color" to "#191636"),
                        ".discount-chip-text-selected" to _uM("color" to "#FFFFFF")
                    ),
                    "select-card" to _pS(_uM("marginTop" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#ECF1F9", "borderRightColor" to "#ECF1F9", "borderBottomColor" to "#ECF1F9", "borderLeftColor" to "#ECF1F9", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")),
                    "select-top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "select-sort" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "rgba(0,108,255,0.1)", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "textAlign" to "center", "fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF", "lineHeight" to "20px")),
                    "select-name" to _pS(_uM("marginLeft" to 8, "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")),
                    "select-dis-total" to _pS(_uM("marginLeft" to 8, "fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62", "textDecoration" to "line-through", "textDecorationLine" to "line-through")),
                    "select-detail" to _uM(
                        "" to _uM("marginTop" to 8, "fontSize" to 12, "color" to "#191636"),
                        ".select-price-row " to _uM("marginTop" to 0)
                    ),
                    "select-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)),
                    "select-dis-price" to _pS(_uM("marginLeft" to 8, "fontSize" to 12, "color" to "#FF5A62", "textDecoration" to "line-through", "textDecorationLine" to "line-through")),
                    "select-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E5E5E5", "marginTop" to 8)),
                    "select-btns" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "marginTop" to 8)),
                    "select-btn-delete" to _pS(_uM("width" to 72, "height" to 32, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)),
                    "select-btn-delete-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62")),
                    "select-btn-edit" to _pS(_uM("width" to 72, "height" to 32, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center")),
                    "select-btn-edit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")),
                    "nochoose-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "add-btn" to _pS(_uM("fontSize" to 14, "color" to "#191636", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4)),
                    "tag-chips" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "tag-chip" to _uM(
                        "" to _uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"),
                        ".tag-chip-selected" to _uM("backgroundColor" to "#006CFF")
                    ),
                    "tag-chip-text" to _uM(
                        "" to _uM("fontSize" to 12, "color" to "#191636"),
                        ".tag-chip-text-selected" to _uM("color" to "#FFFFFF")
                    ),
                    "footer" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to 64, "backgroundColor" to "#FFFFFF", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to "env(safe-area-inset-bottom)", "paddingLeft" to 12, "borderTopWidth" to 0.5, "borderTopColor" to "#E1EAF8")),
                    "footer-btns" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "footer-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#006CFF", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 6, "marginRight:last-child" to 0)),
                    "footer-btn-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#FFFFFF")),
                    "footer-single" to _pS(_uM("height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#006CFF", "alignItems" to "center", "justifyContent" to "center")),
                    "footer-single-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF")),
                    "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99)),
                    "overlay-card" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
                    "overlay-title" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
                    "overlay-divider" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
                    "overlay-field" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)),
                    "overlay-label" to _pS(_uM("fontSize" to 13, "color" to "#191636", "minWidth" to 70)),
                    "overlay-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "fontSize" to 13, "color" to "#191636")),
                    "overlay-buttons" to _pS(_uM("marginTop" to 16, "marginBottom" to 8, "flexDirection" to "row", "justifyContent" to "center")),
                    "overlay-btn-cancel" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "width" to 72, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 16)),
                    "overlay-btn-cancel-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#124CC8")),
                    "overlay-btn-submit" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "width" to 72, "height" to 32, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
                    "overlay-btn-submit-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"))
                )
            }
        // The page declares no props, emits, injections or child component registrations;
        // attributes are inherited.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One selectable entry, parsed by loadNoChoose. defineCode links it to a chosen item's
     * processCode, defineName is its chip label and becomes processName, and remarks becomes the
     * unit of an item created from it.
     */
    open class NoChooseTag {
        open var defineCode: String = ""
        open var defineName: String = ""
        open var remarks: String = ""
    }
    /**
     * One discount option. discount is the value text: it is compared with the page discount and
     * used as a factor out of 10 in applyDiscount. name is the chip label.
     */
    open class DiscountItem {
        open var discount: String = ""
        open var name: String = ""
    }
}
