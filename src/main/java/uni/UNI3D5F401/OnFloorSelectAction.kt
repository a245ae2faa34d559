/*
 * Wraps three String refs into a callback that accepts an untyped, possibly null event value,
 * which is forwarded with the refs to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class OnFloorSelectAction(private val editFloor: Ref<String>, private val editArea2: Ref<String>, private val editArea3: Ref<String>) : Function1<Any?, Unit> {
  override fun invoke(e: Any?) {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_onFloorSelect_fn`(editFloor, editArea2, editArea3, e)
  }
}
