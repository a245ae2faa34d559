package uni.UNI3D5F401

/**
 * Stateless, so this one shared instance can be passed around as the add handler.
 */
object AddClick : () -> Unit {
    override operator fun invoke() {
        return GenPagesStoreStoreList.gen_addClick_fn()
    }
}
