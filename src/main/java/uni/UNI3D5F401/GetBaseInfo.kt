/*
 * Stores the store and image refs plus two function references, so a caller can start
 * gen_getBaseInfo_fn without arguments and receive its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The Ref objects are passed rather than their values, so the callee reads whatever storeId holds
 * at the moment of invocation.
 */
class GetBaseInfo(private val userIdStr: KFunction<String>, private val storeId: Ref<String>, private val info: Ref<JZStoreBaseInfoModel>, private val splitImages: KFunction<UTSArray<String>>, private val certImages: Ref<UTSArray<String>>, private val contractImages: Ref<UTSArray<String>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getBaseInfo_fn(userIdStr, storeId, info, splitImages, certImages, contractImages)
    }
}
