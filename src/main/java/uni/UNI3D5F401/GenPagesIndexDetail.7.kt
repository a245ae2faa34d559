package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

open class GenPagesIndexDetail : Page {
    companion object {
        // Role entry: icon, role name and the assigned user, or a prompt to assign one.
        private fun setupLambda53Lambda52Lambda21(onPersonSelected: KFunction<Unit>, onItemClick: KFunction1<CalendarTodoDetailRepResRoleListModel, Unit>, item: CalendarTodoDetailRepResRoleListModel, index: Number, __index: Number, _cached: Any?): Any {
            // The click hands over the whole role entry, not just its index.
            return _cE("view", _uM("onClick" to fun(){
                onItemClick(item)
            }, "on:onPersonSelected" to onPersonSelected, "key" to index), _uA(
                _cE("view", _uM("class" to "middleItem"), _uA(
                    _cE("image", _uM("src" to "/static/pic_c.png", "class" to "middleItemIcon", "mode" to "")),
                    _cE("text", _uM("class" to "middleItemtop"), _tD(item.roleName), 1),
                    _cE("view", _uM("class" to "middleItemLine")),
                    _cE("text", _uM("style" to _nS(_uM("color" to if (if (item.userName != null) {
                        // A name counts as assigned only when it is non-null and non-empty, so an
                        // empty string shows the prompt just as null does. The colour test and the
                        // text test below repeat this check and must stay in step.
                        item.userName!!.length > 0
                    } else {
                        false
                    }) {
                        "#191636"
                    } else {
                        "#006CFF"
                    })), "class" to "middleItemName"), _tD(if (if (item.userName != null) {
                        // Same check as the colour above: the dark colour always goes with a real
                        // name, and the blue colour always goes with the prompt.
                        item.userName!!.length > 0
                    } else {
                        false
                    }) {
                        // Reached only when userName is non-null and non-empty.
                        item.userName
                    } else {
                        "指定"
                    }), 5)
                ))
            ), 40, _uA(
                "onClick"
            ))
        }

        // Date row with an expand/collapse toggle, followed by the items shown for that date.
        private fun setupLambda53Lambda52Lambda36(roleExpanded: Ref<UTSArray<Boolean>>, displayedItems: (index: Number, list: UTSArray<CalendarTodoDetailRepResListListModel>) -> UTSArray<CalendarTodoDetailRepResListListModel>, toggleRoleExpand: (index: Number) -> Unit, resolveNames: (value: String) -> UTSArray<String>, computedFlag: ComputedRef<Boolean>, predicate: (item: CalendarTodoDetailRepResListListModel) -> Boolean, onSelect: KFunction<Unit>, onRemove: KFunction<Unit>, format: (value: String) -> String, onNameChange: (value: String) -> Unit, onUpdate: (value: String, index: Number) -> Unit, onLoadMore: KFunction<UTSPromise<Unit>>, onRefresh: KFunction<UTSPromise<Unit>>, onCancel: KFunction<Unit>, formatLabel: (first: String, index: Number, second: String, third: String) -> String, detail: CalendarTodoDetailRepResListModel, taskIndex: Number, key: Number, _cached: Any?): Any {
            return _cE("view", null, _uA(
                _cE("view", _uM("class" to "cardDateRow"), _uA(
                    _cE("text", _uM("class" to "cardDate"), _tD(detail.date), 1),
                    _cE("view", _uM("class" to "section-right", "onClick" to fun(){
                        // The toggle is keyed by taskIndex, and the label and arrow below read the
                        // same slot. roleExpanded must hold an entry for every date index that is
                        // rendered.
                        toggleRoleExpand(taskIndex)
                    }), _uA(
                        _cE("text", _uM("class" to "toggle-text"), _tD(if (roleExpanded.value[taskIndex]) {
                            "收起"
                        } else {
                            "展开"
                        }), 1),
                        _cE("text", _uM("class" to "toggle-icon"), _tD(if (roleExpanded.value[taskIndex]) {
                            "▲"
                        } else {
                            "▼"
                        }), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(displayedItems(taskIndex, detail.list), fun(item, index, __index, _cached): Any? {
                    // Only the items returned by displayedItems for this date are rendered. Each
                    // one gets every handler unchanged, so the child renderer needs this exact
                    // argument order.
                    return setupLambda53Lambda52Lambda36Lambda35(resolveNames, computedFlag, predicate, onSelect, onRemove, format, onNameChange, onUpdate, onLoadMore, onRefresh, onCancel, formatLabel, item, index, __index, _cached)
                }), 128)
            ))
        }
    }
}
