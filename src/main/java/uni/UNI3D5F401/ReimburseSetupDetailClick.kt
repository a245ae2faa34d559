/*
 * Wraps the showDetail ref in a no-argument callable that passes it to gen_closeDetail_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ReimburseSetupDetailClick(private val detailTitle: Ref<String>, private val showDetail: Ref<Boolean>, private val userIdStr: KFunction<String>, private val detail: Ref<JZReimburseDetailRepModel?>, private val detailImages: Ref<UTSArray<String>>, private val splitImages: KFunction<UTSArray<String>>): Function1<JZReimburseListModel, UTSPromise<Unit>> {
    override fun invoke(item: JZReimburseListModel): UTSPromise<Unit> {
        return gen_detailClick_fn(detailTitle, showDetail, userIdStr, detail, detailImages, splitImages, item)
    }
}
