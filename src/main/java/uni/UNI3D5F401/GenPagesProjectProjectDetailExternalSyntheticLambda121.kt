/*
 * Wraps eight reactive Refs in a no-argument function object. Each invoke passes all eight, in
 * constructor order, to a static method on GenPagesProjectProjectDetail and returns that method's
 * result.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProjectProjectDetailExternalSyntheticLambda121(private val `f$0`: Ref<String>, private val `f$1`: Ref<Number>, private val `f$2`: Ref<Array<Int>?>, private val `f$3`: Ref<String?>, private val `f$4`: Ref<Number>, private val `f$5`: Ref<String>, private val `f$6`: Ref<Boolean>, private val `f$7`: Ref<Boolean>) : () -> Any? {
    override operator fun invoke(): Any? {
        return GenPagesProjectProjectDetail.`$r8$lambda$85vgn_DJ9vyPcfpwgr97enatkgg`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`);
    }
}
