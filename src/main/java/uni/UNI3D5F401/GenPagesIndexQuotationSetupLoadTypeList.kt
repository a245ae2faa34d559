/*
 * Packages the loader for type names and codes as a function object that takes no arguments and
 * returns a promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Keeps only the two Refs and adds no logic of its own around the delegate call.
 */
internal class GenPagesIndexQuotationSetupLoadTypeList(private val typeList: Ref<UTSArray<String>>, private val typeCodes: Ref<UTSArray<String>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexQuotation.`setup$lambda$26$gen_loadTypeList_fn`(this.typeList, this.typeCodes)
    }
}
