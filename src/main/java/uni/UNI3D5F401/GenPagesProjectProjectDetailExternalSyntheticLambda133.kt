/*
 * Captures five Refs and a callback as a no-argument function. Invoke passes them unchanged and in
 * order to a GenPagesProjectProjectDetail static method and returns its result.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProjectProjectDetailExternalSyntheticLambda133(private val `f$0`: Ref<Boolean>, private val `f$1`: Ref<Boolean>, private val `f$2`: Ref<Boolean>, private val `f$3`: Ref<String>, private val `f$4`: Ref<String>, private val `f$5`: () -> Unit) : () -> Any? {
    override operator fun invoke(): Any? {
        return GenPagesProjectProjectDetail.`$r8$lambda$nOENsPc7efcLU1HUCoZI5yGgKLY`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`);
    }
}
