/*
 * Builds the wallet withdrawal page, which has a paged, pull-to-refresh list of withdrawable
 * orders with withdrawal by row or for all at once, plus two overlays: one lists penalty tickets,
 * and one checks a code sent to the stored phone. setup keeps all page state in refs local to its
 * closure. It wires onLoad to read the stored user and fetch the first page, and returns a render
 * function that redraws the view from those refs. getUserWalletList is the only list loader:
 * onRefresh resets paging and calls it to replace the list, onScrollToLower advances pageNo and
 * calls it to append, and refreshSeq lets a newer refresh discard older replies. The verify
 * overlay requests a code, which starts a 60-second countdown that disables the request button,
 * and posts the typed code.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives in the companion's setup function; the constructor only
 * hands the instance and renderer to Page.
 */
open class GenPagesMineWithdrawal : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		// Runs once per page instance, so every ref below belongs to that instance; the lambda it
		// returns is the render function, which runs again whenever a ref it reads changes.
		var setup = fun(__props: GenPagesMineWithdrawal): Any {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesMineWithdrawal;
			val _cache = __ins.renderCache;
			// True only while a refresh request is in flight; onScrollToLower reads it so no
			// load-more starts during a refresh.
			val loading = ref<Boolean>(false);
			// One-based page number sent with every list request. onRefresh resets it to 1,
			// onScrollToLower raises it before loading, and the failure paths of getUserWalletList
			// move it back.
			val pageNo: Ref<Number> = ref<Number>(1);
			// Rows asked for per page; a reply with fewer rows than this marks the end of the
			// list.
			val pageSize: Ref<Number> = ref<Number>(6);
			// True only while an append request is in flight.
			val loadMore = ref<Boolean>(false);
			// Set once a short page arrives; it blocks further scroll loads until onRefresh clears
			// it.
			val noMore = ref<Boolean>(false);
			// Bound to the scroll view's refresher-triggered, so the pull-to-refresh indicator
			// stays up until onRefresh's awaited load ends.
			val refreshing = ref<Boolean>(false);
			// Stored user object; zid is sent as userId and phone feeds the code request, the code
			// check and the overlay text.
			val user: Ref<UTSJSONObject> = ref<UTSJSONObject>(_uO());
			// Top-level rows from the list replies; the rendering draws each row's sublist, not
			// the row itself.
			val dataSource: Ref<UTSArray<CommissionListItemModel>> = ref<UTSArray<CommissionListItemModel>>(UTSArray<CommissionListItemModel>());
			// Nickname from the latest successful list reply, shown in the header and used to
			// choose the bind or rebind label.
			val wxNickName = ref<String?>("");
			val showPopup = ref<Boolean>(false);
			val showPunishPopup = ref<Boolean>(false);
			// Tickets shown in the penalty overlay, replaced each time a row's ticket link is
			// tapped.
			val punishList: Ref<UTSArray<PunishItemModel>> = ref<UTSArray<PunishItemModel>>(UTSArray<PunishItemModel>());
			// Seconds left before another code may be requested; while above 0 the request button
			// is disabled and getCheckCode returns at once.
			val countDown = ref<Number>(0);
			// Handle returned by setInterval, reset to 0 when the countdown finishes.
			val timer = ref<Number>(0);
			// Message from the last failed withdrawal, also shown as its toast title.
			val msg = ref<String>("");
			// Text of the code input, kept in step by its onInput handler; while empty, verifyCode
			// stops before sending anything.
			val verfiyCode = ref<String>("");
			// Incremented by each refresh. A reply is applied only if no refresh started after
			// its request.
			var refreshSeq = 0;
			// Posts the current pageNo and pageSize for the user, then either replaces the list
			// (isRefresh) or appends to it. Callers set pageNo first: onRefresh sets 1 and
			// onScrollToLower sets the next page. Errors are caught here, so the returned promise
			// settles normally after a failure too.
			fun getUserWalletList(isRefresh: Boolean = false): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (isRefresh) {
						refreshSeq++;
						loading.value = true;
					} else {
						loadMore.value = true;
					}
					// Read after a refresh has raised the counter, so a refresh compares against
					// its own number and a load-more against the latest refresh that came before
					// it.
					val seq = refreshSeq;
					try {
						val res = await(post("userWallet/withdrawalList", _uO(
							"userId" to user.value["zid"],
							"pageNo" to pageNo.value,
							"pageSize" to pageSize.value
						)));
						console.log("withdrawalList res = " + JSON.stringify(res));
						// A reply overtaken by a newer refresh is dropped before it touches the
						// list, nickname or noMore; the finally block still clears this call's
						// flag.
						if (seq != refreshSeq) {
							return@w;
						}
						// The reply's list field carries both the page rows and the bound
						// nickname.
						val responseData = CommissionResponseModel.fromJson(res as UTSJSONObject).list;
						val newList = responseData.list;
						// A refresh swaps in the new page; a load-more assigns the concatenated
						// array back to the ref so the rendering sees the longer list.
						dataSource.value = (if (isRefresh) {
							newList;
						} else {
							dataSource.value.concat(newList);
						});
						wxNickName.value = responseData.wxNickName;
						// Paging ends on a short page: with pageSize 6, a reply of 4 rows sets
						// noMore, while a full page of 6 leaves it false even when no further rows
						// exist.
						noMore.value = newList.length < pageSize.value;
					} catch (error: Throwable) {
						console.error("withdrawalList error = " + JSON.stringify(error));
						// The toast text differs for a failed refresh and a failed load-more.
						showToast(ShowToastOptions(title = if (isRefresh) {
							"刷新失败";
						} else {
							"加载失败";
						}, icon = "none"
						));
						// A stale call, whose seq no longer matches, leaves pageNo alone, because
						// a newer refresh has already set paging.
						if (!isRefresh && seq == refreshSeq) {
							// A failed load-more rolls back the page that onScrollToLower just
							// advanced, so the next scroll requests the same page again. For
							// example, if page 3 fails, pageNo drops to 2 and the next scroll asks
							// for 3 again.
							pageNo.value = pageNo.value - 1;
						} else if (isRefresh && seq == refreshSeq) {
							// A failed refresh keeps the shown list, so paging goes on after the
							// pages it holds: 14 rows of 6 a page leave pageNo at 3.
							pageNo.value = Math.floor((dataSource.value.length + pageSize.value - 1) / pageSize.value);
						}
					} finally {
						// Each request clears its own flag.
						if (isRefresh) {
							loading.value = false;
						} else {
							loadMore.value = false;
						}
					};
				});
			}
			// Called from onLoad. It reads the stored user and starts the first load only when
			// that user has a zid.
			val initUserData = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// Without a logged-in user, user keeps its initial empty object and zid and
					// phone read as null.
					val userInfo = getUser();
					if (userInfo != null) {
						user.value = userInfo as UTSJSONObject;
					}
					if (user.value["zid"] != null) {
						// Not awaited, and run with the default isRefresh false, so page 1 is
						// appended to the empty list under the loadMore flag rather than loading.
						getUserWalletList();
					} else {
						showToast(ShowToastOptions(title = "未找到用户信息，请先登录", icon = "none"));
					}
				});
			};
			// Page load hook; the options are ignored and every load starts from the stored user.
			onLoad(fun(options: OnLoadOptions){
				initUserData();
			}
			);
			// Opens the verify overlay; the header's bind and rebind labels both use it.
			val showVerifyPopup = fun() {
				showPopup.value = true;
			};
			// Posts a code with the userId, shows a success toast, then starts a refresh so the
			// header nickname comes from the new list reply. A failure is only logged, and the
			// list stays as it was.
			fun gen_saveWXAccount_fn(code: String): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					try {
						val userId = user.value["zid"];
						val res = await(post("userWallet/saveWXAccount", _uO(
							"userId" to userId,
							"code" to code
						)));
						console.log("saveWXAccount res = " + JSON.stringify(res));
						showToast(ShowToastOptions(
							title = "绑定成功",
							icon = "success"
						));
						getUserWalletList(true);
					} catch (error: Throwable) {
						console.error("saveWXAccount error = " + JSON.stringify(error));
					};
				});
			}
			val saveWXAccount = ::gen_saveWXAccount_fn;
			// Only shows a toast; verifyCode calls it after a passed check.
			fun gen_wxAuthAndBind_fn() {
				showToast(ShowToastOptions(title = "微信授权功能暂未开放", icon = "none"));
			}
			val wxAuthAndBind = ::gen_wxAuthAndBind_fn;
			// Checks the typed code against the stored phone. The reply's success field counts
			// when it is the boolean true or the string "true"; any other value, including a
			// missing one, shows the failure toast and leaves the overlay open. A request error is
			// only logged, and the overlay stays open.
			fun gen_verifyCode_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val phone = user.value["phone"];
					if (verfiyCode.value == "") {
						showToast(ShowToastOptions(title = "请输入验证码", icon = "none"));
						return@w;
					}
					try {
						val res = await(post("user/checkVerfiyCode", _uO(
							"phone" to phone,
							"verfiyCode" to verfiyCode.value
						)));
						console.log("checkVerfiyCode res = " + JSON.stringify(res));
						val success = (res as UTSJSONObject)["success"];
						if (success == true || success == "true") {
							showPopup.value = false;
							wxAuthAndBind();
						} else {
							showToast(ShowToastOptions(title = "验证码校验失败", icon = "none"));
						}
					} catch (error: Throwable) {
						console.error("checkVerfiyCode error = " + JSON.stringify(error));
					};
				});
			}
			val verifyCode = ::gen_verifyCode_fn;
			// Turns a millisecond timestamp into year-month-day hour:minute:second in local time,
			// with each part after the year zero-padded to two digits; a null time gives "-".
			val formatDate = fun(time: Any?): String {
				if (time == null) {
					return "-";
				}
				var date = Date(time as Number);
				var year = date.getFullYear();
				// getMonth counts from 0, so adding 1 gives months 1 to 12.
				var month = (date.getMonth() + 1);
				var day = date.getDate();
				var hour = date.getHours();
				var minute = date.getMinutes();
				var second = date.getSeconds();
				// Pads single digits: 7 becomes "07", while 12 stays "12".
				var pad = fun(n: Number): String {
					return when {
						n < 10 -> "0" + n.toString(10)
						else -> "" + n.toString(10)
					}
				};
				return ((((((((((((year.toString(10) + "-") + pad(month)) + "-") + pad(day)) + " ") + pad(hour)) + ":") + pad(minute)) + ":") + pad(second))));
			};
			// Posts a withdrawal for the user with e as tradeNo. The header button passes null,
			// and a row's button passes that row's tradeNo. On failure the server's msg becomes
			// the error toast's title. The list is not reloaded here.
			fun gen_oneClickWithdrawal_fn(e: Any?): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					console.log(e);
					val res = await(post("userWallet/oneClickWithdrawal", _uO(
						"userId" to user.value["zid"],
						"tradeNo" to e
					)));
					val response = OneClickWithResponseModel.fromJson(res as UTSJSONObject);
					// Only the string "true" in the parsed model counts as success here, unlike
					// the checks in verifyCode and getCheckCode, which also accept a boolean.
					if (response.success == "true") {
						showToast(ShowToastOptions(
							title = "提现成功",
							icon = "success",
							duration = 2000
						));
					} else {
						msg.value = response.msg;
						console.log(msg.value);
						showToast(ShowToastOptions(
							title = msg.value,
							icon = "error",
							duration = 2000
						));
					}
				});
			}
			val oneClickWithdrawal = ::gen_oneClickWithdrawal_fn;
			// Returns the row's sublist, or a new empty array for a null row, so the inner render
			// loop always has an array.
			fun gen_getSubList_fn(item: CommissionListItemModel?): UTSArray<CommissionSubItemModel> {
				if (item == null) {
					return UTSArray<CommissionSubItemModel>();
				}
				return item.sublist;
			}
			val getSubList = ::gen_getSubList_fn;
			// Loads the tapped row's tickets and opens the overlay; closing only clears the flag,
			// so the old tickets stay until the next tap.
			fun gen_punishDetail_fn(punishies: UTSArray<PunishItemModel>) {
				punishList.value = punishies;
				showPunishPopup.value = true;
			}
			val punishDetail = ::gen_punishDetail_fn;
			// Sets 60 seconds and counts down once a second. Any earlier interval is cleared
			// first, so two timers never count down together. At 0 the interval clears itself and
			// timer returns to 0.
			fun gen_startCountDown_fn() {
				countDown.value = 60;
				if (timer.value != null) {
					clearInterval(timer.value);
				}
				timer.value = setInterval(fun(){
					countDown.value = countDown.value - 1;
					if (countDown.value <= 0) {
						clearInterval(timer.value);
						timer.value = 0;
					}
				}
				, 1000);
			}
			val startCountDown = ::gen_startCountDown_fn;
			// Requests a code of type "1" for the stored phone, and does nothing while a countdown
			// runs. The countdown starts only after the reply reports success, given as the
			// boolean true or the string "true"; any other reply shows an error toast and leaves
			// the button enabled.
			fun gen_getCheckCode_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (countDown.value > 0) {
						return@w;
					}
					val res = await(post("system/getCheckCode", _uO(
						"type" to "1",
						"phone" to user.value["phone"]
					)));
					console.log("getCheckCode res = " + JSON.stringify(res));
					val success = (res as UTSJSONObject)["success"];
					if (success == true || success == "true") {
						startCountDown();
					} else {
						showToast(ShowToastOptions(
							title = "数据有误",
							icon = "error",
							duration = 2000
						));
					}
				});
			}
			val getCheckCode = ::gen_getCheckCode_fn;
			// Clears noMore and sets page 1 before loading, so a list that had reached its end can
			// page again. It awaits the load, which catches its own errors, so refreshing is
			// cleared after a success or a failure.
			val onRefresh = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					refreshing.value = true;
					pageNo.value = 1;
					noMore.value = false;
					await(getUserWalletList(true));
					refreshing.value = false;
				});
			};
			val onScrollToLower = fun() {
				// Skips while a load-more or a refresh is in flight or the last page has already
				// been seen. This keeps pageNo from advancing past pages that were never fetched.
				if (loadMore.value || loading.value || noMore.value) {
					return;
				}
				// Raised before the request, because getUserWalletList sends the current value and
				// moves it back one if the load fails.
				pageNo.value = pageNo.value + 1;
				getUserWalletList();
			};
			// Render function: a header with the nickname and bind link, the scrollable order
			// list, then the two overlays, which are drawn last and fixed over the page.
			return fun(): Any? {
				return _cE("view", _uM("class" to "personal-center"), _uA(
					_cE("view", _uM("class" to "tools"), _uA(
						_cE("view", _uM("class" to "tool"), _uA(
							_cE("image", _uM("class" to "icon", "src" to "/static/pic_wx.png")),
							_cE("text", _uM("class" to "icon-name"), "到账微信账户："),
							_cE("text", _uM("class" to "icon-name1"), _tD(wxNickName.value), 1 /* TEXT */),
							if (wxNickName.value == null) {
								// The label depends only on whether the nickname is null; both
								// labels open the same verify overlay.
								_cE("text", _uM("key" to 0, "class" to "icon-right", "onClick" to showVerifyPopup), "绑定")
							} else {
								_cE("text", _uM("key" to 1, "class" to "icon-right", "onClick" to showVerifyPopup), "换绑")
							}
						))
					)),
					_cE("scroll-view", _uM("class" to "scrool", "scroll-y" to "true", "onScrolltolower" to onScrollToLower, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
						_cE("view", _uM("class" to "icon-title"), _uA(
							_cE("text", _uM("class" to "titles"), "可提现订单"),
							_cE("button", _uM("class" to "u-reset-button", "onClick" to fun(){
								// The header button sends a null tradeNo.
								oneClickWithdrawal(null);
							}), "一键提现")
						)),
						_cE("view", _uM("class" to "cardInfoLine2")),
						_cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
							return _cE(Fragment, _uM("key" to index), _uA(
								if (item != null) {
									_cE("view", _uM("key" to 0), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(getSubList(item), fun(sub, subIndex, __subIndex, _subCached): Any {
											return _cE("view", _uM("key" to subIndex), _uA(
												_cE("view", _uM("class" to "boxView"), _uA(
													_cE("text", _uM("class" to "title"), _tD(sub.name), 1 /* TEXT */),
													if (sub.punishMoney > 0) {
														_cE("text", _uM("key" to 0, "class" to "showPunish", "onClick" to fun(){
															punishDetail(sub.punishlist);
														}), "查看扣除罚单", 8 /* PROPS */, _uA(
															"onClick"
														))
													} else {
														_cC("v-if", true)
													},
													if (sub.punishMoney > 0) {
														_cE("image", _uM("key" to 1, "class" to "icon-right1", "src" to "/static/chevron_right.png"))
													} else {
														_cC("v-if", true)
													},
													_cE("view", _uM("class" to "markFa"), _uA(
														_cE("text", _uM("class" to "commission"), "提成：" + _tD(sub.commission), 1 /* TEXT */),
														_cE("text", _uM("class" to "punishMoney"), _uA(
															" 扣除罚单：",
															_cE("text", _uM("class" to "punishColor"), _tD(sub.punishMoney), 1 /* TEXT */)
														))
													)),
													_cE("view", _uM("class" to "withdrawalMoney"), _uA(
														_cE("image", _uM("class" to "icon-1", "src" to "/static/pic_wx.png")),
														_cE("text", _uM("class" to "withdrawal"), _tD(sub.withdrawalMoney), 1 /* TEXT */),
														_cE("text", _uM("class" to "createDate"), _tD(formatDate(sub.createDate)), 1 /* TEXT */)
													)),
													_cE("view", _uM("class" to "u-reset-button1"), _uA(
														if (sub.isClick == "0") {
															// An isClick of "0" shows the withdraw button; any
															// other value shows a processing label in its place.
															_cE("button", _uM("key" to 0, "class" to "clickWithdrawal", "onClick" to fun(){
																// Passes this row's tradeNo. The header button
																// passes no tradeNo.
																oneClickWithdrawal(sub.tradeNo as String);
															}), "立即提现", 8 /* PROPS */, _uA(
																"onClick"
															))
														} else {
															_cE("view", _uM("key" to 1, "class" to "clickWithdrawal1"), _uA(
																_cE("text", _uM("class" to "stop"), "处理中")
															))
														}
													))
												))
											))
										}), 128 /* KEYED_FRAGMENT */)
									))
								} else {
									_cC("v-if", true)
								}
							), 64 /* STABLE_FRAGMENT */)
						}), 128 /* KEYED_FRAGMENT */)
					), 40 /* PROPS, NEED_HYDRATION */, _uA(
						"refresher-triggered"
					)),
					if (isTrue(showPunishPopup.value)) {
						// Penalty overlay. Only the close mark hides it, because this backdrop has
						// no click handler.
						_cE("view", _uM("key" to 0, "class" to "popup"), _uA(
							_cE("view", _uM("class" to "popup-content"), _uA(
								_cE("view", _uM("class" to "punish-header"), _uA(
									_cE("text", _uM("class" to "popup-title"), "扣除罚单明细"),
									_cE("text", _uM("class" to "punish-close", "onClick" to fun(){
										showPunishPopup.value = false;
									}), "✕", 8 /* PROPS */, _uA(
										"onClick"
									))
								)),
								_cE("scroll-view", _uM("class" to "punish-scroll", "scroll-y" to ""), _uA(
									_cE("view", _uM("class" to "punish-list"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(punishList.value, fun(p, i, __i, _pCached): Any {
											// Each ticket shows its reason, its amount with a
											// leading minus, and its time through formatDate.
											return _cE("view", _uM("class" to "punish-item", "key" to i), _uA(
												_cE("view", _uM("class" to "punish-item-row"), _uA(
													_cE("text", _uM("class" to "punish-item-label"), "罚款事由"),
													_cE("text", _uM("class" to "punish-item-value"), _tD(p.name), 1 /* TEXT */)
												)),
												_cE("view", _uM("class" to "punish-item-row"), _uA(
													_cE("text", _uM("class" to "punish-item-label"), "扣除金额"),
													_cE("text", _uM("class" to "punish-item-value punish-money"), "-" + _tD(p.punishMoney), 1 /* TEXT */)
												)),
												_cE("view", _uM("class" to "punish-item-row"), _uA(
													_cE("text", _uM("class" to "punish-item-label"), "时间"),
													_cE("text", _uM("class" to "punish-item-value"), _tD(formatDate(p.createDate)), 1 /* TEXT */)
												))
											))
										}), 128 /* KEYED_FRAGMENT */)
									))
								))
							))
						))
					} else {
						_cC("v-if", true)
					},
					if (isTrue(showPopup.value)) {
						// A tap on the backdrop closes the verify overlay; the content view stops
						// propagation with an empty handler, so taps inside it keep the overlay
						// open.
						_cE("view", _uM("key" to 1, "class" to "popup", "onClick" to fun(){
							showPopup.value = false;
						}), _uA(
							_cE("view", _uM("class" to "popup-content", "onClick" to withModifiers(fun(){}, _uA(
								"stop"
							))), _uA(
								_cE("text", _uM("class" to "popup-title"), "温馨提示"),
								_cE("text", _uM("class" to "popup-phone"), "手机号码:" + _tD(user.value["phone"]), 1 /* TEXT */),
								_cE("view", _uM("class" to "verify-area"), _uA(
									_cE("text", _uM("class" to "verify-text"), "验证码:"),
									_cE("input", _uM("class" to "verify-input", "type" to "number", "placeholder" to "请输入验证码", "maxlength" to "6", "modelValue" to verfiyCode.value, "onInput" to fun(e: UniInputEvent){
										// Copies each input into verfiyCode; the input itself caps
										// the length at 6.
										verfiyCode.value = e.detail.value;
									}), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
										"modelValue",
										"onInput"
									)),
									_cE("button", _uM("onClick" to withModifiers(getCheckCode, _uA(
										"stop"
									)), "class" to "get-code-btn", "type" to "default", "disabled" to (countDown.value > 0), "style" to _nS(_uM("backgroundColor" to (if (countDown.value > 0) {
										"#eee";
									} else {
										"#fff";
									}), "borderColor" to (if (countDown.value > 0) {
										"#006CFF";
									} else {
										"#006CFF";
									}), "color" to (if (countDown.value > 0) {
										"#006CFF";
									} else {
										"#006CFF";
									})))), _tD(if (countDown.value > 0) {
										// While counting down, the label shows the seconds left,
										// such as 42 followed by the retry text; at 0 it goes back
										// to the request label.
										countDown.value.toString(10) + "s重新获取";
									} else {
										"获取验证码";
									}), 13 /* TEXT, STYLE, PROPS */, _uA(
										"disabled"
									))
								)),
								_cE("view", _uM("class" to "btn-area"), _uA(
									_cE("button", _uM("class" to "verify-btn", "onClick" to verifyCode), "去校验")
								))
							))
						), 8 /* PROPS */, _uA(
							"onClick"
						))
					} else {
						_cC("v-if", true)
					}
				))
			}
		}
		;
		// Style table built on first access by normalizing styles0; its keys are the class names
		// used by the render function.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter, so each read builds a new map; styles reads it once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("personal-center" to _pS(
					_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f9f9f9")
				), "tools" to _pS(
					_uM("borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 3, "marginLeft" to 10, "marginRight" to 10, "backgroundColor" to "#f9f9f9", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF")
				), "tool" to _pS(
					_uM("width" to "100%", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "marginBottom" to 6, "flexDirection" to "row", "alignItems" to "center")
				), "icon" to _pS(
					_uM("width" to 25, "height" to 25, "marginLeft" to 14)
				), "icon-name" to _pS(
					_uM("marginLeft" to 8, "fontSize" to 14)
				), "icon-name1" to _pS(
					_uM("fontSize" to 14)
				), "icon-right" to _pS(
					_uM("marginLeft" to "auto", "marginRight" to 14, "color" to "#006CFF")
				), "cardInfoLine2" to _pS(
					_uM("width" to "100%", "height" to 0.1, "backgroundColor" to "#f7f9fc", "marginTop" to 0)
				), "scrool" to _pS(
					_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)
				), "titles" to _pS(
					_uM("top" to 10, "left" to 12, "fontSize" to 16)
				), "icon-title" to _pS(
					_uM("width" to "100%", "height" to 43, "backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginLeft" to 12, "marginRight" to 12, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)
				), "u-reset-button" to _pS(
					_uM("position" to "absolute", "top" to 6, "right" to 18, "lineHeight" to "28px", "display" to "flex", "justifyContent" to "center", "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to 100, "height" to 30)
				), "title" to _pS(
					_uM("top" to 10, "left" to 10, "fontSize" to 16, "color" to "#191636")
				), "showPunish" to _pS(
					_uM("position" to "absolute", "top" to 6, "right" to 23, "lineHeight" to "28px", "display" to "flex", "justifyContent" to "center", "fontSize" to 13, "color" to "#191636")
				), "icon-right1" to _pS(
					_uM("position" to "absolute", "top" to 10, "right" to 4, "lineHeight" to "28px", "display" to "flex", "justifyContent" to "center", "fontSize" to 13, "width" to 20, "height" to 20)
				), "markFa" to _pS(
					_uM("width" to "100%", "height" to 40, "flexDirection" to "row", "alignItems" to "center")
				), "commission" to _pS(
					_uM("marginLeft" to 12, "fontSize" to 15, "color" to "#191636")
				), "punishMoney" to _pS(
					_uM("marginLeft" to 20, "fontSize" to 15, "color" to "#191636")
				), "punishColor" to _pS(
					_uM("color" to "#FF5A62")
				), "icon-1" to _pS(
					_uM("top" to 2, "left" to 13, "width" to 23, "height" to 23)
				), "withdrawalMoney" to _pS(
					_uM("top" to 0, "width" to "100%", "height" to 40)
				), "withdrawal" to _pS(
					_uM("position" to "absolute", "top" to -3, "left" to -40, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#191636")
				), "createDate" to _pS(
					_uM("position" to "absolute", "top" to -3, "right" to 0, "width" to 190, "height" to "100%", "lineHeight" to "35px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontSize" to 15, "color" to "#A3A4B7")
				), "clickWithdrawal" to _pS(
					_uM("top" to 0, "color" to "#006CFF", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20)
				), "clickWithdrawal1" to _pS(
					_uM("top" to 0, "color" to "#929293", "fontSize" to 16, "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e2", "borderRightColor" to "#e0e0e2", "borderBottomColor" to "#e0e0e2", "borderLeftColor" to "#e0e0e2", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "width" to "90%", "height" to 45, "left" to 20, "alignItems" to "center")
				), "stop" to _pS(
					_uM("top" to 10)
				), "boxView" to _pS(
					_uM("backgroundColor" to "#FFFFFF", "marginTop" to 8, "marginLeft" to 12, "marginRight" to 12, "paddingBottom" to 10, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)
				), "u-reset-button1" to _pS(
					_uM("marginBottom" to 10)
				), "popup" to _pS(
					_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
				), "popup-content" to _pS(
					_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 25, "paddingRight" to 25, "paddingBottom" to 25, "paddingLeft" to 25, "width" to "85%", "maxWidth" to 400)
				), "popup-title" to _pS(
					_uM("textAlign" to "center", "fontSize" to 16, "marginBottom" to 20)
				), "popup-phone" to _pS(
					_uM("marginLeft" to 0, "marginBottom" to 20, "fontSize" to 15)
				), "verify-area" to _pS(
					_uM("marginBottom" to 20)
				), "verify-text" to _pS(
					_uM("marginLeft" to 0, "fontSize" to 15)
				), "verify-input" to _pS(
					_uM("position" to "absolute", "top" to 0, "left" to 60, "width" to 190, "height" to "100%", "lineHeight" to "20px", "display" to "flex", "justifyContent" to "center", "fontSize" to 15)
				), "get-code-btn" to _pS(
					_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 115, "height" to "100%", "lineHeight" to "17px", "display" to "flex", "justifyContent" to "center", "fontSize" to 14, "color" to "#006CFF", "borderTopWidth" to 0.1, "borderRightWidth" to 0.1, "borderBottomWidth" to 0.1, "borderLeftWidth" to 0.1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)
				), "btn-area" to _pS(
					_uM("textAlign" to "center")
				), "verify-btn" to _pS(
					_uM("width" to 100, "height" to 40, "backgroundColor" to "#007aff", "color" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "fontSize" to 16, "marginLeft" to 85)
				), "punish-header" to _pS(
					_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 15)
				), "punish-close" to _pS(
					_uM("fontSize" to 18, "color" to "#999999", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)
				), "punish-scroll" to _pS(
					_uM("maxHeight" to 400)
				), "punish-list" to _pS(
					_uM("display" to "flex", "flexDirection" to "column")
				), "punish-item" to _pS(
					_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")
				), "punish-item-row" to _pS(
					_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)
				), "punish-item-label" to _pS(
					_uM("fontSize" to 14, "color" to "#999999")
				), "punish-item-value" to _pS(
					_uM("fontSize" to 14, "color" to "#333333")
				), "punish-money" to _pS(
					_uM("color" to "#FF5A62", "fontWeight" to "bold")
				))
			}
		// Component options: inherited attributes are kept, and no injections, events, props or
		// child components are declared.
		var inheritAttrs = true
		;
		var inject: Map<String, Map<String, Any>> = _uM()
		;
		var emits: Map<String, Any?> = _uM()
		;
		var props = _nP(_uM())
		;
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		;
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
