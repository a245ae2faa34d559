/*
 * Defines a customer-entry page: text inputs write directly into one reactive formData map, and
 * four tappable rows drive a cascading area picker. Each level's options are fetched with post
 * using the parent level's code and kept in a plain local list. showAreaPicker copies a list into
 * the shared pickerList, title and height, then opens an overlay. selectItem writes the chosen
 * name and code, clears every lower level and starts the fetch for the next one. On load the page
 * starts the top-level fetch and copies a user id from storage; the save button passes the whole
 * formData to submitCustomer.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * The page's behavior lives entirely in the companion's setup function; the constructor only
 * forwards the internal instance and renderer to Page.
 */
open class GenPagesIndexAddCustom : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}

	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
		var setup: (__props: GenPagesIndexAddCustom) -> Any = fun(__props): Any {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesIndexAddCustom;
			val _cache = __ins.renderCache;
			// Every key starts as an empty string, and the picker guards test the code fields
			// against "" to decide whether a level has been chosen. The map is cast and submitted
			// whole, so keys added here are sent too.
			val formData = reactive(_uO("customerName" to "", "mobilePhone" to "", "mobilePhoneBak" to "", "wechat" to "", "cityName" to "", "cityCode" to "", "districtName" to "", "districtCode" to "", "townName" to "", "townCode" to "", "countryName" to "", "countryCode" to "", "detailAddress" to "", "remarks" to "", "userId" to "", "tokenStr" to "", "customerId" to ""));
			val pickerVisible = ref(false);
			val pickerTitle = ref("");
			val pickerList = ref(UTSArray<Any>());
			// The initial 400 is replaced by calcPickerHeight each time showAreaPicker runs.
			val pickerHeight = ref<Number>(400);
			// Level shown in the picker: 1 city, 2 district, 3 town, 4 village
			var currentPickerLevel: Number = 0;
			fun gen_getItemName_fn(item: Any?): String {
				// Assumes each list item is a JSON object with a string name; any other shape
				// fails the cast and throws.
				return (item as UTSJSONObject)["name"] as String;
			}
			val getItemName = ::gen_getItemName_fn;
			fun gen_calcPickerHeight_fn(list: UTSArray<Any>): Number {
				val itemHeight: Number = 50;
				val maxVisible: Number = 6;
				// Caps the scroll area at six rows of 50, so 3 items give 150 and 10 items give
				// 300.
				return (if (list.length <= maxVisible) list.length else maxVisible) * itemHeight;
			}
			val calcPickerHeight = ::gen_calcPickerHeight_fn;
			fun gen_showAreaPicker_fn(level: Number, list: UTSArray<Any>) {
				// With an empty list, only a toast is shown, and the level, list and visibility
				// are left as they were.
				if (numberEquals(list.length, 0)) {
					uni_showToast(ShowToastOptions(title = "\u6682\u65e0\u6570\u636e", icon = "none"));
					return;
				}
				// This must be set before the overlay opens, because selectItem reads it to decide
				// which fields to overwrite.
				currentPickerLevel = level;
				pickerList.value = list;
				pickerHeight.value = calcPickerHeight(list);
				// A level outside 1 to 4 keeps whatever title was set last.
				if (numberEquals(level, 1)) {
					pickerTitle.value = "\u9009\u62e9\u57ce\u5e02";
				}
				 else if (numberEquals(level, 2)) {
					pickerTitle.value = "\u9009\u62e9\u533a\u53bf";
				}
				 else if (numberEquals(level, 3)) {
					pickerTitle.value = "\u9009\u62e9\u4e61\u9547";
				}
				 else if (numberEquals(level, 4)) {
					pickerTitle.value = "\u9009\u62e9\u6751\u843d";
				}
				pickerVisible.value = true;
			}
			val showAreaPicker = ::gen_showAreaPicker_fn;
			fun gen_closePicker_fn() {
				pickerVisible.value = false;
			}
			val closePicker = ::gen_closePicker_fn;
			// These are plain variables, not refs, so assigning them causes no re-render. A
			// fetched list is used only when the user next taps the matching row.
			var cityList = UTSArray<Any>();
			var districtList = UTSArray<Any>();
			var townList = UTSArray<Any>();
			var countryList = UTSArray<Any>();
			fun gen_loadCities_fn() {
				uni_showLoading(ShowLoadingOptions(title = "\u52a0\u8f7d\u4e2d..."));
				// The top level always uses this fixed parent code. The loading indicator is
				// hidden on both success and failure.
				post("country/findAreaByParentCode", _uO("parentCode" to "110000")).then(fun(res: Any?) {
					uni_hideLoading(null);
					val list = (res as UTSJSONObject)["list"];
					// A missing list leaves cityList unchanged, empty on the first load, so the
					// next tap on the city row fetches again.
					if (list == null) {
						uni_showToast(ShowToastOptions(title = "\u6682\u65e0\u6570\u636e", icon = "none"));
						return;
					}
					cityList = list as UTSArray<Any>;
				}
				).`catch`(fun() {
					uni_hideLoading(null);
				}
				);
			}
			val loadCities = ::gen_loadCities_fn;
			fun gen_loadDistricts_fn(parentCode: String) {
				post("country/findAreaByParentCode", _uO("parentCode" to parentCode)).then(fun(res: Any?) {
					val list = (res as UTSJSONObject)["list"];
					// Drops stale replies. For example, the user picks city a, which sends a
					// request with parentCode a, then picks city b before the reply arrives;
					// cityCode is now b, so a's list is discarded and cannot overwrite b's.
					// Failures are ignored, and the list stays empty so the next tap retries.
					if (formData["cityCode"] != parentCode) {
						return;
					}
					districtList = if (list != null) list as UTSArray<Any> else UTSArray<Any>();
				}
				).`catch`(fun() {
				}
				);
			}
			val loadDistricts = ::gen_loadDistricts_fn;
			fun gen_loadTowns_fn(parentCode: String) {
				post("country/findAreaByParentCode", _uO("parentCode" to parentCode)).then(fun(res: Any?) {
					val list = (res as UTSJSONObject)["list"];
					// Same stale-reply guard as for districts, keyed on districtCode.
					if (formData["districtCode"] != parentCode) {
						return;
					}
					townList = if (list != null) list as UTSArray<Any> else UTSArray<Any>();
				}
				).`catch`(fun() {
				}
				);
			}
			val loadTowns = ::gen_loadTowns_fn;
			fun gen_loadCountries_fn(parentCode: String) {
				post("country/findAreaByParentCode", _uO("parentCode" to parentCode)).then(fun(res: Any?) {
					val list = (res as UTSJSONObject)["list"];
					// Same stale-reply guard, keyed on townCode.
					if (formData["townCode"] != parentCode) {
						return;
					}
					countryList = if (list != null) list as UTSArray<Any> else UTSArray<Any>();
				}
				).`catch`(fun() {
				}
				);
			}
			val loadCountries = ::gen_loadCountries_fn;
			fun gen_selectItem_fn(index: Number) {
				// An index out of range does nothing, and the picker stays open.
				if (index >= 0 && index < pickerList.value.length) {
					val selectedData = pickerList.value[index] as UTSJSONObject;
					val selectedName = selectedData["name"] as String;
					val selectedCode = selectedData["code"] as String;
					// Choosing a level clears the levels below it and loads the next one
					if (numberEquals(currentPickerLevel, 1)) {
						formData["cityName"] = selectedName;
						formData["cityCode"] = selectedCode;
						formData["districtName"] = "";
						formData["districtCode"] = "";
						formData["townName"] = "";
						formData["townCode"] = "";
						formData["countryName"] = "";
						formData["countryCode"] = "";
						// districtList is emptied here and refilled only when the response
						// for this city arrives.
						districtList = UTSArray<Any>();
						loadDistricts(selectedCode);
					}
					 else if (numberEquals(currentPickerLevel, 2)) {
						formData["districtName"] = selectedName;
						formData["districtCode"] = selectedCode;
						formData["townName"] = "";
						formData["townCode"] = "";
						formData["countryName"] = "";
						formData["countryCode"] = "";
						townList = UTSArray<Any>();
						// Mirrors the city branch one level down: town and village are cleared,
						// the town list is emptied, and a fetch for the new district starts.
						loadTowns(selectedCode);
					}
					 else if (numberEquals(currentPickerLevel, 3)) {
						formData["townName"] = selectedName;
						formData["townCode"] = selectedCode;
						formData["countryName"] = "";
						formData["countryCode"] = "";
						countryList = UTSArray<Any>();
						loadCountries(selectedCode);
					}
					 else if (numberEquals(currentPickerLevel, 4)) {
						formData["countryName"] = selectedName;
						formData["countryCode"] = selectedCode;
					}
					// Closes the overlay after any in-range selection, whatever the level.
					pickerVisible.value = false;
				}
			}
			val selectItem = ::gen_selectItem_fn;
			fun gen_showCityPicker_fn() {
				// When the list is empty, this only starts the fetch and returns. The picker does
				// not open when data arrives, so the user has to tap again.
				if (numberEquals(cityList.length, 0)) {
					uni_showToast(ShowToastOptions(title = "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019", icon = "none"));
					loadCities();
					return;
				}
				showAreaPicker(1, cityList);
			}
			val showCityPicker = ::gen_showCityPicker_fn;
			fun gen_showDistrictPicker_fn() {
				// These guards enforce the order city, district, town, village. A lower row cannot
				// open until the level above has a code.
				if (formData["cityCode"] == "") {
					uni_showToast(ShowToastOptions(title = "\u8bf7\u5148\u9009\u62e9\u57ce\u5e02", icon = "none"));
					return;
				}
				// An empty list here can mean the fetch for the current city is still pending,
				// failed, or returned nothing. In each case the fetch is repeated with the current
				// cityCode.
				if (numberEquals(districtList.length, 0)) {
					uni_showToast(ShowToastOptions(title = "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019", icon = "none"));
					loadDistricts(formData["cityCode"] as String);
					return;
				}
				showAreaPicker(2, districtList);
			}
			val showDistrictPicker = ::gen_showDistrictPicker_fn;
			fun gen_showTownPicker_fn() {
				if (formData["districtCode"] == "") {
					uni_showToast(ShowToastOptions(title = "\u8bf7\u5148\u9009\u62e9\u533a\u53bf", icon = "none"));
					return;
				}
				if (numberEquals(townList.length, 0)) {
					uni_showToast(ShowToastOptions(title = "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019", icon = "none"));
					loadTowns(formData["districtCode"] as String);
					return;
				}
				showAreaPicker(3, townList);
			}
			val showTownPicker = ::gen_showTownPicker_fn;
			fun gen_showCountryPicker_fn() {
				if (formData["townCode"] == "") {
					uni_showToast(ShowToastOptions(title = "\u8bf7\u5148\u9009\u62e9\u4e61\u9547", icon = "none"));
					return;
				}
				if (numberEquals(countryList.length, 0)) {
					uni_showToast(ShowToastOptions(title = "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019", icon = "none"));
					loadCountries(formData["townCode"] as String);
					return;
				}
				showAreaPicker(4, countryList);
			}
			val showCountryPicker = ::gen_showCountryPicker_fn;
			// Starts the city fetch at page load so the first tap on the city row usually finds
			// data ready.
			onLoad(fun(_options: OnLoadOptions) {
				loadCities();
				val userInfo = uni_getStorageSync("userInfo") as String;
				if (userInfo != "") {
					// Reads zid from the stored JSON only when the stored value is non-empty. The
					// !! throws if zid is absent, and toString(10) turns the number into its
					// decimal text.
					val zid = (JSON.parse(userInfo) as UTSJSONObject)["zid"];
					formData["userId"] = zid!!.toString(10);
					console.log("\u7528\u6237\u4fe1\u606f\uff1a", formData["userId"]);
				}
			}
			);
			// Wraps the suspend call to submitCustomer in a promise. The template calls this and
			// ignores the result.
			val submitClick = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					submitCustomer(formData as UTSJSONObject);
				}
				);
			}
			;
			return fun(): Any {
				// Reading formData and the refs inside this render function lets the view update
				// when they change. The plain area lists are not read here.
				return _cE("view", _uM("class" to "page"), _uA(
					_cV(unref(GenPagesCompPublicJZPublicNavClass), _uM("title" to "\u5f55\u5ba2\u6237")),
					_cE("view", _uM("class" to "form-card"), _uA(
						_cE("view", _uM("class" to "form-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u5ba2\u6237\u59d3\u540d*"),
							_cE("input", _uM("modelValue" to formData["customerName"], "onInput" to fun(event: UniInputEvent) {
								// Each input writes its new value back into formData, which in
								// turn feeds modelValue on the next render.
								formData["customerName"] = event.detail.value;
							}
							, "class" to "input", "placeholder" to "\u8bf7\u8f93\u5165\u5ba2\u6237\u59d3\u540d"), null, 40, _uA("modelValue", "onInput"))
						)),
						_cE("view", _uM("class" to "form-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u5ba2\u6237\u7535\u8bdd1*"),
							_cE("input", _uM("modelValue" to formData["mobilePhone"], "onInput" to fun(event: UniInputEvent) {
								formData["mobilePhone"] = event.detail.value;
							}
							, "class" to "input", "placeholder" to "\u8bf7\u8f93\u5ba2\u6237\u7535\u8bdd"), null, 40, _uA("modelValue", "onInput"))
						)),
						_cE("view", _uM("class" to "form-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u5ba2\u6237\u7535\u8bdd2"),
							_cE("input", _uM("modelValue" to formData["mobilePhoneBak"], "onInput" to fun(event: UniInputEvent) {
								formData["mobilePhoneBak"] = event.detail.value;
							}
							, "class" to "input", "placeholder" to "\u8bf7\u8f93\u5ba2\u6237\u7535\u8bdd"), null, 40, _uA("modelValue", "onInput"))
						)),
						_cE("view", _uM("class" to "form-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u5ba2\u6237\u5fae\u4fe1"),
							_cE("input", _uM("modelValue" to formData["wechat"], "onInput" to fun(event: UniInputEvent) {
								formData["wechat"] = event.detail.value;
							}
							, "class" to "input", "placeholder" to "\u8bf7\u8f93\u5ba2\u6237\u5fae\u4fe1"), null, 40, _uA("modelValue", "onInput"))
						)),
						_cE("view", _uM("class" to "form-item", "onClick" to showCityPicker), _uA(
							_cE("text", _uM("class" to "label"), "\u57ce\u5e02"),
							_cE("text", _uM("class" to _nC(_uA("input", _uM("input-empty" to (formData["cityName"] == ""))))), _tD(if (formData["cityName"] != "") formData["cityName"] else "\u8bf7\u9009\u62e9"), 3)
						)),
						_cE("view", _uM("class" to "form-item", "onClick" to showDistrictPicker), _uA(
							_cE("text", _uM("class" to "label"), "\u533a\u53bf"),
							_cE("text", _uM("class" to _nC(_uA("input", _uM("input-empty" to (formData["districtName"] == ""))))), _tD(if (formData["districtName"] != "") formData["districtName"] else "\u8bf7\u9009\u62e9"), 3)
						)),
						_cE("view", _uM("class" to "form-item", "onClick" to showTownPicker), _uA(
							_cE("text", _uM("class" to "label"), "\u4e61\u9547"),
							_cE("text", _uM("class" to _nC(_uA("input", _uM("input-empty" to (formData["townName"] == ""))))), _tD(if (formData["townName"] != "") formData["townName"] else "\u8bf7\u9009\u62e9"), 3)
						)),
						_cE("view", _uM("class" to "form-item", "onClick" to showCountryPicker), _uA(
							_cE("text", _uM("class" to "label"), "\u6751\u843d"),
							_cE("text", _uM("class" to _nC(_uA("input", _uM("input-empty" to (formData["countryName"] == ""))))), _tD(if (formData["countryName"] != "") formData["countryName"] else "\u8bf7\u9009\u62e9"), 3)
						)),
						_cE("view", _uM("class" to "form-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u8be6\u60c5\u5730\u5740"),
							_cE("input", _uM("modelValue" to formData["detailAddress"], "onInput" to fun(event: UniInputEvent) {
								formData["detailAddress"] = event.detail.value;
							}
							, "class" to "input", "placeholder" to "\u8bf7\u8f93\u8be6\u7ec6\u5730\u5740"), null, 40, _uA("modelValue", "onInput"))
						)),
						_cE("view", _uM("class" to "form-item remark-item"), _uA(
							_cE("text", _uM("class" to "label"), "\u5907\u6ce8"),
							_cE("textarea", _uM("modelValue" to formData["remarks"], "onInput" to fun(event: UniInputEvent) {
								formData["remarks"] = event.detail.value;
							}
							, "class" to "textarea", "placeholder" to "\u8bf7\u8f93\u5165\u5185\u5bb9"), null, 40, _uA("modelValue", "onInput"))
						))
					)),
					_cE("view", _uM("onClick" to fun() {
						// Delegates to submitClick; no validation happens at this point before
						// submitCustomer receives formData.
						submitClick();
					}
					, "class" to "submit-btn"), _uA(
						_cE("text", _uM("class" to "submit-text"), "\u4fdd\u5b58")
					), 8, _uA("onClick")),
					if (isTrue(pickerVisible.value)) {
						_cE("view", _uM("key" to 0, "class" to "picker-mask", "onClick" to closePicker), _uA(
							_cE("view", _uM("class" to "picker-panel", "onClick" to withModifiers(fun() {
							}
							, _uA("stop"))), _uA(
								_cE("view", _uM("class" to "picker-header"), _uA(
									_cE("text", _uM("class" to "picker-title"), _tD(pickerTitle.value), 1),
									_cE("text", _uM("class" to "picker-close", "onClick" to closePicker), "\u5173\u95ed")
								)),
								_cE("scroll-view", _uM("scroll-y" to "true", "class" to "picker-scroll", "style" to _nS(_uM("height" to pickerHeight.value))), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(pickerList.value, fun(item, index, __index, _cached): Any {
										return _cE("view", _uM("class" to "picker-item", "onClick" to fun() {
											// The index matches the item's position in pickerList,
											// which is the bound that selectItem checks.
											selectItem(index);
										}
										), _uA(
											_cE("text", _uM("class" to "picker-text"), _tD(getItemName(item)), 1)
										), 8, _uA("onClick"));
									}
									), 256)
								))
							), 8, _uA("onClick"))
						))
					} else {
						_cC("v-if", true)
					}
				));
			}
			;
		}
		;
		/**
		 * Computed once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		;
		/**
		 * A getter, so each access builds a new map; styles reads it once.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"page" to _pS(_uM("backgroundColor" to "#f8f9fc", "height" to "100%", "paddingTop" to "var(--status-bar-height)", "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
					"star" to _pS(_uM("color" to "#FF5A62")),
					"form-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
					"form-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f2f5", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
					"label" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
					"input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#999AA8", "textAlign" to "right")),
					"input-empty" to _pS(_uM("color" to "#c0c0c0")),
					"remark-item" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-start", "height" to "auto", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)),
					"textarea" to _pS(_uM("width" to "100%", "height" to 100, "marginTop" to 8, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e7ff", "borderRightColor" to "#e0e7ff", "borderBottomColor" to "#e0e7ff", "borderLeftColor" to "#e0e7ff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "fontSize" to 14, "color" to "#1a1a2e")),
					"submit-btn" to _pS(_uM("position" to "fixed", "bottom" to 30, "left" to 16, "right" to 16, "height" to 48, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#007aff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)),
					"submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)),
					"picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 1000, "display" to "flex", "justifyContent" to "center", "alignItems" to "flex-end")),
					"picker-panel" to _pS(_uM("width" to "100%", "maxHeight" to 350, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "position" to "relative")),
					"picker-header" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f2f5", "flexShrink" to 0)),
					"picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
					"picker-close" to _pS(_uM("position" to "absolute", "top" to 12, "right" to 16, "fontSize" to 14, "color" to "#333333")),
					"picker-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
					"picker-item" to _pS(_uM("height" to 50, "display" to "flex", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")),
					"picker-text" to _pS(_uM("fontSize" to 15, "color" to "#333333"))
				);
			}
		/**
		 * The page declares no injects, emits, props or child component registrations of its own.
		 */
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys = UTSArray<String>();
		var components: Map<String, CreateVueComponent> = _uM();
	}
}
