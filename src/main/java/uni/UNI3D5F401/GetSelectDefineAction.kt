/*
 * Wraps the style list ref in a zero-argument closure that calls gen_getSelectDefine_fn with it
 * each time it runs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit

fun getSelectDefineAction(styleList: Ref<UTSArray<SelectDefineResDefineListModel>>): () -> UTSPromise<Unit> {
    val action: () -> UTSPromise<Unit> = {
        gen_getSelectDefine_fn(styleList)
    }
    return action
}
