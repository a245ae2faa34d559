package uni.UNI3D5F401

/**
 * Stateless; what each item does comes only from the model argument.
 */
object ItemClick : (JZStoreListModel) -> Unit {
    override operator fun invoke(model: JZStoreListModel) {
        return GenPagesStoreStoreList.gen_itemClick_fn(model)
    }
}
