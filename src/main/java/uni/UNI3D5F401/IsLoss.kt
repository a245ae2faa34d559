/*
 * Singleton predicate that returns GenPagesStoreStoreList.gen_isLoss_fn's verdict for the given
 * JZStoreListModel.
 */
package uni.UNI3D5F401

object IsLoss : (JZStoreListModel) -> Boolean {
    override operator fun invoke(model: JZStoreListModel): Boolean {
        return GenPagesStoreStoreList.gen_isLoss_fn(model)
    }
}
