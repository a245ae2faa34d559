/*
 * Renders a search bar row with a back image, a search icon and a text input. Each keystroke
 * copies the input's text into the query ref and emits "change" with the whole current text. The
 * render function reads query.value, so the input follows the ref. Taps on the two images go
 * through onTab with fixed indexes 0 and 1. Index 0 navigates back, and index 1 shows a modal with
 * a single button.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesCompPushJZPushSearchBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * setup runs once per instance and needs a current instance, because the !! throws
         * otherwise; it returns the render function, which closes over query, onInput and onTab.
         */
        var setup: (__props: GenPagesCompPushJZPushSearchBar) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!;
            val _ctx = __temp.proxy as GenPagesCompPushJZPushSearchBar
            val _cache = __temp.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args);
            }
            // query starts empty and is the only source of the input's displayed value.
            var query = ref("");
            // query is set before the emit, so the parent gets the same text that is shown; typing
            // "ab" emits "a" and then "ab", never just the new character.
            val onInput = fun(e: UniInputEvent) {
                query.value = e.detail.value;
                emit("change", query.value);
            }
            // 0: back, 1: search, otherwise: reset
            val onTab = fun(index: Number) {
                if (numberEquals(index, 0)) {
                    // Called with no options, so the navigation uses its defaults.
                    uni_navigateBack(null);
                } else if (numberEquals(index, 1)) {
                    // showCancel = false leaves only the confirm button; this branch neither reads
                    // query nor emits anything, so the search text is not used here.
                    uni_showModal(ShowModalOptions(content = "搜索", showCancel = false));
                } else {
                    uni_showModal(ShowModalOptions(content = "重置", showCancel = false));
                }
            }
            // The render function calls onTab with 0 from the back image and with 1 from the
            // search icon; no element passes any other index.
            return fun(): Any? {
                return _cE("view", _uM("class" to "jzpushSearchBar"), _uA(_cE("image", _uM("onClick" to fun(){
                    onTab(0);
                }, "class" to "jzpushSearchBarBack", "src" to "/static/chevron_left.png", "mode" to ""), null, 8, _uA("onClick")), _cE("view", _uM("class" to "jzpushSearchBarView"), _uA(_cE("image", _uM("onClick" to fun(){
                    onTab(1);
                }, "class" to "jzpushSearchBarSearchIcon", "src" to "/static/search_normal.png", "mode" to ""), null, 8, _uA("onClick")), _cE("input", _uM("value" to query.value, "onInput" to onInput, "class" to "jzpushSearchBarSearchContent", "placeholder" to "请输入", "type" to "text"), null, 40, _uA("value"))))));
            }
        }
        /**
         * styles is built once, on first access, from styles0; styles0 is a getter and builds a
         * new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // jzpushSearchBarView fills the row width left after the back image and its
                // 16-unit margins (flexGrow 1, basis 0%); radius 22 is half of height 44, so the
                // ends are fully round.
                return _uM("jzpushSearchBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "jzpushSearchBarBack" to _pS(_uM("width" to 20, "height" to 20)), "jzpushSearchBarView" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "height" to 44, "display" to "flex", "alignItems" to "center", "marginLeft" to 16, "marginRight" to 16, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row")), "jzpushSearchBarSearchIcon" to _pS(_uM("width" to 20, "height" to 20)), "jzpushSearchBarSearchContent" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "marginLeft" to 8)), "jzpushSearchBarReset" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#006CFF")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * "change" is the only declared event, and it is the only one onInput emits.
         */
        var emits: Map<String, Any?> = _uM("change" to null);
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
