/*
 * Wraps gen_getItemClass_fn as a function of an index, bound to the dataSource ref given at
 * construction.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GetItemClass(private val dataSource: Ref<UTSArray<PunishListItemModel>>) : (idx: Number) -> String {
    override fun invoke(idx: Number): String {
        return gen_getItemClass_fn(dataSource, idx)
    }
}
