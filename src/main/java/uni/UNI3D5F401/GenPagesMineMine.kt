/*
 * Renders the personal-center page: a header, the user's name and wallet balance, and a scrolling
 * list of menu rows that each open another page or place a phone call. When the page loads,
 * loadUserAndWallet fetches the stored user through getUser, works out from roleCode whether the
 * money-flow row may show, then requests the balance through post. With no user, it shows a toast
 * and navigates to the login page instead. The refs user, userWallet and canSeeMoneyFlow are
 * shared between these loaders and the render function, so the page first draws with empty values
 * and updates as each ref is filled.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only hands the component instance and renderer to Page; all
 * behaviour and styling live in the companion object.
 */
open class GenPagesMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * The companion holds the setup function, the style maps and the component options, so every
     * instance of this page shares them.
     */
    companion object {
        // setup runs once per page instance, creates the reactive state and handlers, registers
        // the load hook and returns the render function that closes over them.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (mine: GenPagesMineMine) -> Any? = fun(mine): Any? {
                    // The non-null assertion throws if setup is called when no component instance
                    // is current, so this must only run during component setup.
                    val __ins = getCurrentInstance()!!;
                    __ins.proxy as GenPagesMineMine;
                    __ins.renderCache;
                    
                    // Starts as an empty object, so the render function can read realName and
                    // roleCode before loading finishes and simply gets nothing until getUser fills
                    // it in.
                    val user = ref(_uO())
                    // Holds the balance as a string for display; it stays empty until
                    // getUserWallet finds availableBalance in one of the two accepted response
                    // shapes.
                    val userWallet = ref("")

                    // 控制是否显示“资金流水”菜单
                    val canSeeMoneyFlow = ref(false)

                    // Treats roleCode as a comma-separated list and grants money-flow access when
                    // any token exactly equals admin, finance or financeAndLoan; for example
                    // "loan,finance" gives true, while "Finance" gives false because matching is
                    // case-sensitive.
                    val hasMoneyFlowRole = fun(roleCode: String ): Boolean {
                        // An empty code returns false at once, before splitting, so a user with no
                        // roles never sees the money-flow row.
                        if (roleCode.isEmpty()) {
                            return false
                        }

                        // Tokens are not trimmed, so "admin, finance" yields "admin" and "
                        // finance"; only the first matches, and the result is still true because
                        // admin alone is enough.
                        val roles = roleCode.split(",")
                        return roles.includes("admin")
                            || roles.includes("finance")
                            || roles.includes("financeAndLoan")
                    }

                    // Asks the server for the wallet of the user in user.value, identified by its
                    // zid field, so it must run after user has been filled; loadUserAndWallet
                    // keeps that order.
                    val getUserWallet = fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            try {
                                // Awaits the request inside the try block, so a failed request is
                                // logged by the catch below instead of rejecting the returned
                                // promise.
                                val postData = await(post(
                                    "userWallet/detail", 
                                    _uO(
                                        "userId" to user.value.get("zid")
                                    )
                                ));
                                
                                // The response must be a UTSJSONObject; any other type makes this
                                // cast throw, which the catch below turns into a log entry,
                                // leaving the balance unchanged.
                                val data = postData as UTSJSONObject;
                                console.log("钱包接口原始响应", JSON.stringify(data));
                                
                                // 如果有嵌套的 userWallet 对象
                                if (data.get("userWallet") != null) {
                                    // Nested shape: a response such as
                                    // {"userWallet":{"availableBalance":…}} takes the balance from
                                    // the inner object and stores its string form.
                                    val wallet = data.get("userWallet") as UTSJSONObject;
                                    userWallet.value = wallet.get("availableBalance").toString();
                                }
                                // 如果直接在 data 中有 availableBalance
                                else if (data.get("availableBalance") != null) {
                                    // Flat shape: availableBalance sits directly on the response
                                    // object, and the nested check above takes priority when both
                                    // are present.
                                    userWallet.value = data.get("availableBalance").toString();
                                }
                                else {
                                    // Neither shape matched, so only a log entry is written and
                                    // userWallet keeps whatever value it had before.
                                    console.error("钱包接口返回格式异常", JSON.stringify(data));
                                }
                            } catch (err: Throwable) {
                                // Catching Throwable covers both request failures and failed
                                // casts; the promise still resolves, so the caller cannot tell
                                // that loading failed.
                                console.error("获取钱包失败", JSON.stringify(err));
                            }
                        })
                    };

                    // 页面加载时获取用户信息
                    val loadUserAndWallet = fun(): UTSPromise<Unit> {
                        // Loads the user, sets the money-flow flag, then either chains into the
                        // wallet request or sends a logged-out visitor to the login page; the cast
                        // fixes the promise's result type to Unit.
                        @Suppress("UNCHECKED_CAST")
                        return wrapUTSPromise<Unit>(suspend load@{
                            // A null result from getUser is what this page treats as not logged
                            // in.
                            val userInfo = await(getUser());
                            if (userInfo != null) {
                                // user is replaced only when a user was found; otherwise it keeps
                                // its earlier value, which on first load is the empty object.
                                user.value = userInfo as UTSJSONObject
                            }
                            // Runs even when no user was found, so on first load the role check
                            // below sees an empty object, gets an empty roleCode and hides the
                            // money-flow row.
                            val info = user.value as UTSJSONObject;
                            console.log(info.toString());
                            // 控制资金流水权限：只有 roleCode 里包含 admin / finance / financeAndLoan 才显示
                            val roleCode = if (info.get("roleCode") != null) info.get("roleCode")!!.toString(10) else "";
                            // The flag is set before the login branch, so the money-flow row is
                            // decided for logged-in and logged-out cases alike.
                            canSeeMoneyFlow.value = hasMoneyFlowRole(roleCode)
                            if (userInfo != null) {
                                // Returning the wallet promise makes the outer promise settle only
                                // when the balance request has finished.
                                return@load getUserWallet();
                            }
                            console.log("未登录");
                            showToast(ShowToastOptions(title = "请先登录", icon = "none"));
                            // The logged-out path shows the toast first and then navigates to the
                            // login page, returning the navigation's promise as the result.
                            return@load navigateTo(
                                NavigateToOptions(
                                    url = "/pages/index/Login"
                                )
                            );
                        }) as UTSPromise<Unit>
                    };
                    // The load hook starts loading without awaiting it, so the first render uses
                    // the initial empty values and later renders pick up the refs once they are
                    // filled.
                    onLoad(fun(_: OnLoadOptions){
                        loadUserAndWallet();
                    });
                    
                    // This and the handlers below take no arguments and each open one fixed page
                    // path; the render function binds them directly as onClick handlers.
                    val goWithdrawal = fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/withdrawal"
                                    )
                                );
                            };
                    val goWalletLog = fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/walletLog"
                                    )
                                );
                            }
                    val goPunishList = fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/punishList"
                                    )
                                );
                            };
                            
                    // Opens the project-flow list; its row is offered only when roleCode is
                    // exactly admin, unlike the money-flow row, which uses the comma-separated
                    // role check.
                    val goCapitalFlowList = fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/capitalFlowList"
                                    )
                                );
                            };

                    val goAccountManagement = fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/accountMangement"
                                    )
                                );
                            };
                    // 资金流水页面
                    val goMoneyFlowList = fun() {
                        // Reached only from the row gated by canSeeMoneyFlow, so non-finance users
                        // have no way to reach this page from here.
                        navigateTo(
                            NavigateToOptions(
                                url = "/pages/mine/moneyFlowList"
                            )
                        );
                    };
                    val goFeedback =fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/feedback"
                                    )
                                );
                            };
                    // An empty number shows a toast and returns before dialing; any other string
                    // goes straight to makePhoneCall, and the number's format is not checked.
                    val callPhone = fun(phoneNumber: String ) {
                                if (phoneNumber == "") {
                                    showToast(ShowToastOptions(title = "暂无电话号码", icon = "none"))
                                    return;
                                }
                                console.log("拨号了！！！");
                                makePhoneCall(MakePhoneCallOptions(phoneNumber = phoneNumber, fail = fun(err){
                               
                                }));
                            };
                    // Opens the settings page, the last menu row before the bottom spacer.
                    val goSetting =fun() {
                                navigateTo(
                                    NavigateToOptions(
                                        url = "/pages/mine/setting/setting"
                                    )
                                );
                            };
                    // The render function runs again whenever a ref it reads changes, which is how
                    // the name, balance and conditional rows appear after loading.
                    return fun(): Any? {
                        return _cE(Fragment, null, _uA(
                            _cE("view", _uM("class" to "personal-center"), _uA(
                                _cE("image", _uM("class" to "header-bg", "src" to "/static/minepic_bjgr.png", "mode" to "aspectFill")),
                                _cE("view", _uM("class" to "header"), _uA(
                                    _cE("text", _uM("class" to "title"), "个人中心")
                                )),
                                _cE("view", _uM("class" to "content"), _uA(
                                    _cE("view", _uM("class" to "user-info"), _uA(
                                        _cE("image", _uM("class" to "avatar", "src" to "/static/mine_photo.png")),
                                        _cE("text", _uM("class" to "username"), _tD(user.value.get("realName")), 1)
                                    )),
                                    _cE("view", _uM("class" to "withdrawal"), _uA(
                                        _cE("image", _uM("class" to "settings-icon", "src" to "/static/pic_qb.png")),
                                        _cE("text", _uM("class" to "icon-setup"), _tD(userWallet.value), 1),
                                        _cE("image", _uM("class" to "tx", "src" to "/static/pic_tx.png", "onClick" to goWithdrawal))
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "mx", "scroll-y" to "true"), _uA(
                                    _cE("view", _uM("class" to "tools", "onClick" to goWalletLog), _uA(
                                        _cE("view", _uM("class" to "tool"), _uA(
                                            _cE("view", _uM("class" to "after"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to "/static/icon_szmx.png")),
                                                _cE("text", _uM("class" to "icon-name"), "收支明细")
                                            )),
                                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "tools", "onClick" to goPunishList), _uA(
                                        _cE("view", _uM("class" to "tool"), _uA(
                                            _cE("view", _uM("class" to "after"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to "/static/icon_fd.png")),
                                                _cE("text", _uM("class" to "icon-name"), "罚单记录")
                                            )),
                                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                        ))
                                    )),
                                    if (user.value.get("roleCode") == "admin") {
                                        // Account management shows only when roleCode is exactly
                                        // the string admin; a user with "admin,finance" does not
                                        // see it but does see the money-flow row, because that row
                                        // splits the list. The keys 0, 1 and 2 tell the three
                                        // conditional rows apart.
                                        _cE("view", _uM("key" to 0, "class" to "tools", "onClick" to goAccountManagement), _uA(
                                            _cE("view", _uM("class" to "tool"), _uA(
                                                _cE("view", _uM("class" to "after"), _uA(
                                                    _cE("image", _uM("class" to "icon", "src" to "/static/icon_zhgl.png")),
                                                    _cE("text", _uM("class" to "icon-name"), "账号管理")
                                                )),
                                                _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (user.value.get("roleCode") == "admin") {
                                        // The project-flow row uses the same exact admin
                                        // comparison as account management, so both rows appear or
                                        // disappear together.
                                        _cE("view", _uM("key" to 1, "class" to "tools", "onClick" to goCapitalFlowList), _uA(
                                            _cE("view", _uM("class" to "tool"), _uA(
                                                _cE("view", _uM("class" to "after"), _uA(
                                                    _cE("image", _uM("class" to "icon", "src" to "/static/icon_fund.png")),
                                                    _cE("text", _uM("class" to "icon-name"), "项目流水")
                                                )),
                                                _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(canSeeMoneyFlow.value)) {
                                        // Shown when canSeeMoneyFlow is true, which
                                        // loadUserAndWallet sets from the comma-separated roleCode
                                        // check.
                                        _cE("view", _uM("key" to 2, "class" to "tools", "onClick" to goMoneyFlowList), _uA(
                                            _cE("view", _uM("class" to "tool"), _uA(
                                                _cE("view", _uM("class" to "after"), _uA(
                                                    _cE("image", _uM("class" to "icon", "src" to "/static/icon_wallet.png")),
                                                    _cE("text", _uM("class" to "icon-name"), "资金流水")
                                                )),
                                                _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "tools", "onClick" to goFeedback), _uA(
                                        _cE("view", _uM("class" to "tool"), _uA(
                                            _cE("view", _uM("class" to "after"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to "/static/icon_opinion.png")),
                                                _cE("text", _uM("class" to "icon-name"), "意见反馈")
                                            )),
                                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "tools", "onClick" to (fun(){
                                        // The customer-service row passes a fixed, non-empty
                                        // number, so the empty-number toast in callPhone is never
                                        // reached from here.
                                        callPhone("4000000000")
                                    })), _uA(
                                        _cE("view", _uM("class" to "tool"), _uA(
                                            _cE("view", _uM("class" to "after"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to "/static/icon_customer.png")),
                                                _cE("text", _uM("class" to "icon-name"), "我的客服")
                                            )),
                                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "tools", "onClick" to goSetting), _uA(
                                        _cE("view", _uM("class" to "tool"), _uA(
                                            _cE("view", _uM("class" to "after"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to "/static/icon_seting.png")),
                                                _cE("text", _uM("class" to "icon-name"), "设置")
                                            )),
                                            _cE("image", _uM("class" to "icon-right", "src" to "/static/chevron-compact-right.png"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "bottom-blank"))
                                ))
                            )),
                            _cV(unref(GenComponentsJZCustomTabBarClass), _uM("pagePath" to "/pages/mine/mine"))
                        ), 64)
                    }
                }
        // The lazy delegate builds the normalized style map once, on first use; styles0 below
        // creates a new map on every access, so this cache avoids repeating that work.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class names used in the render tree. personal-center pads its top
                // by the status-bar height variable; header-bg is absolutely positioned behind the
                // content, which sits at zIndex 1. The mx scroll view grows with a 0% flex basis
                // to fill the height left below the header.
                return _uM("personal-center" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "paddingTop" to "var(--status-bar-height)")), "header-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 250)), "header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold")), "content" to _pS(_uM("position" to "relative", "zIndex" to 1, "paddingTop" to 0, "paddingLeft" to 20)), "user-info" to _pS(_uM("height" to 50, "position" to "relative")), "withdrawal" to _pS(_uM("marginBottom" to 0, "position" to "relative", "height" to 75)), "avatar" to _pS(_uM("position" to "absolute", "left" to 14, "top" to 0, "width" to 50, "height" to 50, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "username" to _pS(_uM("position" to "absolute", "left" to 74, "top" to 0, "height" to "100%", "lineHeight" to "50px", "fontWeight" to "bold", "fontSize" to 16)), "icon-setup" to _pS(_uM("position" to "absolute", "top" to 30, "left" to 125, "width" to "60%", "height" to "100%", "lineHeight" to "50px", "display" to "flex", "justifyContent" to "center", "pointerEvents" to "none", "fontWeight" to "bold", "fontSize" to 16, "color" to "#F9DCC6")), "tx" to _pS(_uM("position" to "absolute", "top" to 43, "left" to 260, "width" to 64, "height" to 28, "lineHeight" to "50px", "display" to "flex", "justifyContent" to "center", "fontWeight" to "bold")), "settings-icon" to _pS(_uM("top" to 25, "left" to 40, "justifyContent" to "center", "width" to 300, "height" to 60)), "mx" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "backgroundColor" to "#f9f9f9", "width" to "100%")), "bottom-blank" to _pS(_uM("height" to 60)), "tools" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "paddingTop" to 7, "paddingRight" to 7, "paddingBottom" to 7, "paddingLeft" to 7, "marginTop" to 6, "marginLeft" to 10, "marginRight" to 10)), "tool" to _pS(_uM("width" to "100%", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "marginBottom" to 10, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "textAlign" to "center", "fontSize" to 14)), "after" to _pS(_uM("position" to "relative", "height" to 32, "fontSize" to 14)), "icon" to _pS(_uM("position" to "absolute", "left" to 14, "top" to 3, "width" to 25, "height" to 25)), "icon-name" to _pS(_uM("position" to "absolute", "left" to 49, "top" to 0, "height" to "100%", "lineHeight" to "32px", "fontSize" to 14)), "icon-right" to _pS(_uM("position" to "absolute", "top" to 12, "right" to 10, "lineHeight" to "50px", "display" to "flex", "justifyContent" to "center", "width" to 20, "height" to 20)))
            }
        // Component options: attribute inheritance is on, and the page declares no injects, emits,
        // props or local components; the tab bar is referenced directly in the render function
        // instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The props map starts empty, and propsNeedCastKeys below is empty to match, since there
        // are no props to cast.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
