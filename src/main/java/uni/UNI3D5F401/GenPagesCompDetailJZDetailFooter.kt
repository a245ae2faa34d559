/*
 * Renders a five-item bottom bar for a detail page and turns taps into either events for the
 * parent or page navigation. The setup function reads the customerId and status props and returns
 * a render function whose item click handlers all pass through one index-based dispatcher. The
 * fourth and fifth items pick their icon and label by comparing status with two fixed codes, and
 * this is recomputed on every render. Styles are declared as a raw map and normalized lazily,
 * once, for the component.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

@Suppress("invisible_member", "invisible_reference")
open class GenPagesCompDetailJZDetailFooter(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Both props are delegated to the instance's props, so reads always see the current value
     * passed by the parent.
     */
    open var customerId: String by `$props`
    open var status: String by `$props`
    companion object {
        /**
         * Must run during component setup: getCurrentInstance is asserted non-null, so calling it
         * elsewhere throws.
         */
        var setup: (props: GenPagesCompDetailJZDetailFooter) -> Any? = fun(props: GenPagesCompDetailJZDetailFooter): Any? {
                    val __temp = getCurrentInstance()
                    val __ins = __temp!!
                    val _ctx = __ins.proxy as GenPagesCompDetailJZDetailFooter
                    val __renderCache = __ins.renderCache
                    ref(_uO())
                    fun emit(event: String, vararg args: Any?) {
                        __ins.emit(event, *args)
                    }
                    // 0: icon of the valid/invalid item, otherwise icon of the sign item
                    val youxiaoIconSrc = fun(number: Number): String {
                        // Example: with status "449900020011", index 0 gives icon_wx.png and index
                        // 1 gives icon_sign_up.png.
                        if (numberEquals(number, 0)) {
                            // Mirrors the label test on the fourth item, so icon and text switch
                            // on the same status code.
                            if (props.status != "449900020009") {
                                return "/static/icon_wx.png"
                            } else {
                                return "/static/icon_yx.png"
                            }
                        }
                        if (props.status != "449900020011") {
                            return "/static/icon_sign.png"
                        } else {
                            return "/static/icon_sign_up.png"
                        }
                    }
                    // Emits with a fixed "1" argument; the parent distinguishes actions by event
                    // name, not by payload.
                    val buhe_bohao = fun(){
                        emit("bohao", "1")
                    }
                    // Wrapped in a promise only to match the other handlers' shape; the emit
                    // itself completes immediately and the dispatcher ignores the returned
                    // promise.
                    val buhe_youxiao = fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            emit("youxiao", "1")
                        })
                    }
                    val buhe_queqian = fun(){
                        emit("niqian", "1")
                    }
                    // Dispatches a tap on the footer item with the given index
                    val buhe_pindfoot = fun(number: Number){
                        // Indexes match the order of items in the render function: 0 dial, 1 and 2
                        // visit pages, 3 valid/invalid, anything else the sign action.
                        if (numberEquals(number, 0)) {
                            buhe_bohao()
                        } else if (numberEquals(number, 1)) {
                            // Items 1 and 2 open the same Visit page and differ only in the type
                            // query value.
                            uni_navigateTo(NavigateToOptions(
                                url = "/pages/index/Visit?customerId=" + props.customerId + "&type=录拜访"
                            ))
                        } else if (numberEquals(number, 2)) {
                            uni_navigateTo(NavigateToOptions(
                                url = "/pages/index/Visit?customerId=" + props.customerId + "&type=录来访"
                            ))
                        } else if (numberEquals(number, 3)) {
                            buhe_youxiao()
                        } else {
                            // Index 4 lands here, and so would any unexpected index.
                            buhe_queqian()
                        }
                    }
                    // Runs on each render, so changes to props.status update the fourth and fifth
                    // items' icons and labels.
                    return fun(): Any? {
                        return _cE("view", _uM("class" to "JZDetailFooterBack"), _uA(
                            _cE("view", _uM("onClick" to fun(){
                                buhe_pindfoot(0)
                            }, "class" to "JZDetailFooterItem"), _uA(
                                _cE("image", _uM("class" to "JZDetailFooterItemImg", "src" to "/static/telephone_soundwave.png", "mode" to "")),
                                _cE("text", _uM("class" to "JZDetailFooterItemText"), "拨号")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("onClick" to fun(){
                                buhe_pindfoot(1)
                            }, "class" to "JZDetailFooterItem"), _uA(
                                _cE("image", _uM("class" to "JZDetailFooterItemImg", "src" to "/static/icon_bf.png", "mode" to "")),
                                _cE("text", _uM("class" to "JZDetailFooterItemText"), "拜访")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("onClick" to fun(){
                                buhe_pindfoot(2)
                            }, "class" to "JZDetailFooterItem"), _uA(
                                _cE("image", _uM("class" to "JZDetailFooterItemImg", "src" to "/static/icon_lf.png", "mode" to "")),
                                _cE("text", _uM("class" to "JZDetailFooterItemText"), "来访")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("onClick" to fun(){
                                buhe_pindfoot(3)
                            }, "class" to "JZDetailFooterItem"), _uA(
                                _cE("image", _uM("class" to "JZDetailFooterItemImg", "src" to youxiaoIconSrc(0), "mode" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "JZDetailFooterItemText"), _tD(if (props.status == "449900020009") {
                                    "有效"
                                } else {
                                    "无效"
                                }), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("onClick" to fun(){
                                buhe_pindfoot(4)
                            }, "class" to "JZDetailFooterItem"), _uA(
                                _cE("image", _uM("class" to "JZDetailFooterItemImg", "src" to youxiaoIconSrc(1), "mode" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "JZDetailFooterItemText"), _tD(if (props.status != "449900020011") {
                                    "拟签"
                                } else {
                                    "已拟签"
                                }), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ));
                    }
                }
        
        /**
         * Computed on first access and cached; styles0 builds a fresh map on every read, so this
         * avoids repeated normalization.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes such as 91 and 44 carry no unit here; string values like "100%"
                // and "0%" pass through as written.
                return _uM("JZDetailFooterBack" to _pS(_uM("height" to 91, "width" to "100%", "backgroundColor" to "#F6F7F8", "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row")), "JZDetailFooterItem" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "JZDetailFooterItemImg" to _pS(_uM("width" to 44, "height" to 44)), "JZDetailFooterItemText" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "color" to "#191636")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares the events the component may emit; only bohao, youxiao and niqian are emitted
         * by setup.
         */
        var emits: Map<String, Any?> = _uM("bohao" to null, "baifang" to null, "laifang" to null, "youxiao" to null, "niqian" to null)
        /**
         * Both props default to an empty string, so status comparisons and URL building never see
         * null.
         */
        var props = _nP(_uM("customerId" to _uM("type" to "String", "default" to ""), "status" to _uM("type" to "String", "default" to "")))
        /**
         * Keys listed here have their incoming values cast to the declared String type before the
         * delegates read them.
         */
        var propsNeedCastKeys = _uA(
            "customerId",
            "status"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
