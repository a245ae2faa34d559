/*
 * Captures the infoModel ref, six edit-field refs and showEditLayout into a no-argument callback
 * that forwards them, in the same order, to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

/**
 * The forwarded order must match the helper's parameter list; the six edit refs are all
 * Ref<String>, so swapping two would still compile.
 */
class OnEditLayoutAction(private val infoModel: Ref<JZEditZhuTiBaoJiaModel>, private val editFloor: Ref<String>, private val editArea1: Ref<String>, private val editArea2: Ref<String>, private val editArea3: Ref<String>, private val editDepth: Ref<String>, private val editWideFace: Ref<String>, private val showEditLayout: Ref<Boolean>) : Function0<Unit> {
  override fun invoke() {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_onEditLayout_fn`(infoModel, editFloor, editArea1, editArea2, editArea3, editDepth, editWideFace, showEditLayout)
  }
}
