/*
 * Two singleton function objects whose invoke forwards a parameterless click to a page-level
 * function.
 */
package uni.UNI3D5F401



/*
 * 新增合作商
 */
internal object AddClick : () -> Unit {
    override fun invoke() {
    GenPagesIndexCooperaterList.`setup$lambda$8$gen_addClick_fn`()
    }
}

object AddClick2 : () -> Unit {
    override operator fun invoke() {
        return GenPagesStoreStoreList.gen_addClick_fn()
    }
}
