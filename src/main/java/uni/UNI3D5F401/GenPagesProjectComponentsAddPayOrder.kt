/*
 * Renders a page of payment entries grouped into sections, where each entry holds an amount, a
 * construction site chosen from a popup, and a set of sub-work tags that can be toggled. All state
 * lives in refs created by the companion setup function. Fetching, saving and deleting are passed
 * to package-level functions, which receive those refs and the page's own closures. Every edit
 * first changes the item object inside sections.value. Edits that change which items exist, or
 * which tags are selected, then assign a fresh outer array to sections.value, and the render
 * function reads that array. Items whose payStatus equals 449700180002 are read-only throughout.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component with no behaviour of its own beyond the constructor. Its state, handlers and
 * render function are all built by the companion setup, and its styles come from the companion
 * styles map.
 */
open class GenPagesProjectComponentsAddPayOrder : Page {

  constructor(
    __ins: ComponentInternalInstance,
    __renderer: String?
  ) : super(__ins = __ins, __renderer = __renderer)

  companion object {
    // Creates the page state and every handler as local closures, registers onLoad, and returns
    // the render function. All handlers capture the same refs, so the package-level helpers that
    // receive these refs work on the same objects the render reads.
    var setup: (__props: GenPagesProjectComponentsAddPayOrder) -> Any? = fun(__props): Any? {
      val _instance = getCurrentInstance()!!
      val _ctx = _instance.proxy as GenPagesProjectComponentsAddPayOrder
      val _cache = _instance.renderCache
      // Stays empty unless onLoad finds a zid on the stored user, either directly or inside the
      // user's JSON data string.
      val zid = ref("")
      val projectCode = ref("")
      // One SectionData per card. Each list holds UTSJSONObject items keyed by procedureName,
      // code, uid, price, constructionSite, constructionSiteStr, workingProcedure, payStatus,
      // workOptions and _workLoaded. An empty uid marks an item that exists only on this page.
      val sections = ref(UTSArray<SectionData>())
      val loading = ref(false)
      val refreshing = ref(false)
      // Sized in pixels for the scroll view. The 600 default is replaced on the next line by the
      // current window height, so it only gives the ref its Number type.
      val windowHeight = ref<Number>(600)
      windowHeight.value = uni_getWindowInfo().windowHeight
      val showSitePicker = ref(false)
      val siteOptions = ref(UTSArray<Any?>())
      // Holds the item whose site is being picked. The picker's active highlight and selectSite
      // both read it.
      val editingSite = ref<Any?>(null) as Ref<Any?>
      val pickerSectionIndex = ref<Number>(-1)
      val pickerItemIndex = ref<Number>(-1)
      // Returns null for a null object. Any other value is cast to UTSJSONObject before the key
      // lookup, so the cast fails on a non-object.
      val fieldValue = fun(obj: Any?, key: String): Any? {
        if (obj == null) {
          return null
        }
        return (obj as UTSJSONObject).get(key)
      }
      // Gives "" when the key is missing or null. Otherwise it calls toString(10) on the value, so
      // templates can bind the result directly as text.
      val fieldText = fun(obj: Any?, key: String): String {
        val value = fieldValue(obj, key)
        if (value != null) {
          return "" + value.toString(10)
        }
        return ""
      }
      // Writes the raw input string into the item in place, with no reassignment of sections.
      // onSaveItem later reads price as a String and rejects null or "".
      val onPriceInput = fun(item: Any?, event: UniInputEvent) {
        if (item == null) {
          return
        }
        (item as UTSJSONObject).set("price", event.detail.value)
      }
      // A blank or missing site skips the fetch. Instead it sets an empty option list with
      // _workLoaded true, so the template shows neither tags nor the loading text. Any other site
      // is passed, together with the sections ref, to the package-level loadWorkOptions.
      val loadWorkOptions = fun(item: Any?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val constructionSite = (item as UTSJSONObject).get("constructionSite") as String?
          if (constructionSite == null || constructionSite == "") {
            item.set("workOptions", UTSArray<Any?>())
            item.set("_workLoaded", true)
            return@w
          }
          uni.UNI3D5F401.loadWorkOptions(item, sections)
        })
      }
      val loadData = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          uni.UNI3D5F401.loadData(loading, zid, projectCode, sections, loadWorkOptions, refreshing)
        })
      }
      // Sets refreshing first, because the scroll view's refresher-triggered flag is bound to it.
      // The same ref is handed to loadData.
      val onRefresh = fun(){
        refreshing.value = true
        loadData()
      }
      // Appends a blank, unsaved payment item to one section.
      val addNewItem = fun(sectionIndex: Number){
        val section = sections.value[sectionIndex]
        if (section == null) {
          return
        }
        run {
          var i: Number = 0
          while(i < section.list.length){
            val item = section.list[i] as UTSJSONObject
            // Only one unsaved item per section is allowed. The first item with uid "" stops the
            // add and shows a toast naming that item's procedureName. An item whose uid is null
            // does not match "", so it does not block.
            if (item.get("uid") == "") {
              uni_showToast(ShowToastOptions(title = item.get("procedureName") as String + "未保存!", icon = "none"))
              return
            }
            i++
          }
        }
        // The title number comes from the current list length, not from existing titles. For
        // example, a section with two items gets the title 第3次付款.
        val newCount = section.list.length + 1
        val newItem = _uO(
          "procedureName" to "第" + newCount.toString(10) + "次付款",
          "code" to section.code,
          "uid" to "",
          "price" to "",
          "constructionSite" to "",
          "constructionSiteStr" to "",
          "workingProcedure" to "",
          "payStatus" to "",
          "workOptions" to UTSArray<Any?>(),
          "_workLoaded" to false
        )
        // Builds a new list holding the same item objects plus the new one, then assigns it to
        // section.list.
        val newList = UTSArray<Any?>()
        run {
          var i: Number = 0
          while(i < section.list.length){
            newList.push(section.list[i])
            i++
          }
        }
        newList.push(newItem)
        section.list = newList
        // Copies the outer array and assigns it back so that sections.value receives a new array,
        // which the ref registers as a change. That re-runs the render and shows the added item.
        val newSections = UTSArray<SectionData>()
        run {
          var i: Number = 0
          while(i < sections.value.length){
            newSections.push(sections.value[i])
            i++
          }
        }
        sections.value = newSections
      }
      val loadSiteOptions = fun(secIdx: Number, itmIdx: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          // Both indices stay -1 until a picker has been opened for some item. The item object
          // itself, not a copy, is kept, so selectSite writes the chosen site straight into the
          // list entry.
          uni.UNI3D5F401.loadSiteOptions(pickerSectionIndex, secIdx, pickerItemIndex, itmIdx, sections, siteOptions as Ref<UTSArray<Any>>, editingSite, showSitePicker)
        })
      }
      // Opens nothing for locked items. Otherwise it starts loadSiteOptions without awaiting it,
      // and the picker appears once showSitePicker is set.
      val openSitePicker = fun(secIdx: Number, itmIdx: Number){
        val section = sections.value[secIdx] ?: return
        val item = section.list[itmIdx] ?: return
        val payStatus = (item as UTSJSONObject).get("payStatus")
        if (payStatus == "449700180002") {
          return
        }
        loadSiteOptions(secIdx, itmIdx)
      }
      // Reads the tapped option by index from siteOptions and casts editingSite to an object. It
      // therefore needs the picker to have been opened for an item first, and a null editingSite
      // makes the cast fail.
      val selectSite = fun(index: Number){
        val opt = siteOptions.value[index] as UTSJSONObject
        val target = editingSite.value as UTSJSONObject
        target.set("constructionSite", opt.get("defineCode"))
        target.set("constructionSiteStr", opt.get("defineName"))
        // Clearing the old tags and resetting _workLoaded makes the template show the loading
        // text. The text stays until loadWorkOptions, started next without awaiting, puts new
        // options on the same object.
        target.set("workOptions", UTSArray<Any?>())
        target.set("_workLoaded", false)
        loadWorkOptions(target)
        // Closes the popup right away, without waiting for the sub-work fetch to finish.
        showSitePicker.value = false
      }
      // Flips one sub-work tag's isSelect on an editable item and republishes sections so the
      // tag's active class updates.
      val toggleWorkOption = fun(secIdx: Number, itmIdx: Number, optIdx: Number){
        val section = sections.value[secIdx] ?: return
        val item = section.list[itmIdx] ?: return
        val obj = item as UTSJSONObject
        val payStatus = obj.get("payStatus")
        if (payStatus == "449700180002") {
          return
        }
        val workOptions = obj.get("workOptions") as UTSArray<Any?>
        val newOptions = UTSArray<Any?>()
        var i: Number = 0
        while(i < workOptions.length){
          val opt = workOptions[i] as UTSJSONObject
          // Only the tapped option is replaced, by a new object with isSelect negated; the others
          // keep their objects. For example, [A false, B true] with optIdx 0 becomes [A' true, B
          // true]. The Boolean cast requires isSelect to be present on every tapped option.
          if (numberEquals(i, optIdx)) {
            newOptions.push(_uO(
              "defineCode" to opt.get("defineCode"),
              "defineName" to opt.get("defineName"),
              "isSelect" to !(opt.get("isSelect") as Boolean)
            ))
          } else {
            newOptions.push(opt)
          }
          i++
        }
        obj.set("workOptions", newOptions)
        // Like addNewItem, a new outer array is assigned so the ref reports the change, even
        // though the item itself was edited in place.
        val newSections = UTSArray<SectionData>()
        var j: Number = 0
        while(j < sections.value.length){
          newSections.push(sections.value[j])
          j++
        }
        sections.value = newSections
      }
      // Returns an empty array when an item has no workOptions key, so the template's length check
      // and list rendering never see null.
      val getWorkOptions = fun(item: Any?): UTSArray<Any?> {
        val workOptions = (item as UTSJSONObject).get("workOptions")
        return if (workOptions != null) {
          workOptions as UTSArray<Any?>
        } else {
          UTSArray<Any?>()
        }
      }
      // Returns "" when no item is being edited. The picker compares this value with each option's
      // defineCode to decide which row to highlight.
      val getConstructionSite = fun(): Any {
        if (editingSite.value == null) {
          return ""
        }
        return (editingSite.value as UTSJSONObject).get("constructionSite") as Any
      }
      // Collects the defineCode of every option whose isSelect is true, in list order, and joins
      // them with commas. For example, A selected, B not and C selected gives "A,C". No selection
      // gives "", which onSaveItem treats as missing.
      val joinWorkCodes = fun(item: Any?): String {
        val options = (item as UTSJSONObject).get("workOptions") as UTSArray<Any?>
        val selected = UTSArray<String>()
        run {
          var i: Number = 0
          while(i < options.length){
            if ((options[i] as UTSJSONObject).get("isSelect") as Boolean) {
              selected.push((options[i] as UTSJSONObject).get("defineCode") as String)
            }
            i++
          }
        }
        // A comma is added before every code except the first, so the result never has a leading
        // or trailing separator.
        var result = ""
        run {
          var i: Number = 0
          while(i < selected.length){
            if (i > 0) {
              result += ","
            }
            result += selected[i]
            i++
          }
        }
        return result
      }
      // Handles both the save and edit labels on one button. Locked items are ignored; the others
      // are validated and then passed to savePayOrderItem.
      val onSaveItem = fun(secIdx: Number, itmIdx: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val section = sections.value[secIdx] ?: return@w
          val itemObj = section.list[itmIdx] as UTSJSONObject? ?: return@w
          val payStatus = itemObj.get("payStatus")
          if (payStatus == "449700180002") {
            return@w
          }
          // The checks run in this order: amount, then site, then at least one sub-work tag. Only
          // the first failing check shows its toast, and the save stops there.
          val price = itemObj.get("price") as String?
          if (price == null || price == "") {
            uni_showToast(ShowToastOptions(title = "请输入付款金额", icon = "none"))
            return@w
          }
          val constructionSite = itemObj.get("constructionSite") as String?
          if (constructionSite == null || constructionSite == "") {
            uni_showToast(ShowToastOptions(title = "请选择施工部位", icon = "none"))
            return@w
          }
          val workingProcedure = joinWorkCodes(itemObj)
          if (workingProcedure == "") {
            uni_showToast(ShowToastOptions(title = "请至少选择一项分项工程", icon = "none"))
            return@w
          }
          // Passes joinWorkCodes and loadData as callbacks, along with the indices, so the helper
          // can build the work codes itself and reload the page.
          savePayOrderItem(sections, secIdx, itmIdx, joinWorkCodes, zid, projectCode, loadData)
        })
      }
      // Removes the entry at itmIdx from the page only, with no server call. The list is filtered
      // into a new array, and sections is reassigned the same way as when adding.
      val removeItem = fun(secIdx: Number, itmIdx: Number){
        val section = sections.value[secIdx]
        if (section == null) {
          return
        }
        val newList = UTSArray<Any?>()
        run {
          var i: Number = 0
          while(i < section.list.length){
            if (!numberEquals(i, itmIdx)) {
              newList.push(section.list[i])
            }
            i++
          }
        }
        section.list = newList
        val newSections = UTSArray<SectionData>()
        run {
          var i: Number = 0
          while(i < sections.value.length){
            newSections.push(sections.value[i])
            i++
          }
        }
        sections.value = newSections
      }
      // Deletes a payment item. Locked items are ignored, and the path taken depends on whether
      // the item has been saved.
      val onDeleteItem = fun(secIdx: Number, itmIdx: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val section = sections.value[secIdx] ?: return@w
          val item = section.list[itmIdx] as UTSJSONObject? ?: return@w
          val payStatus = item.get("payStatus")
          if (payStatus == "449700180002") {
            return@w
          }
          // An item with uid "" has never been saved, so it is only dropped from the list.
          if (item.get("uid") == "") {
            removeItem(secIdx, itmIdx)
            return@w
          }
          // Saved items go to deletePayOrderItem, which receives removeItem and loadData as
          // callbacks.
          deletePayOrderItem(sections, secIdx, itmIdx, removeItem, zid, loadData)
        })
      }
      // Works out zid and projectCode from the stored user and the page options, then starts the
      // first load.
      onLoad(fun(options: OnLoadOptions){
        // A missing user is replaced with an empty object, so the lookups below find nothing
        // instead of failing.
        val user = getUser() ?: _uO()
        val userObj = user as UTSJSONObject
        var zidStr = userObj.get("zid")
        // If the user has no direct zid, the code tries the data field as a JSON string. An empty
        // or missing string skips parsing.
        if (zidStr == null) {
          val userData = userObj.getString("data")
          if (userData != null && userData != "") {
            // A parse failure is logged and zid stays unset, so loadData still runs with an empty
            // zid.
            try {
              val parsed = JSON.parse(userData) as UTSJSONObject
              zidStr = parsed.get("zid")
            }
            catch (e: Throwable) {
              console.error("解析 user.data 失败", e)
            }
          }
        }
        // Converts a numeric or string zid to text with toString(10).
        if (zidStr != null) {
          zid.value = "" + zidStr.toString(10)
        }
        val opts = options as UTSJSONObject
        // projectCode is read from the page options only when the key is present. Otherwise it
        // stays "".
        if (opts.get("projectCode") != null) {
          projectCode.value = opts.get("projectCode") as String
        }
        loadData()
      })
      // Builds the page from the current refs on every re-render: a pull-to-refresh scroll view of
      // section cards, then the site picker overlay when it is open.
      return fun(): Any? {
        return _cE("view", _uM("class" to "container"), _uA(
          _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "style" to _nS(_uM("height" to (windowHeight.value + "px"))), "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
            if (isTrue(loading.value && numberEquals(sections.value.length, 0))) {
              _cE("view", _uM("key" to 0, "class" to "loading-view"), _uA(
                _cE("text", _uM("class" to "loading-text"), "加载中...")
              ))
            } else {
              _cC("v-if", true)
            },
            _cE(Fragment, null, RenderHelpers.renderList(sections.value, fun(section, secIdx, __index, _cached): Any {
              // Cards are keyed by their index in sections.value.
              return _cE("view", _uM("key" to secIdx, "class" to "section-card"), _uA(
                _cE("view", _uM("class" to "section-header"), _uA(
                  _cE("text", _uM("class" to "section-title"), _tD(if (section.name != "") {
                    section.name
                  } else {
                    ""
                  }), 1),
                  _cE("view", _uM("class" to "add-btn", "onClick" to fun(){
                    addNewItem(secIdx)
                  }), _uA(
                    _cE("image", _uM("class" to "add-icon", "src" to "/static/icon_plus.png")),
                    _cE("text", _uM("class" to "add-text"), "新增付款")
                  ), 8, _uA(
                    "onClick"
                  ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(section.list, fun(item, itmIdx, __index, _cached): Any {
                  return _cE("view", _uM("key" to itmIdx, "class" to "payment-item"), _uA(
                    _cE("view", _uM("class" to "item-header-row"), _uA(
                      _cE("text", _uM("class" to "item-title"), _tD(fieldText(item, "procedureName")), 1),
                      if (fieldValue(item, "payStatus") != "449700180002") {
                        // Locked items get a text tag instead of the save and delete buttons. The
                        // save button reads 编辑 when the item has a non-empty uid and 保存 otherwise.
                        _cE("view", _uM("key" to 0, "class" to "item-btns"), _uA(
                          _cE("view", _uM("class" to _nC(_uA(
                            "item-btn",
                            "btn-save"
                          )), "onClick" to fun(){
                            onSaveItem(secIdx, itmIdx)
                          }), _uA(
                            _cE("text", _uM("class" to "btn-save-text"), _tD(if (fieldValue(item, "uid") != null && fieldValue(item, "uid") != "") {
                              "编辑"
                            } else {
                              "保存"
                            }), 1)
                          ), 8, _uA(
                            "onClick"
                          )),
                          _cE("view", _uM("class" to "item-btn btn-delete", "onClick" to fun(){
                            onDeleteItem(secIdx, itmIdx)
                          }), _uA(
                            _cE("text", _uM("class" to "btn-delete-text"), "删除")
                          ), 8, _uA(
                            "onClick"
                          ))
                        ))
                      } else {
                        _cE("view", _uM("key" to 1, "class" to "item-btns"), _uA(
                          _cE("text", _uM("class" to "paid-tag"), "已付款")
                        ))
                      }
                    )),
                    _cE("view", _uM("class" to "item-divider"), null),
                    _cE("view", _uM("class" to "form-row"), _uA(
                      _cE("text", _uM("class" to "form-label"), _uA(
                        "付款金额",
                        _cE("text", _uM("class" to "red-star"), "*")
                      )),
                      _cE("view", _uM("class" to "form-input-wrap"), _uA(
                        _cE("input", _uM("class" to "form-input", "type" to "number", "value" to fieldText(item, "price"), "onInput" to fun(event: UniInputEvent){
                          // The input displays the item's stored price and writes every change
                          // back through onPriceInput. It is disabled for locked items.
                          onPriceInput(item, event)
                        }, "placeholder" to "请输入", "placeholder-class" to "placeholder-style", "disabled" to (fieldValue(item, "payStatus") == "449700180002")), null, 40, _uA(
                          "value",
                          "onInput",
                          "disabled"
                        )),
                        _cE("text", _uM("class" to "form-unit"), "元")
                      ))
                    )),
                    _cE("view", _uM("class" to "form-row", "onClick" to fun(){
                      // Tapping anywhere on the site row calls openSitePicker, which itself
                      // ignores locked items.
                      openSitePicker(secIdx, itmIdx)
                    }), _uA(
                      _cE("text", _uM("class" to "form-label"), _uA(
                        "选择施工部位",
                        _cE("text", _uM("class" to "red-star"), "*")
                      )),
                      _cE("view", _uM("class" to "form-input-wrap form-select-wrap"), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                          "form-select-text",
                          if (fieldText(item, "constructionSiteStr") != "") {
                            ""
                          } else {
                            "placeholder-style"
                          }
                        ))), _tD(if (fieldText(item, "constructionSiteStr") != "") {
                          // The chosen site name is shown when present. Otherwise the 请选择
                          // placeholder text is shown with the placeholder class.
                          fieldText(item, "constructionSiteStr")
                        } else {
                          "请选择"
                        }), 3),
                        _cE("image", _uM("class" to "form-arrow", "src" to "/static/chevron_right.png"))
                      ))
                    ), 8, _uA(
                      "onClick"
                    )),
                    _cE("view", _uM("class" to "work-section"), _uA(
                      _cE("text", _uM("class" to "work-label"), _uA(
                        "分项工程",
                        _cE("text", _uM("class" to "red-star"), "*")
                      )),
                      if (getWorkOptions(item).length > 0) {
                        // Tags are shown whenever options exist. With no options, the loading text
                        // appears only if a site is set, which covers the interval after
                        // selectSite clears the list.
                        _cE("view", _uM("key" to 0, "class" to "work-tags"), _uA(
                          _cE(Fragment, null, RenderHelpers.renderList(getWorkOptions(item), fun(wo, woIdx, __index, _cached): Any {
                            return _cE("view", _uM("key" to woIdx, "class" to _nC(_uA(
                              "work-tag",
                              if (fieldValue(wo, "isSelect") == true) {
                                "work-tag-active"
                              } else {
                                ""
                              }
                            )), "onClick" to fun(){
                              toggleWorkOption(secIdx, itmIdx, woIdx)
                            }), _uA(
                              _cE("text", _uM("class" to "work-tag-text"), _tD(fieldText(wo, "defineName")), 1)
                            ), 10, _uA(
                              "onClick"
                            ))
                          }), 128)
                        ))
                      } else {
                        if (fieldText(item, "constructionSite") != "") {
                          _cE("text", _uM("key" to 1, "class" to "work-loading-text"), "加载中...")
                        } else {
                          _cC("v-if", true)
                        }
                      }
                    ))
                  ))
                }), 128),
                if (numberEquals(section.list.length, 0)) {
                  // A section with no items shows a hint pointing at the add button.
                  _cE("view", _uM("key" to 0, "class" to "empty-section"), _uA(
                    _cE("text", _uM("class" to "empty-section-text"), "暂无付款项，点击\"新增付款\"添加")
                  ))
                } else {
                  _cC("v-if", true)
                }
              ))
            }), 128)
          ), 44, _uA(
            "refresher-triggered"
          )),
          if (isTrue(showSitePicker.value)) {
            // Tapping the dimmed backdrop closes the picker without changing the item.
            _cE("view", _uM("key" to 0, "class" to "overlay", "onClick" to fun(){
              showSitePicker.value = false
            }), _uA(
              _cE("view", _uM("class" to "site-picker-card", "onClick" to withModifiers(fun(){
                return
              }, _uA(
                "stop"
              ))), _uA(
                _cE("text", _uM("class" to "site-picker-title"), "选择施工部位"),
                _cE("view", _uM("class" to "site-picker-divider"), null),
                _cE("scroll-view", _uM("class" to "site-picker-list", "scroll-y" to ""), _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(siteOptions.value, fun(site, siteIdx, __index, _cached): Any {
                    // Marks the option whose defineCode equals the editing item's current site,
                    // using numberEquals for the comparison.
                    return _cE("view", _uM("key" to siteIdx, "class" to _nC(_uA(
                      "site-option",
                      if (numberEquals(getConstructionSite(), fieldValue(site, "defineCode"))) {
                        "site-option-active"
                      } else {
                        ""
                      }
                    )), "onClick" to fun(){
                      // Tapping a row passes that row's index to selectSite.
                      selectSite(siteIdx)
                    }), _uA(
                      _cE("text", _uM("class" to "site-option-text"), _tD(fieldText(site, "defineName")), 1)
                    ), 10, _uA(
                      "onClick"
                    ))
                  }), 128)
                ))
              ), 8, _uA(
                "onClick"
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

    // Built once, on first access, from styles0.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }

    // A getter, so each access builds a new map. The work-tag-text and site-option-text entries
    // add a second rule keyed by a parent class, which recolours the text inside active tags and
    // active rows.
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column")), "nav-header" to _pS(_uM("height" to 44, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "flexShrink" to 0)), "nav-back" to _pS(_uM("width" to 44, "height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "nav-back-icon" to _pS(_uM("width" to 24, "height" to 24)), "nav-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 500, "color" to "#191636")), "nav-placeholder" to _pS(_uM("width" to 44)), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "loading-view" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "loading-text" to _pS(_uM("fontSize" to 14, "color" to "#999aa8")), "section-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "marginBottom" to 12)), "section-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "height" to 44)), "section-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "add-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "add-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 4)), "add-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")), "payment-item" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E8EFFF", "borderRightColor" to "#E8EFFF", "borderBottomColor" to "#E8EFFF", "borderLeftColor" to "#E8EFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#FAFAFE")), "item-header-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 4)), "item-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 500, "color" to "#191636")), "item-btns" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "item-btn" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 28, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 8)), "btn-save" to _pS(_uM("borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8")), "btn-save-text" to _pS(_uM("fontSize" to 13, "color" to "#124CC8", "fontWeight" to 500)), "btn-delete" to _pS(_uM("borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E06240", "borderRightColor" to "#E06240", "borderBottomColor" to "#E06240", "borderLeftColor" to "#E06240")), "btn-delete-text" to _pS(_uM("fontSize" to 13, "color" to "#E06240", "fontWeight" to 500)), "paid-tag" to _pS(_uM("fontSize" to 13, "color" to "#999AA8", "fontWeight" to 500)), "item-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E6E8ED", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "form-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0", "minHeight" to 44)), "form-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "width" to 100, "flexShrink" to 0)), "form-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "form-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#191636", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to 32)), "placeholder-style" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")), "form-unit" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to 4)), "form-select-wrap" to _pS(_uM("justifyContent" to "flex-end")), "form-select-text" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "right", "marginRight" to 4)), "red-star" to _pS(_uM("color" to "#E06240")), "form-arrow" to _pS(_uM("width" to 14, "height" to 14, "flexShrink" to 0)), "work-section" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "work-label" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)), "work-tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "work-tag" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CBD5E1", "borderRightColor" to "#CBD5E1", "borderBottomColor" to "#CBD5E1", "borderLeftColor" to "#CBD5E1", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginRight" to 8, "marginBottom" to 8)), "work-tag-active" to _pS(_uM("borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "backgroundColor" to "rgba(18,76,200,0.05)")), "work-tag-text" to _uM("" to _uM("fontSize" to 12, "color" to "#191636"), ".work-tag-active " to _uM("color" to "#124CC8")), "work-loading-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "empty-section" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "empty-section-text" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")), "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "site-picker-card" to _pS(_uM("width" to 280, "maxHeight" to 450, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "site-picker-title" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "fontWeight" to 500, "color" to "#191636", "marginBottom" to 8)), "site-picker-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#E6E8ED", "marginBottom" to 12)), "site-picker-list" to _pS(_uM("maxHeight" to 300)), "site-option" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0")), "site-option-active" to _pS(_uM("backgroundColor" to "rgba(18,76,200,0.05)")), "site-option-text" to _uM("" to _uM("fontSize" to 14, "color" to "#191636"), ".site-option-active " to _uM("color" to "#124CC8")))
      }
    // Component options with no inject entries, no emits, no props and no child components.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
  /**
   * One section card: a display name, a code copied into each new item, a list of untyped JSON
   * items, and a type.
   */
  open class SectionData {
    open var name: String = ""
    open var code: String = ""
    /**
     * Entries are UTSJSONObject values, and every handler casts them before use. addNewItem and
     * removeItem replace this list with a new array instead of changing it in place.
     */
    open var list: UTSArray<Any?> = UTSArray<Any?>()
    open var type: String = ""
  }
}
