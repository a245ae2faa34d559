/*
 * Exposes gen_isPersonal_fn as a no-argument Boolean function bound to the shared selectTypeIndex
 * Ref.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexAddCooperaterIsPersonal (private val selectTypeIndex: Ref<Number>) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesIndexAddCooperater.gen_isPersonal_fn(selectTypeIndex)
    }
}
