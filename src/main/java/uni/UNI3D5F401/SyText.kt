/*
 * Callable that stores two function references and passes them, with each model, to
 * GenPagesStoreStoreList.gen_syText_fn, returning its string.
 */
package uni.UNI3D5F401

import kotlin.reflect.KFunction

class SyText(private val isLoss: KFunction<Boolean>, private val reviseString: KFunction<String>) : (JZStoreListModel) -> String {
    override operator fun invoke(model: JZStoreListModel): String {
        return GenPagesStoreStoreList.gen_syText_fn(this.isLoss, this.reviseString, model)
    }
}
