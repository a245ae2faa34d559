/*
 * Renders a card of a building's main-body details from the required model prop, which is read as
 * a BodyDetailModelLayoutMap. setup builds computed strings that read model fields and append
 * units (㎡ for areas, m for depth and width), plus two flags parsed from floor. The returned
 * render function lays these values out in label/value rows and uses the flags to decide whether
 * the second- and third-floor area rows appear. Styles come from styles0, built once when styles
 * is first read.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus

open class GenPagesCompPushJZPushBuildingInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * model is delegated to the component props; each computed below casts it with as, so a model
     * of another type throws ClassCastException when that computed is evaluated.
     */
    open var model: Any by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCompPushJZPushBuildingInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCompPushJZPushBuildingInfo
            val _cache = __ins.renderCache
            // floor is shown unchanged, with no unit, and is also the string the two visibility
            // flags parse.
            val floor = computed(fun(): String {
            return (__props.model as BodyDetailModelLayoutMap).floor;
        }
        )
            val allArea = computed(fun(): String {
            // concatenation appends the unit to whatever the field holds, e.g. 120 becomes 120㎡;
            // the three floor areas follow the same pattern.
            return (__props.model as BodyDetailModelLayoutMap).allArea + "㎡";
        }
        )
            val area1 = computed(fun(): String {
            return (__props.model as BodyDetailModelLayoutMap).area1 + "㎡";
        }
        )
            val area2 = computed(fun(): String {
            return (__props.model as BodyDetailModelLayoutMap).area2 + "㎡";
        }
        )
            val area3 = computed(fun(): String {
            return (__props.model as BodyDetailModelLayoutMap).area3 + "㎡";
        }
        )
            val depth = computed(fun(): String {
            // depth and wideFace take a metre suffix instead of square metres, e.g. 12 becomes
            // 12m.
            return (__props.model as BodyDetailModelLayoutMap).depth + "m";
        }
        )
            val wideFace = computed(fun(): String {
            return (__props.model as BodyDetailModelLayoutMap).wideFace + "m";
        }
        )
            // shown when the building has at least two floors
            val showFloorTwo = computed(fun(): Boolean {
            // worked case: floor "3" parses to 3, so both flags are true and all three area rows
            // render; "2" shows only the second-floor row; "1" shows neither.
            return parseInt((__props.model as BodyDetailModelLayoutMap).floor) >= 2;
        }
        )
            // shown when the building has more than two floors
            val showFloorThree = computed(fun(): Boolean {
            return parseInt((__props.model as BodyDetailModelLayoutMap).floor) > 2;
        }
        )
            // the render function reads each computed through .value, so it re-renders when the
            // model fields it depends on change.
            return fun(): Any? {
                return _cE("view", _uM("class" to "buildinfoback"), _uA(_cE("view", _uM("class" to "buildInfoTop"), _uA(_cE("text", _uM("class" to "buildInfoTopLeft"), "主体"), _cE("view", _uM("class" to "buildInfoTopRight"), _uA(_cE("text", _uM("class" to "buildInfoTopRightName"), "修改"), _cE("image", _uM("class" to "buildInfoTopRightIcon", "src" to "/static/icon_more.png", "mode" to "")))))), _cE("view", _uM("class" to "buildInfoContent"), _uA(_cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "楼层："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(floor.value), 1))), _cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "总面积："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(allArea.value), 1))))), _cE("view", _uM("class" to "buildInfoContent"), _uA(_cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "一层面积："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(area1.value), 1))), if (isTrue(showFloorTwo.value)) {
                    // when shown, the second-floor area sits beside the first-floor area in the
                    // same row.
                    _cE("view", _uM("key" to 0, "class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "二层面积："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(area2.value), 1)))
                } else {
                    // when hidden, a v-if comment node fills the slot, keeping sibling positions
                    // stable between the shown and hidden states.
                    _cC("v-if", true)
                }
                )), if (isTrue(showFloorThree.value)) {
                    // the third-floor area gets a whole buildInfoContent row of its own, with a
                    // single item.
                    _cE("view", _uM("key" to 0, "class" to "buildInfoContent"), _uA(_cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "三层面积："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(area3.value), 1)))))
                } else {
                    _cC("v-if", true)
                }
                , _cE("view", _uM("class" to "buildInfoContent"), _uA(_cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "进深："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(depth.value), 1))), _cE("view", _uM("class" to "buildInfoContentItem"), _uA(_cE("text", _uM("class" to "buildInfoContentItemName"), "面宽："), _cE("text", _uM("class" to "buildInfoTopLeft"), _tD(wideFace.value), 1)))))));
            }
        }
        /**
         * lazy ensures the normalized style map is built from styles0 only once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // buildInfoTopLeft is reused for every value text; its flexGrow 1 with basis 0%
                // splits row width evenly with its label's sibling items.
                return _uM("buildinfoback" to _pS(_uM("marginTop" to 8, "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "buildInfoTop" to _pS(_uM("justifyContent" to "space-between", "display" to "flex", "flexDirection" to "row")), "buildInfoTopLeft" to _pS(_uM("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "buildInfoTopRight" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "buildInfoTopRightName" to _pS(_uM("color" to "#999AA8", "fontSize" to 14, "fontWeight" to "bold")), "buildInfoTopRightIcon" to _pS(_uM("width" to 16, "height" to 16)), "buildInfoContent" to _pS(_uM("flexDirection" to "row")), "buildInfoContentItem" to _pS(_uM("flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 8)), "buildInfoContentItemName" to _pS(_uM("color" to "#999AA8", "fontSize" to 14)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * model is the only declared prop and is marked required.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("model" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
