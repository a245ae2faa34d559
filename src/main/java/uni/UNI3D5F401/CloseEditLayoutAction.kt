/*
 * Wraps the showEditLayout ref as a no-argument callback that forwards to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class CloseEditLayoutAction(private val showEditLayout: Ref<Boolean>) : Function0<Unit> {
  override fun invoke() {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_closeEditLayout_fn`(showEditLayout)
  }
}
