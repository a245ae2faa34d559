/*
 * Renders three tappable labels in a row that act as a single-choice filter. A tap stores the
 * label's index in selectedIndex, maps it to a status string and emits "change" with that string.
 * The render reads selectedIndex to give the chosen label a blue background with white text and
 * the others light backgrounds with dark text. Both refs start matching the first label, but
 * nothing is emitted until the first tap.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesCompPushJZPushSegment : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * setup needs a current instance, because the !! throws otherwise, and returns the render
         * function, which closes over selectedIndex and onSelect.
         */
        var setup: (__props: GenPagesCompPushJZPushSegment) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!;
            val _ctx = __temp.proxy as GenPagesCompPushJZPushSegment
            val _cache = __temp.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args);
            }
            // status is written only in onSelect and holds the value most recently emitted.
            var status = ref("");
            // Starting at 0 highlights the first label on the first render.
            var selectedIndex = ref<Number>(0);
            // index 1 maps to "1", index 2 to "0", anything else to "" (all)
            val onSelect = fun(index: Number) {
                // The index is stored before status is derived, so the highlight and the emitted
                // value come from the same tap. Tapping the third label (index 2) sets
                // selectedIndex to 2 and status to "0", then emits "0". Tapping the same label
                // again emits again, because repeats are not filtered.
                selectedIndex.value = index;
                if (numberEquals(index, 1)) {
                    status.value = "1";
                } else if (numberEquals(index, 2)) {
                    status.value = "0";
                } else {
                    status.value = "";
                }
                emit("change", status.value);
            }
            return fun(): Any? {
                // renderList walks the fixed three-label array and passes each position as index;
                // onSelect's branches rely on that order (0, 1, 2), so reordering the labels
                // changes which status each label emits.
                return _cE("view", _uM("class" to "pushSegment"), _uA(_cE(Fragment, null, RenderHelpers.renderList(_uA("全部", "已推送", "未推送"), fun(item, index, __index, _cached): Any {
                    return _cE("text", _uM("onClick" to fun(){
                        onSelect(index);
                    }, "style" to _nS(_uM("backgroundColor" to (if (numberEquals(selectedIndex.value, index)) {
                        "#006CFF";
                    } else {
                        "#F9FAFC";
                    }), "color" to (if (numberEquals(selectedIndex.value, index)) {
                        "#FFFFFF";
                    } else {
                        "#191636";
                    }))), "class" to "pushSegmentItem"), _tD(item), 13, _uA("onClick"));
                }), 64)));
            }
        }
        /**
         * Built once, on first access; styles0 builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each pushSegmentItem has flexGrow 1 and basis 0%, so the three items share the
                // row equally inside the rounded container with its 0.5-wide border.
                return _uM("pushSegment" to _pS(_uM("flexDirection" to "row", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,108,255,0.2)", "borderRightColor" to "rgba(0,108,255,0.2)", "borderBottomColor" to "rgba(0,108,255,0.2)", "borderLeftColor" to "rgba(0,108,255,0.2)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "pushSegmentItem" to _pS(_uM("paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#191636", "fontSize" to 14, "backgroundColor" to "#F9FAFC", "textAlign" to "center")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * "change" is the only declared event and carries the status string.
         */
        var emits: Map<String, Any?> = _uM("change" to null);
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
