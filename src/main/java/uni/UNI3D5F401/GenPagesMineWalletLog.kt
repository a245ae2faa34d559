/*
 * Shows one user's wallet log as a page: month groups with balance figures, each followed by its
 * entries, filtered by a year-month picker and paged in from the "userWallet/walletLog" endpoint.
 * On load, setup finds the user id and asks for the first page. After that, the picker,
 * pull-to-refresh and scroll-to-bottom all call the single loader getWalletLogList. The page's
 * reactive refs are passed to the loader, which writes rows, paging state and busy flags straight
 * back into them. The loading, loadMore and noMore flags, plus a saved page number, keep
 * overlapping requests from doubling or mixing up the list.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineWalletLog : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	/**
	 * The companion holds the component options the framework reads for this page: no props, emits
	 * or injects, the setup function and the style table.
	 */
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		// Built on first access only, from the styles0 table.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(
				_uA(
					styles0
				)
			)
		}
		// Runs once for each page instance. It creates the reactive state, registers onLoad and
		// returns the render function, which reads these refs so that a change to any of them
		// redraws the page.
		var setup: (__props: GenPagesMineWalletLog) -> Any? = fun(__props: GenPagesMineWalletLog): Any? {
			// The current instance exists only while setup runs, so this lookup must stay at the
			// top of setup and not move into a callback.
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesMineWalletLog
			val _cache = __ins.renderCache
			val statusBarHeight = ref(getSystemInfoSync().statusBarHeight)
			// 页面状态
			val loading = ref(false)
			// Pages are 1-based. loadMoreList raises pageNo before it asks for a page, and every
			// reload sets it back to 1.
			val pageNo = ref<Number>(1)
			val pageSize = ref<Number>(6)
			// loadMore is true while a load-more request is running, and loading is true while a
			// reload runs. noMore is set once a page comes back shorter than pageSize.
			val loadMore = ref(false)
			val noMore = ref(false)
			val isRefreshing = ref(false) // 下拉刷新状态
			// Holds the JSON object from getUser. Only its zid is read.
			val user = ref(_uO())
			val userId = ref("")
			// Each element is one month group: a month label, its balance figures and its own list
			// of entries.
			val dataSource = ref<UTSArray<WalletUserItem>>(UTSArray())
			// Holds the selected month as "yyyy-MM". It is both the text on screen and the dateStr
			// sent to the server.
			val date = ref("")
			// 初始化用户和钱包数据
			val initUserData = fun(options: Any?): UTSPromise<Unit> {
				// The list is requested only when getUser returns a user that has a zid. Otherwise
				// userId stays empty and nothing is loaded.
				return wrapUTSPromise(suspend {
					val result = await(getUser())
					if (result != null) {
						user.value = result as UTSJSONObject
						if (user.value["zid"] != null) {
							// A zid in the page's load options replaces the user's own zid, so the
							// log can be opened for the id passed in.
							userId.value = user.value["zid"]!!.toString(10)
							if (options != null) {
								if ((options as UTSJSONObject)["zid"] != null) {
									userId.value = (options as UTSJSONObject)["zid"]!!.toString(10)
								}
							}
							// 获取钱包信息
							getWalletLogList(loading, loadMore, userId, pageNo, pageSize, date, dataSource, noMore, true)
						}
					}
				}
				)
			}
			// 生命周期
			onLoad(fun(options) {
				// 初始化数据
				initUserData(options)
			}
			)

			// 格式化日期
			val formatDate = fun(date: Any?): String {
				// A missing date shows as an empty string.
				if (date == null) {
					return ""
				}
				// The value is read as a timestamp number. getMonth is 0-based, hence the +1.
				val d = Date(date as Number);
				val month = d.getMonth() + 1
				val day = d.getDate()
				// Numbers below 10 get a leading zero: 6 becomes "06", and 10 stays "10".
				val pad = fun(num: Number): String {
					return if (num < 10) {
						"0" + num.toString(10)
					} else {
						"" + num.toString(10)
					}
				}

				return pad(month).toString() + "." + pad(day) // MM.dd 格式，如 06.10
			}

			// The current year and month fix both the default filter and the picker's upper limit.
			val today = Date()
			val year = today.getFullYear() // 当前年
			val currentMonth = today.getMonth() + 1 // 当前月，+1是因为getMonth()从0开始
			val pad = fun(num: Number): String {
				return if (num < 10) {
					"0" + num.toString(10)
				} else {
					"" + num.toString(10)
				}
			}
			val m = pad(currentMonth)
			// With month 3, m is "03", so date has the same zero-padded "yyyy-MM" form that
			// onPickerChange writes.
			date.value = year + "-" + m
			// 原生选择器字符串
			val pickerText = ref(date.value)
			// The popup is drawn only while this is true. A click on the month header opens it.
			val showPicker = ref(false)
			// These start values are replaced below, once the year and month lists exist.
			val pickerValue = ref<UTSArray<Number>>(_uA(
				2,
				4
			))
			// 用于存储picker的列数据
			val years = ref<UTSArray<Number>>(_uA())
			val months = ref<UTSArray<Number>>(_uA())
			// Gives the 0-based index of the current month, which is also its position in the
			// months list, since that list starts at 1.
			val currentMonthIndex = today.getMonth() // 当前月的索引（0-11）

			// 年份范围：当前年向前50年到当前年
			var y: Number = year - 50
			while (y <= year) {
				years.value.push(y)
				y++
			}

			// 月份范围：1月到当前月
			var k: Number = 1
			// For the current year, the list stops at the current month, so months that haven't
			// happened yet can't be picked.
			while (k <= currentMonth) {
				months.value.push(k)
				k++
			}

			// 设置默认选中当前年月（索引定位）
			pickerValue.value = _uA(
				years.value.length - 1,
				currentMonthIndex
			)
			// 选择器改变事件
			val onPickerChange = fun(e: UniPickerViewChangeEvent){
				// The picker reports column indices, not values: [yearIndex, monthIndex].
				val values = e.detail.value as UTSArray<Number>
				val yearIndex = values[0] as Number
				var monthIndex = values[1] as Number
				// 索引转实际值
				val selectedYear = years.value[yearIndex] // 年份（如2019）
				// The month is read from the list as it was before the rebuild below. The clamp
				// further down replaces it if the index no longer fits.
				var selectedMonth = months.value[monthIndex] // 月份（如10）
				// 切换为其他年份时，显示1-12月
				// The current year shows 1 up to the current month, and a month index past that
				// end becomes the last month.
				val lastMonth: Number = if (!numberEquals(selectedYear, year)) 12 else currentMonth
				// Example with the current month 6: picking an earlier year rebuilds 1 to 12.
				// Picking the current year again while index 9 is selected clamps the index to 5,
				// which is month 6.
				months.value = _uA()
				var i: Number = 1
				while (i <= lastMonth) {
					months.value.push(i)
					i++
				}
				if (monthIndex >= months.value.length) {
					monthIndex = months.value.length - 1
					selectedMonth = months.value[monthIndex]
				}
				// 更新picker显示文本
				pickerText.value = selectedYear.toString(10) + "-" + selectedMonth.toString(10).padStart(2, "0")
				// Writes the possibly clamped index back, so the month column matches the rebuilt
				// list.
				pickerValue.value = _uA(
					yearIndex,
					monthIndex
				)
				console.log(pickerValue.value)
			}
			// Confirming copies the pending text into date and reloads from page 1. noMore is
			// cleared so paging can start again for the new month.
			val applyDate = fun(){
				showPicker.value = false // 关闭弹窗
				date.value = pickerText.value // 更新显示的日期
				// 刷新列表
				pageNo.value = 1
				noMore.value = false
				getWalletLogList(loading, loadMore, userId, pageNo, pageSize, date, dataSource, noMore, true)
			}
			// Leaves pickerText as it is. Only a later confirm copies it into date.
			val cancelPicker = fun(){
				showPicker.value = false // 仅关闭弹窗，不更新日期
			}

			// 下拉刷新 - scroll-view的触发方式
			val refreshList = fun(): UTSPromise<Unit> {
				// isRefreshing drives the scroll-view's refresher-triggered attribute. It is reset
				// in finally, so the spinner also stops after an error.
				return wrapUTSPromise(suspend {
					console.log("scroll-view 触发刷新")
					isRefreshing.value = true
					// pageNo is reset before the call, so any load-more still waiting sees the
					// change and drops its result.
					pageNo.value = 1
					noMore.value = false
					try {
						await(getWalletLogList(loading, loadMore, userId, pageNo, pageSize, date, dataSource, noMore, true))
					}
					catch (e: Throwable) {
						console.error(e)
					}
					finally {
						isRefreshing.value = false
					}
				}
				)
			}

			// 加载更多
			val loadMoreList = fun(){
				// 确保不在加载状态且有更多数据
				if (!loading.value && !loadMore.value && !noMore.value) {
					// Runs only when no reload, no load-more and no known end is pending. The
					// guard stops repeated scroll-to-bottom events from asking for the same page
					// twice.
					pageNo.value++
					getWalletLogList(loading, loadMore, userId, pageNo, pageSize, date, dataSource, noMore, false) // 标记为加载更多
				}
			}

			// The render function re-runs whenever a ref it reads changes: date, showPicker, the
			// picker state, dataSource and isRefreshing.
			return fun(): Any? {
				val _component_picker_view_column = resolveComponent("picker-view-column")
				val _component_picker_view = resolveComponent("picker-view")
				// The page is a column with three parts: the month header, the picker popup when
				// open, and the scrolling list.
				return _cE("view", _uM("class" to "container", "style" to _nS(_uM("paddingTop" to "0px"))), _uA(
					_cE("view", _uM("class" to "main-content", "onClick" to fun(){
						// Tapping anywhere in the header area opens the picker popup.
						showPicker.value = true
					}
					), _uA(
						_cE("view", _uM("class" to "month-selector"), _uA(
							_cE("text", _uM("class" to "month-text"), _tD(date.value), 1),
							_cE("image", _uM("class" to "settings-icon", "src" to "/static/pic_zk.png"))
						))
					), 8, _uA(
						"onClick"
					)),
					if (isTrue(showPicker.value)) {
						// The popup has a header row with the cancel and confirm actions, and
						// below it a two-column picker.
						_cE("view", _uM("key" to 0, "class" to "popup-picker"), _uA(
							_cE("view", _uM("class" to "popup-header"), _uA(
								_cE("text", _uM("class" to "popup-title"), "请选择时间"),
								_cE("text", _uM("class" to "footer-btn", "onClick" to cancelPicker), "取消"),
								_cE("text", _uM("class" to "confirm-btn", "onClick" to applyDate), "确定")
							)),
							_cE("view", _uM("class" to "picker-container"), _uA(
								_cV(_component_picker_view, _uM("value" to pickerValue.value, "onChange" to onPickerChange, "class" to "my-picker", "indicator-style" to "height: 50px;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										_cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE(Fragment, null, RenderHelpers.renderList(years.value, fun(value, index, __index, _cached): Any {
													// Each year row is keyed by its value, which is
													// unique within the list.
													return _cE("view", _uM("class" to "picker-item", "key" to value), _tD(value) + "年", 1)
												}
												), 128)
											)
										}
										), "_" to 1)),
										_cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE(Fragment, null, RenderHelpers.renderList(months.value, fun(value, index, __index, _cached): Any {
													// The months column follows months.value, so it
													// grows or shrinks when onPickerChange rebuilds that
													// list.
													return _cE("view", _uM("class" to "picker-item1", "key" to value), _tD(value) + "月", 1)
												}
												), 128)
											)
										}
										), "_" to 1))
									)
								}
								), "_" to 1), 8, _uA(
									"value"
								))
							))
						))
					} else {
						// While the popup is hidden, a comment node holds its place.
						_cC("v-if", true)
					},
					_cE("scroll-view", _uM("class" to "scrool", "scroll-y" to "true", "onScrolltolower" to loadMoreList, "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to refreshList), _uA(
						_cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
							// Month groups are keyed by their position, since a reload replaces
							// the whole array.
							return _cE(Fragment, _uM("key" to index), _uA(
								if (isTrue(item)) {
									// Empty entries in dataSource render as a placeholder instead
									// of a group.
									_cE("view", _uM("key" to 0), _uA(
										_cE("view", _uM("class" to "month-statistics"), _uA(
											_cE("text", _uM("class" to "monthStr"), _tD(item.monthStr), 1),
											_cE("view", _uM("class" to "stat-item"), _uA(
												_cE("text", _uM("class" to "stat-value", "style" to _nS(_uM("color" to "#ff4d4f"))), _tD(item.balanceOfThisMonth), 5),
												_cE("text", _uM("class" to "stat-label"), "结余")
											)),
											_cE("text", _uM("class" to "equal-sign"), "="),
											_cE("view", _uM("class" to "stat-item"), _uA(
												_cE("text", _uM("class" to "stat-value"), _tD(item.incomeSum), 1),
												_cE("text", _uM("class" to "stat-label"), "本月收入")
											)),
											_cE("text", _uM("class" to "operator-sign"), "+"),
											_cE("view", _uM("class" to "stat-item"), _uA(
												_cE("text", _uM("class" to "stat-value"), _tD(item.lastMonthBalance), 1),
												_cE("text", _uM("class" to "stat-label"), "上月结余")
											)),
											_cE("text", _uM("class" to "operator-sign"), "-"),
											_cE("view", _uM("class" to "stat-item"), _uA(
												_cE("text", _uM("class" to "stat-value"), _tD(item.withdrawalSum), 1),
												_cE("text", _uM("class" to "stat-label"), "本月提现")
											))
										)),
										_cE("view", _uM("class" to "data-list"), _uA(
											_cE(Fragment, null, RenderHelpers.renderList(item.list ?: UTSArray(), fun(item1, key0, __index1, _cached1): Any {
												return _cE("view", _uM("class" to "list", "key" to key0), _uA(
													_cE("view", _uM("class" to "left-data"), _uA(
														_cE("text", _uM("class" to "text-font"), _tD(item1.remark), 1),
														_cE("text", _uM("class" to "text-font"), _tD(formatDate(item1.createDate)), 1)
													)),
													_cE("view", _uM("class" to "right-data"), _uA(
														if (item1.changeType == "income") {
															_cE("text", _uM("key" to 0, "class" to "text-font font-right"), "+" + _tD(item1.changeMoney), 1)
														} else {
															_cE("text", _uM("key" to 1, "class" to "text-font font-right"), "-" + _tD(item1.changeMoney), 1)
														},
														_cE("text", _uM("class" to "text-font1 font-right"), "余额：" + _tD(item1.afterBalance), 1)
													)),
													_cE("view", _uM("class" to "cardInfoLine2"))
												))
											}
											), 128)
										))
									))
								} else {
									_cC("v-if", true)
								}
							), 64)
						}
						), 128)
					), 40, _uA(
						"refresher-triggered"
					))
				), 4)
			}
		}

		// Loads one page for userId, date, pageNo and pageSize. A refresh replaces dataSource,
		// while a load-more appends to it. Each call sets and later clears only its own busy flag:
		// loading for a refresh, loadMore for a load-more.
		private fun getWalletLogList(loading: Ref<Boolean>, loadMore: Ref<Boolean>, userId: Ref<String>, pageNo: Ref<Number>, pageSize: Ref<Number>, date: Ref<String>, dataSource: Ref<UTSArray<WalletUserItem>>, noMore: Ref<Boolean>, isRefresh: Boolean = false): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				if (isRefresh) {
					loading.value = true
				} else {
					loadMore.value = true
				}
				// A reload sets pageNo back to 1, so a load-more whose page has changed meanwhile
				// is dropped instead of being appended to the reloaded list.
				val page = pageNo.value
				try {
					// The request uses pageNo as it is now. For a load-more, that is the number
					// loadMoreList has just raised.
					val res = await(post("userWallet/walletLog", _uO("userId" to userId.value, "pageNo" to pageNo.value, "pageSize" to pageSize.value, "dateStr" to date.value)))
					// This stale check applies only to load-more. Refresh results are always
					// applied.
					if (!isRefresh && !numberEquals(pageNo.value, page)) {
						return@w
					}
					// Rows are read from the response's "user" field and turned into
					// WalletUserItem objects.
					val pageRows = JsonUtils.toList(res as UTSJSONObject, "user", WalletUserItem::fromJson)
					dataSource.value = if (isRefresh) {
						pageRows
					} else {
						dataSource.value.concat(pageRows)
					}
					// A short page ends paging: with pageSize 6, a page of 4 rows sets noMore, and
					// loadMoreList then stops asking.
					if (dataSource.value == null || pageRows.length < pageSize.value) {
						noMore.value = true
					}
				}
				catch (e: Throwable) {
					// The toast names the kind of request that failed, and the list already shown
					// is kept.
					showToast(ShowToastOptions(title = if (isRefresh) {
						"刷新失败"
					} else {
						"加载失败"
					}, icon = "none"))
					// 恢复页码（如果是加载更多）
					if (!isRefresh && numberEquals(pageNo.value, page)) {
						// Undoes the increment from loadMoreList, so the next scroll asks for the
						// same page again. This is skipped when a reload has moved pageNo in the
						// meantime.
						pageNo.value--
					} else if (isRefresh) {
						// A failed refresh keeps the shown list, so paging goes on after the pages
						// it holds: 14 rows of 6 a page leave pageNo at 3.
						pageNo.value = Math.floor((dataSource.value.length + pageSize.value - 1) / pageSize.value)
					}
				}
				finally {
					// Each request clears its own flag, also on failure. This keeps loadMoreList's
					// guard from staying closed after an error.
					if (isRefresh) {
						// Clears loading, which reopens loadMoreList's guard after a reload.
						loading.value = false
					} else {
						loadMore.value = false
					}
				}
			}
			)
		}

		// A getter, so each read builds a new table. The lazy styles value reads it only once.
		// Rules for month-text and settings-icon sit under a ".month-selector " key, which limits
		// them to elements inside that class.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// Sizes without units are numbers, while rpx and percentages are kept as strings.
				// The container takes all free height as a flex column, and the scroll-view inside
				// it does the same with a height of 0 so that it can scroll.
				return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")),
                    "main-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "month-selector" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 15, "color" to "#006CFF")),
                    "month-text" to _uM(".month-selector " to _uM("fontSize" to 16, "fontWeight" to 600, "marginRight" to 8)),
                    "settings-icon" to _uM(".month-selector " to _uM("width" to 12, "height" to 9)),
                    "title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to 500, "marginBottom" to 6, "top" to 10, "left" to 10)),
                    "popup-picker" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end", "zIndex" to 9999)),
                    "popup-header" to _pS(_uM("width" to "100%", "height" to 50, "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "popup-title" to _pS(_uM("fontSize" to 16, "color" to "#949494")),
                    "footer-btn" to _pS(_uM("fontSize" to 16, "color" to "#333333", "position" to "absolute", "top" to 2, "left" to 10, "lineHeight" to "46px", "display" to "flex", "justifyContent" to "center")),
                    "confirm-btn" to _pS(_uM("fontSize" to 16, "color" to "#333333", "position" to "absolute", "top" to 2, "right" to 10, "lineHeight" to "46px", "display" to "flex", "justifyContent" to "center")),
                    "picker-container" to _pS(_uM("width" to "100%", "height" to "30%", "backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)),
                    "my-picker" to _pS(_uM("width" to "100%", "height" to "400rpx", "backgroundColor" to "#ffffff", "left" to "25%")),
                    "picker-item" to _pS(_uM("height" to 50, "width" to "50%")),
                    "picker-item1" to _pS(_uM("height" to 50, "width" to "50%")),
                    "scrool" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "month-statistics" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 1, "marginLeft" to 6, "display" to "flex", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "flexDirection" to "row", "height" to 80)),
                    "stat-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "height" to 45, "marginRight" to 10)),
                    "equal-sign" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "marginRight" to 10)),
                    "operator-sign" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "marginRight" to 10)),
                    "data-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 1, "marginLeft" to 6)),
                    "list" to _pS(_uM("left" to 10, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "position" to "relative", "height" to 60)),
                    "monthStr" to _pS(_uM("top" to -25, "left" to 5, "fontSize" to 10, "color" to "#ffffff", "backgroundColor" to "#006CFF", "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "marginRight" to 10)),
                    "stat-label" to _pS(_uM("top" to 11, "fontSize" to 12, "color" to "#999999")),
                    "stat-value" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "top" to 11)),
                    "left-data" to _pS(_uM("top" to 5, "width" to "60%")),
                    "right-data" to _pS(_uM("top" to 5, "width" to "40%")),
                    "text-font" to _pS(_uM("color" to "#000000", "fontSize" to 13)),
                    "text-font1" to _pS(_uM("color" to "#999999", "fontSize" to 13)),
                    "font-right" to _pS(_uM("right" to 18, "textAlign" to "right")),
                    "titles" to _pS(_uM("top" to 10, "left" to 12, "fontSize" to 16)),
                    "icon-title" to _pS(_uM("width" to "100%", "height" to 43, "backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginLeft" to 12, "marginRight" to 12, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
                    "u-reset-button" to _pS(_uM("position" to "absolute", "top" to 6, "right" to 18, "lineHeight" to "28px", "display" to "flex", "justifyContent" to "center", "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to 100, "height" to 30)),
                    "markFa" to _pS(_uM("top" to 15, "width" to "100%", "height" to 40)),
                    "commission" to _pS(_uM("left" to 12, "fontSize" to 15, "color" to "#191636")),
                    "punishMoney" to _pS(_uM("position" to "absolute", "top" to -3, "left" to 60, "width" to 190, "height" to "100%", "lineHeight" to "25px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#191636")),
                    "punishColor" to _pS(_uM("color" to "#FF5A62")),
                    "icon-1" to _pS(_uM("top" to 2, "left" to 13, "width" to 23, "height" to 23)),
                    "withdrawalMoney" to _pS(_uM("top" to 0, "width" to "100%", "height" to 40)),
                    "withdrawal" to _pS(_uM("position" to "absolute", "top" to -3, "left" to -40, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#191636")),
                    "createDate" to _pS(_uM("position" to "absolute", "top" to -3, "right" to 0, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#A3A4B7")),
                    "clickWithdrawal" to _pS(_uM("top" to 0, "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20)),
                    "clickWithdrawal1" to _pS(_uM("top" to 0, "color" to "#929293", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e2", "borderRightColor" to "#e0e0e2", "borderBottomColor" to "#e0e0e2", "borderLeftColor" to "#e0e0e2", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20)),
                    "cardInfoLine2" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to 0.1, "backgroundColor" to "#eaeaef", "top" to 58)))
			}
	}
}
