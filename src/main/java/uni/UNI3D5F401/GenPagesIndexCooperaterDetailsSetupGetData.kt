/*
 * Gathers the loading flag, user and cooperater ids, detail model, picture list, refreshing flag
 * and URL splitter into a no-argument loader that returns a promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * The splitter is held as a function reference and passed on as an argument. Each other value is a
 * shared ref that the delegate can read or write.
 */
internal class GenPagesIndexCooperaterDetailsSetupGetData(private val loading: Ref<Boolean>, private val userId: Ref<String>, private val cooperaterId: Ref<String>, private val model: Ref<JZCooperaterListModel?>, private val picList: Ref<UTSArray<String>>, private val isRefreshing: Ref<Boolean>, private val splitUrls: KFunction<UTSArray<String>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexCooperaterDetails.setupLambda9GenGetDataFn(this.loading, this.userId, this.cooperaterId, this.model, this.picList, this.isRefreshing, this.splitUrls)
    }
}
