/*
 * Callable that holds three reactive refs and, on each invocation, passes them to
 * GenPagesStoreStoreList.gen_getAreaData_fn, returning that call's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class GetAreaData(private val user: Ref<UTSJSONObject>, private val typeTitles: Ref<UTSArray<String>>, private val typeCodes: Ref<UTSArray<String>>) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesStoreStoreList.gen_getAreaData_fn(user, typeTitles, typeCodes)
    }
}
