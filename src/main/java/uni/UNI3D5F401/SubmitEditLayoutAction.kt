/*
 * Gathers the edit-field refs, user and id refs, showEditLayout and a loadData function reference
 * into a no-argument callback that returns a UTSPromise from a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * loadData is typed as a KFunction returning UTSPromise<Unit> and is passed on without being
 * called by this class.
 */
class SubmitEditLayoutAction(private val infoModel: Ref<JZEditZhuTiBaoJiaModel>, private val editFloor: Ref<String>, private val editArea1: Ref<String>, private val editArea2: Ref<String>, private val editArea3: Ref<String>, private val editDepth: Ref<String>, private val editWideFace: Ref<String>, private val user: Ref<UTSJSONObject>, private val customerId: Ref<String>, private val bodyId: Ref<String>, private val quotationId: Ref<String>, private val showEditLayout: Ref<Boolean>, private val loadData: KFunction<UTSPromise<Unit>>) : Function0<UTSPromise<Unit>> {
  override fun invoke(): UTSPromise<Unit> {
    // The thirteen values are forwarded in constructor order; many share the Ref<String> type, so
    // a misordered argument would still compile.
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_submitEditLayout_fn`(infoModel, editFloor, editArea1, editArea2, editArea3, editDepth, editWideFace, user, customerId, bodyId, quotationId, showEditLayout, loadData)
  }
}
