/*
 * Zero-argument callable that holds two refs and passes them unchanged to the store detail handler
 * on each call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class StoreUserClickFunction(
    val navTitle: Ref<String>,
    val storeId: Ref<String>
): (() -> Unit) {
    override fun invoke() {
        return GenPagesStoreStoreDetail.genStoreUserClickFn(navTitle, storeId)
    }
}
