/*
 * No-argument async callable that forwards the user id function, the storeId ref and the rent ref
 * to gen_getRentData_fn, returning its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GetRentData(private val userIdStr: KFunction<String>, private val storeId: Ref<String>, private val rent: Ref<JZStoreRentDetailsModel>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getRentData_fn(userIdStr, storeId, rent)
    }
}
