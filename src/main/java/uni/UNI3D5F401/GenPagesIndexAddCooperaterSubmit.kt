/*
 * Holds the form state that gen_submit_fn needs: the text Refs, selectTypeIndex with typeCodes and
 * typePersonal, the five image-list Refs, userId, and the toast and netJoined functions. Calling
 * the object passes them on and returns the resulting promise. Because the Refs themselves are
 * stored, each call sees their current contents.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesIndexAddCooperaterSubmit (private val customerName: Ref<String>, private val toast: KFunction<Unit>, private val phone: Ref<String>, private val idCardNumber: Ref<String>, private val selectTypeIndex: Ref<Number>, private val typeCodes: UTSArray<String>, private val typePersonal: String, private val licenseNet: Ref<UTSArray<String>>, private val frontNet: Ref<UTSArray<String>>, private val backNet: Ref<UTSArray<String>>, private val handNet: Ref<UTSArray<String>>, private val agreementNet: Ref<UTSArray<String>>, private val userId: Ref<String>, private val netJoined: KFunction<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match gen_submit_fn. Several arguments share the type
        // Ref<String> or Ref<UTSArray<String>>, so a swapped pair would still compile.
        return GenPagesIndexAddCooperater.gen_submit_fn(customerName, toast, phone, idCardNumber, selectTypeIndex, typeCodes, typePersonal, licenseNet, frontNet, backNet, handNet, agreementNet, userId, netJoined)
    }
}
