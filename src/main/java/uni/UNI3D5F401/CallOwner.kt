/*
 * Wraps the info ref in a no-argument callable that forwards it to gen_callOwner_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class CallOwner(private val info: Ref<JZStoreBaseInfoModel>) : () -> Unit {
    override fun invoke() {
        gen_callOwner_fn(info)
    }
}
