/*
 * Builds a page that shows one money-flow record: a header card drawn from the detail object, a
 * card list drawn from the list array, a loading mask, and a dialog that shows one row's nickname
 * and id. setup creates the reactive state, the read helpers and the handlers, registers onLoad,
 * and returns a render function that rebuilds the view tree from that state. onLoad stores the
 * orderCod and subId query values in plain locals and then calls initPageData, which passes
 * getData onward; getData reads those locals only when it runs, so the assignments must come
 * first. Every text on screen goes through getDetailVal or getItemVal, which turn missing fields
 * into fallbacks. The companion's styles map gives each class name used in the tree its layout.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

/**
 * A Page subclass with no members of its own; its behaviour comes from the companion, which
 * carries setup, the styles and the component options.
 */
open class GenPagesMineMoneyFlowDetail : Page {
	/**
	 * Forwards the component instance and renderer to Page unchanged.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * setup runs once per page instance, and everything it declares lives in this closure. The
		 * handlers and the returned render function share that state, and the render function
		 * reads the refs, so changing a ref triggers a re-render.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesMineMoneyFlowDetail) -> Any? = fun(__props): Any? {
			// The non-null assertion means setup must run while a component instance is current;
			// called anywhere else it throws.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMineMoneyFlowDetail
			val _cache = __ins.renderCache
			// loading starts as true, so the loading mask appears on the first render before any
			// data request has run.
			val loading = ref(true)
			val token = ref("")
			// detail starts as an empty object rather than null, so the header card renders at
			// once with every fallback value and the empty tip stays hidden.
			val detail = ref<UTSJSONObject?>(_uO())
			// list starts empty, which keeps the section title hidden and the list container
			// without children.
			val list = ref(_uA<Any?>())
			// Reads a detail field as text, falling back when the detail or the field is missing
			fun getDetailVal(key: String, fallback: String = "-"): String {
				if (detail.value != null) {
					val value = detail.value!![key]
					if (value != null) {
						// Any non-null value is returned as text, so a numeric price of 12 becomes
						// "12". An empty string is also non-null, so it comes back as "" and not
						// as the fallback.
						return value.toString(10)
					}
				}
				return fallback
			}
			// Compares the field's text with status and returns false when the detail or the field
			// is missing. A missing statusStr therefore leaves all three colour classes of the
			// header status off.
			val detailEq = fun(key: String, status: String): Boolean {
				if (detail.value == null) {
					return false
				}
				val value = detail.value!![key]
				if (value != null) {
					return value.toString(10) == status
				}
				return false
			}
			// A non-null item is cast to UTSJSONObject, so a row of any other type throws. The
			// default fallback "-" is the value the template later compares against to decide
			// whether the view button appears.
			fun getItemVal(item: Any?, key: String, fallback: String = "-"): String {
				if (item != null) {
					val value = (item as UTSJSONObject)[key]
					if (value != null) {
						return value.toString(10)
					}
				}
				return fallback
			}
			// Works per list row the same way detailEq works for the detail. Rows without the key
			// never match, so neither status colour is applied to them.
			fun itemEq(item: Any?, key: String, status: String): Boolean {
				if (item == null) {
					return false
				}
				val value = (item as UTSJSONObject)[key]
				if (value != null) {
					return value.toString(10) == status
				}
				return false
			}
			// Dialog state: showWxDialog controls whether the dialog renders, openWxDialog fills
			// wxNickName and wxOpenId, and copyTip holds the short message shown after copying.
			val showWxDialog = ref(false)
			val wxNickName = ref("")
			val wxOpenId = ref("")
			val copyTip = ref("")
			// orderCode and subId are plain variables, not refs, so changing them never re-renders
			// anything. onLoad writes them and getData reads them.
			var orderCode = ""
			var subId = ""
			// The same userId ref is passed to both the page-data helper and the data helper.
			val userId = ref("")
			// Formats a millisecond timestamp string as yyyy.MM.dd HH:mm:ss
			val formatTime = fun(ts: Any?): String {
				if (ts == null) {
					return "-"
				}
				// ts is cast to String, so a non-string value throws. Both callers pass
				// getDetailVal or getItemVal results, which are always strings. A missing field
				// arrives as "-", parseInt gives NaN, and the result is "-".
				val num = parseInt(ts as String)
				if (isNaN(num)) {
					return "-"
				}
				// Each field is read in local time. getMonth is zero-based, hence the +1, and
				// padStart pads every part to two digits, so month 3 becomes "03" and minute 5
				// becomes "05".
				val date = Date(num)
				val year = date.getFullYear()
				val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
				val day = date.getDate().toString(10).padStart(2, "0")
				val hour = date.getHours().toString(10).padStart(2, "0")
				val minute = date.getMinutes().toString(10).padStart(2, "0")
				val second = date.getSeconds().toString(10).padStart(2, "0")
				return year.toString(10) + "." + month + "." + day + " " + hour + ":" + minute + ":" + second
			}
			// Adds a null guard and then delegates to formatTime. The list rows pass getItemVal
			// output here, so a missing date shows as "-".
			val formatTimeOrDash = fun(ts: Any?): String {
				if (ts == null) {
					return "-"
				}
				return formatTime(ts)
			}
			// Picks one of four completion-time labels. type is checked before status, so a row
			// with type "return" gets the second label whatever its status. Otherwise a status
			// outside the two listed codes gets the third label, and either of those codes gets
			// the fourth. The same two codes choose the bank-account layout in the row template. A
			// row that is not a UTSJSONObject makes the cast throw.
			val getTransactionLabel = fun(item: Any?): String {
				val row = item as UTSJSONObject
				if (row["type"] == "transactionFees") {
					return "扣除完成时间"
				}
				if (row["type"] == "return") {
					return "回流完成时间"
				}
				if (row["status"] != "449900210004" && row["status"] != "449900210002") {
					return "分账完成时间"
				}
				return "转账完成时间"
			}
			// Wraps the suspend data call in a UTSPromise and passes the loading, detail and list
			// refs together with the ids. orderCode and subId are read at call time, so onLoad
			// must set them before this runs. The refs are cast to non-null element types to match
			// the helper's parameters.
			val getData = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					genPagesMineMoneyFlowDetailGetData(loading, userId, orderCode, subId, detail as Ref<UTSJSONObject>, list as Ref<UTSArray<Any>>)
				})
			}
			// Navigates only when the detail has a projectCode. Its text is appended straight onto
			// the project page's query string.
			val goProjectDetail = fun() {
				if (detail.value != null && detail.value!!["projectCode"] != null) {
					uni_navigateTo(NavigateToOptions(url = "/pages/project/projectDetail?projectCode=" + detail.value!!["projectCode"].toString(10)))
				}
			}
			// Copies the row's wxNickName and wxOpenId into the dialog refs, using "-" for a
			// missing field, before showing the dialog, so the dialog never shows values from a
			// previously opened row.
			val openWxDialog = fun(item: Any?) {
				val row = item as UTSJSONObject
				wxNickName.value = if (row["wxNickName"] != null) row["wxNickName"]!!.toString(10) else "-"
				wxOpenId.value = if (row["wxOpenId"] != null) row["wxOpenId"]!!.toString(10) else "-"
				showWxDialog.value = true
			}
			val closeWxDialog = fun() {
				showWxDialog.value = false
			}
			// Writes the current wxOpenId to the clipboard, including "-" when the row had none.
			// It then shows the tip and clears it with a 1500 ms timer.
			val copyOpenId = fun() {
				if (wxOpenId.value != null) {
					uni_setClipboardData(SetClipboardDataOptions(data = wxOpenId.value))
					copyTip.value = "已复制"
					setTimeout(fun() {
						copyTip.value = ""
					}, 1500)
				}
			}
			// Wraps the suspend page-init helper in a UTSPromise and hands it the userId ref and
			// the getData function.
			val initPageData = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					genPagesMineMoneyFlowDetailInitPageData(userId, getData)
				})
			}
			// Runs once the page receives its query options. Both ids are set before initPageData
			// is called, so getData sees them.
			onLoad(fun(options: UTSJSONObject) {
				if (options != null) {
					// Reads the query key "orderCod" exactly as written. Each present value is
					// cast to String, so a non-string option throws, and an absent key leaves an
					// empty string.
					orderCode = if (options["orderCod"] != null) options["orderCod"] as String else ""
					subId = if (options["subId"] != null) options["subId"] as String else ""
				}
				// The returned promise is not awaited; onLoad returns while loading continues.
				initPageData()
			})
			// Render function that builds the whole tree on every call. The scroll view holds the
			// header card, the list title, the rows and the empty tip. The loading mask and the
			// dialog sit outside it as overlays.
			return fun(): Any? {
				// Text patch flag 1 marks nodes whose only dynamic part is their text, and flag 3
				// marks nodes whose text and class both change.
				return _cE("view", _uM("class" to "container"), _uA(
					_cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to ""), _uA(
						if (detail.value != null) {
							// The header card is drawn only while detail is non-null. The keys 0,
							// 1 and 2 let the renderer tell the conditional siblings apart.
							_cE("view", _uM("key" to 0, "class" to "header-card"), _uA(
								_cE("view", _uM("class" to "header-top"), _uA(
									_cE("view", _uM("class" to "header-left"), _uA(
										_cE("view", _uM("class" to "title-row", "onClick" to goProjectDetail), _uA(
											_cE("text", _uM("class" to "title-text"), _tD(getDetailVal("name")), 1),
											_cE("image", _uM("class" to "arrow-icon", "src" to "/static/rightArrow_blue.png"))
										))
									)),
									_cE("view", _uM("class" to "header-right"), _uA(
										_cE("text", _uM("class" to _nC(_uA(
											"status-text",
											_uM(
												"status-blue" to (detailEq("statusStr", "已回流") || detailEq("statusStr", "已支出")),
												"status-red" to detailEq("statusStr", "冻结中"),
												"status-yellow" to (detailEq("statusStr", "待支出") || detailEq("statusStr", "待分账"))
											)
										))), _tD(getDetailVal("statusStr", "-")), 3)
									))
								)),
								_cE("view", _uM("class" to "divider")),
								_cE("view", _uM("class" to "info-section"), _uA(
									_cE("view", _uM("class" to "info-row"), _uA(
										_cE("text", _uM("class" to "info-label"), "客户姓名："),
										_cE("text", _uM("class" to "info-value"), _tD(getDetailVal("customerName", "-")), 1),
										_cE("text", _uM("class" to "info-money"), _uA(
											"付款金额：",
											_cE("text", _uM("class" to "blue"), _tD(getDetailVal("price", "0")), 1)
										))
									)),
									_cE("view", _uM("class" to "info-row"), _uA(
										_cE("text", _uM("class" to "info-label"), "电话："),
										_cE("text", _uM("class" to "info-value"), _tD(getDetailVal("phone", "-")), 1),
										_cE("text", _uM("class" to "info-money"), _uA(
											"回流金额：",
											_cE("text", _uM("class" to "red"), _tD(getDetailVal("frozendAmount", "0")), 1)
										))
									)),
									_cE("view", _uM("class" to "info-row"), _uA(
										_cE("text", _uM("class" to "info-label"), "地址："),
										_cE("text", _uM("class" to "info-value"), _tD(getDetailVal("address", "-")), 1)
									)),
									_cE("view", _uM("class" to "info-row"), _uA(
										_cE("text", _uM("class" to "info-label"), "付款节点："),
										_cE("text", _uM("class" to "info-value"), _tD(getDetailVal("procedureName", "-")), 1)
									)),
									_cE("view", _uM("class" to "info-row"), _uA(
										_cE("text", _uM("class" to "info-label"), "包含工序："),
										_cE("text", _uM("class" to "info-value"), _tD(getDetailVal("subProcess", "-")), 1)
									))
								)),
								_cE("view", _uM("class" to "divider")),
								_cE("view", _uM("class" to "pay-section"), _uA(
									_cE("view", _uM("class" to "pay-row-full"), _uA(
										_cE("text", _uM("class" to "pay-label"), "付款时间："),
										_cE("text", _uM("class" to "pay-value pay-time"), _tD(formatTime(getDetailVal("payDate"))), 1)
									)),
									_cE("view", _uM("class" to "pay-row"), _uA(
										_cE("text", _uM("class" to "pay-label"), "销售："),
										_cE("text", _uM("class" to "pay-value sale"), _tD(getDetailVal("saleName", "-")), 1)
									))
								)),
								_cE("view", _uM("class" to "pay-section-row"), _uA(
									_cE("view", _uM("class" to "pay-row-inline"), _uA(
										_cE("text", _uM("class" to "pay-label"), "渠道："),
										_cE("text", _uM("class" to "pay-value channel"), _tD(getDetailVal("paymentMethod", "-")), 1)
									)),
									_cE("view", _uM("class" to "pay-row-inline flex-1"), _uA(
										_cE("text", _uM("class" to "pay-label"), "单号："),
										_cE("text", _uM("class" to "pay-value trade-no-full"), _tD(getDetailVal("tradeNo", "-")), 1)
									))
								)),
								_cE("view", _uM("class" to "blue-section"), _uA(
									_cE("view", _uM("class" to "money-grid"), _uA(
										_cE("view", _uM("class" to "money-item"), _uA(
											_cE("text", _uM("class" to "money-item-label"), "付款金额："),
											_cE("text", _uM("class" to "money-item-value"), _tD(getDetailVal("totalAmount", "0")) + "元", 1)
										)),
										_cE("view", _uM("class" to "money-item"), _uA(
											_cE("text", _uM("class" to "money-item-label"), "回流金额："),
											_cE("text", _uM("class" to "money-item-value"), _tD(getDetailVal("returnedAmount", "0")) + "元", 1)
										))
									)),
									_cE("view", _uM("class" to "money-grid-divider")),
									_cE("view", _uM("class" to "money-grid"), _uA(
										_cE("view", _uM("class" to "money-item"), _uA(
											_cE("text", _uM("class" to "money-item-label"), "已支出金额："),
											_cE("text", _uM("class" to "money-item-value"), _tD(getDetailVal("expendedAmount", "0")) + "元", 1)
										)),
										_cE("view", _uM("class" to "money-item"), _uA(
											_cE("text", _uM("class" to "money-item-label"), "待支出金额："),
											_cE("text", _uM("class" to "money-item-value"), _tD(getDetailVal("toBePaidAmount", "0")) + "元", 1)
										))
									)),
									_cE("view", _uM("class" to "money-grid-divider")),
									_cE("view", _uM("class" to "money-item-center"), _uA(
										_cE("text", _uM("class" to "money-item-label"), "冻结中金额："),
										_cE("text", _uM("class" to "money-item-value"), _tD(getDetailVal("freezeAmount", "0")) + "元", 1)
									))
								))
							))
						} else {
							// A comment node stands in for the absent branch, so the children
							// array keeps the same length and order whichever branch is taken.
							_cC("v-if", true)
						},
						if (list.value.length > 0) {
							// The section title appears only when list has at least one row.
							_cE("view", _uM("key" to 1, "class" to "section-title"), _uA(
								_cE("text", _uM("class" to "section-title-text"), "资金分配明细")
							))
						} else {
							_cC("v-if", true)
						},
						_cE("view", _uM("class" to "list-container"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
								// Rows are keyed by index, so inserting or removing a row earlier
								// in the list reuses the nodes of the rows that follow it.
								return _cE("view", _uM("class" to "list-item", "key" to index), _uA(
									_cE("view", _uM("class" to "item-header"), _uA(
										_cE("text", _uM("class" to "item-title"), _tD(getItemVal(item, "name", "-")), 1),
										_cE("text", _uM("class" to _nC(_uA(
											"item-status",
											_uM(
												"status-blue" to itemEq(item, "statusStr", "已提现"),
												"status-red" to itemEq(item, "statusStr", "待分账")
											)
										))), _tD(getItemVal(item, "statusStr", "-")), 3)
									)),
									_cE("view", _uM("class" to "divider")),
									_cE("view", _uM("class" to "item-info"), _uA(
										_cE("view", _uM("class" to "item-info-left"), _uA(
											_cE("text", _uM("class" to "item-user"), _tD(getItemVal(item, "userName", "-")), 1),
											_cE("view", _uM("class" to "item-receiver-row"), _uA(
												if (isTrue(itemEq(item, "status", "449900210004") || itemEq(item, "status", "449900210002"))) {
													// When the row status equals either of the two
													// codes, the row shows the bank account. Every other
													// status shows the receiver id block.
													_cE("text", _uM("key" to 0, "class" to "item-receiver"), " 接收方银行账户：" + _tD(getItemVal(item, "bankAccount", "-")), 1)
												} else {
													_cE("view", _uM("key" to 1, "class" to "item-receiver-id"), _uA(
														_cE("text", _uM("class" to "item-receiver-label"), "接收方ID："),
														_cE("text", _uM("class" to "item-receiver-value"), _tD(getItemVal(item, "wxOpenId", "-")), 1),
														if (getItemVal(item, "wxOpenId") != "-") {
															// Flag 8 together with the ["onClick"] list marks
															// onClick as the one dynamic prop, because the
															// closure captures a different item for each row.
															_cE("text", _uM("key" to 0, "class" to "view-btn", "onClick" to fun() {
																openWxDialog(item)
															}), "查看", 8, _uA("onClick"))
														} else {
															_cC("v-if", true)
														}
													))
												}
											)),
											_cE("view", _uM("class" to "item-bottom"), _uA(
												_cE("text", _uM("class" to "item-channel"), "渠道：" + _tD(getItemVal(item, "paymentMethod", "-")), 1)
											)),
											if (isTrue(!itemEq(item, "status", "449900210004") && !itemEq(item, "status", "449900210002"))) {
												// This condition is the exact negation of the one
												// before the bank-account branch. Each row therefore
												// shows either the bank account or the trade number,
												// never both.
												_cE("view", _uM("key" to 0, "class" to "item-bottom"), _uA(
													_cE("text", _uM("class" to "item-no"), _uA(
														"单号：",
														_cE("text", _uM("class" to "item-no-value"), _tD(getItemVal(item, "tradeNo", "-")), 1)
													))
												))
											} else {
												_cC("v-if", true)
											}
										)),
										_cE("view", _uM("class" to "item-info-right"), _uA(
											_cE("text", _uM("class" to "item-money"), "-" + _tD(getItemVal(item, "price", "0")), 1)
										))
									)),
									_cE("view", _uM("class" to "divider")),
									_cE("view", _uM("class" to "item-time"), _uA(
										_cE("text", _uM("class" to "time-label"), _tD(getTransactionLabel(item)) + "：", 1),
										_cE("text", _uM("class" to "time-value"), _tD(formatTimeOrDash(getItemVal(item, "date"))), 1)
									))
								))
							}), 128)
						)),
						if (isTrue(!loading.value && detail.value == null)) {
							// The empty tip needs loading to be false and detail to be null.
							// Because detail starts as an empty object and this page's own
							// functions never set it to null, the tip depends on what the data
							// helper writes.
							_cE("view", _uM("key" to 2, "class" to "empty-tip"), _uA(
								_cE("text", _uM("class" to "empty-text"), "暂无数据")
							))
						} else {
							_cC("v-if", true)
						}
					)),
					if (isTrue(loading.value)) {
						// The mask is fixed over the full screen with zIndex 9999, above the
						// dialog's 1000, so it covers everything while loading is true.
						_cE("view", _uM("key" to 0, "class" to "loading-mask"), _uA(
							_cE("view", _uM("class" to "loading-view"), _uA(
								_cE("text", _uM("class" to "loading-text"), "加载中...")
							))
						))
					} else {
						_cC("v-if", true)
					},
					if (isTrue(showWxDialog.value)) {
						// Tapping the mask closes the dialog. The inner content's click handler
						// uses the stop modifier, so taps inside the dialog do not reach the mask.
						// The × text also closes the dialog.
						_cE("view", _uM("key" to 1, "class" to "dialog-mask", "onClick" to closeWxDialog), _uA(
							_cE("view", _uM(
								"class" to "dialog-content",
								"onClick" to withModifiers(fun() {}, _uA("stop"))
							), _uA(
								_cE("view", _uM("class" to "dialog-header"), _uA(
									_cE("text", _uM("class" to "dialog-title"), "微信信息"),
									_cE("text", _uM("class" to "dialog-close", "onClick" to closeWxDialog), "×")
								)),
								_cE("view", _uM("class" to "dialog-body"), _uA(
									_cE("view", _uM("class" to "dialog-row"), _uA(
										_cE("text", _uM("class" to "dialog-label"), "微信昵称："),
										_cE("text", _uM("class" to "dialog-value"), _tD(wxNickName.value), 1)
									)),
									_cE("view", _uM("class" to "dialog-row"), _uA(
										_cE("text", _uM("class" to "dialog-label"), "ID："),
										_cE("text", _uM("class" to "dialog-value"), _tD(wxOpenId.value), 1)
									))
								)),
								_cE("view", _uM("class" to "dialog-footer"), _uA(
									_cE("text", _uM("class" to "dialog-btn", "onClick" to copyOpenId), "复制ID"),
									if (isTrue(copyTip.value)) {
										// isTrue treats the empty string as false, so the tip
										// shows only between a copy and its 1500 ms timer.
										_cE("text", _uM("key" to 0, "class" to "copy-tip"), _tD(copyTip.value), 1)
									} else {
										_cC("v-if", true)
									}
								))
							), 8, _uA("onClick"))
						))
					} else {
						_cC("v-if", true)
					}
				))
			}
		}
		/**
		 * Normalised once on first access from styles0. styles0 is a getter and builds a new map
		 * on every read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each class maps to its declarations. For a plain class that is _pS of a flat
				// map. Entries such as pay-value are keyed by selector: "" is the base and
				// ".pay-time" applies when that class is also present. blue and red are keyed by
				// ".info-money ", so they apply only inside an info-money element.
				return _uM(
					"container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
					"scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
					"header-card" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 12, "marginRight" to 20, "marginBottom" to 12, "marginLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)),
					"header-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")),
					"header-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
					"header-right" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")),
					"title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
					"title-text" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#191636")),
					"arrow-icon" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 4)),
					"status-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)),
					"status-blue" to _pS(_uM("color" to "#006CFF")),
					"status-red" to _pS(_uM("color" to "#FF5A62")),
					"status-yellow" to _pS(_uM("color" to "#E4AC00")),
					"divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "#eeeeee", "marginTop" to 2, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0)),
					"info-section" to _pS(_uM("marginBottom" to 8)),
					"info-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 8)),
					"info-label" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
					"info-value" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
					"info-money" to _pS(_uM("fontSize" to 12, "color" to "#666666", "marginLeft" to "auto")),
					"blue" to _uM(".info-money " to _uM("color" to "#006CFF", "fontWeight" to 500)),
					"red" to _uM(".info-money " to _uM("color" to "#FA5151", "fontWeight" to 500)),
					"pay-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 4)),
					"pay-section-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")),
					"pay-row" to _pS(_uM("left" to -35, "display" to "flex", "flexDirection" to "row")),
					"pay-row-full" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "width" to "70%")),
					"pay-row-inline" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginLeft" to 20, "marginLeft:first-child" to 0)),
					"flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
					"pay-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
					"pay-value" to _uM(
						"" to _uM("fontSize" to 12, "color" to "#191636", "left" to 2),
						".pay-time" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"),
						".sale" to _uM("color" to "#191636", "width" to 90),
						".channel" to _uM("color" to "#28C445", "right" to 3),
						".trade-no" to _uM("overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"),
						".trade-no-full" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "visible", "textOverflow" to "clip", "whiteSpace" to "nowrap")
					),
					"blue-section" to _pS(_uM("backgroundColor" to "#F1F6FE", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "marginTop" to 8)),
					"money-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
					"money-grid-divider" to _pS(_uM("height" to 0.5, "backgroundColor" to "rgba(0,108,255,0.2)", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
					"money-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
					"money-item-center" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
					"money-item-label" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
					"money-item-value" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "color" to "#FF5A62")),
					"section-title" to _pS(_uM("marginTop" to 16, "marginRight" to 20, "marginBottom" to 8, "marginLeft" to 20)),
					"section-title-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#191636")),
					"list-container" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20)),
					"list-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)),
					"item-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
					"item-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#191636")),
					"item-status" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)),
					"item-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginTop" to 4)),
					"item-info-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
					"item-user" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 4)),
					"item-receiver" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginBottom" to 4)),
					"item-receiver-row" to _pS(_uM("marginBottom" to 4)),
					"item-receiver-id" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")),
					"item-receiver-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
					"item-receiver-value" to _pS(_uM("fontSize" to 12, "color" to "#191636", "maxWidth" to 150, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
					"view-btn" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "marginLeft" to 8)),
					"item-bottom" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
					"item-channel" to _pS(_uM("fontSize" to 12, "color" to "#28C445")),
					"item-no" to _pS(_uM("fontSize" to 11, "color" to "#999AA8")),
					"item-no-value" to _pS(_uM("fontSize" to 11)),
					"item-info-right" to _pS(_uM("marginLeft" to 12)),
					"item-money" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#FF5A62")),
					"item-time" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 4)),
					"time-label" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
					"time-value" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
					"empty-tip" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 60, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)),
					"empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")),
					"loading-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 9999)),
					"loading-view" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 20, "paddingRight" to 40, "paddingBottom" to 20, "paddingLeft" to 40)),
					"loading-text" to _pS(_uM("fontSize" to 14, "color" to "#191636")),
					"dialog-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1000)),
					"dialog-content" to _pS(_uM("width" to 280, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")),
					"dialog-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
					"dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#191636")),
					"dialog-close" to _pS(_uM("fontSize" to 24, "color" to "#999999", "lineHeight" to 1)),
					"dialog-body" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
					"dialog-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 12, "marginBottom:last-child" to 0)),
					"dialog-label" to _pS(_uM("fontSize" to 12, "color" to "#666666", "width" to 70)),
					"dialog-value" to _pS(_uM("fontSize" to 12, "color" to "#191636", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
					"dialog-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "display" to "flex", "justifyContent" to "center")),
					"dialog-btn" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")),
					"copy-tip" to _pS(_uM("fontSize" to 12, "color" to "#52C41A", "marginLeft" to 12))
				)
			}
		/**
		 * Component options for the companion: attributes are inherited, and the page declares no
		 * injections, emits, props or child components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
