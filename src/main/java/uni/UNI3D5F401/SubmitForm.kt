/*
 * Packages form submission as no-argument callables that return a UTSPromise. Each callable
 * captures the reactive refs the submit routine is given: the form object, role data, user id, the
 * isEdit computed flag and zid. Invoking one only forwards those refs. Because the ref objects
 * themselves are captured, values set on them after construction are what the delegate sees.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * Show flags and lists alternate here (showQianqi, qianqiList, showSheji, shejiList, and so on).
 * The argument order must match the delegate's parameter list.
 */
internal class SubmitForm (private val form: Ref<UTSJSONObject>, private val roleList: Ref<UTSArray<Any?>>, private val showQianqi: Ref<Boolean>, private val qianqiList: Ref<UTSArray<Any?>>, private val showSheji: Ref<Boolean>, private val shejiList: Ref<UTSArray<Any?>>, private val showShejiguanli: Ref<Boolean>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val showShangwu: Ref<Boolean>, private val shangwuList: Ref<UTSArray<Any?>>, private val userId: Ref<String>, private val isEdit: ComputedRef<Boolean>, private val zid: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_submitForm_fn`(this.form, this.roleList, this.showQianqi, this.qianqiList, this.showSheji, this.shejiList, this.showShejiguanli, this.shejiguanliList, this.showShangwu, this.shangwuList, this.userId, this.isEdit, this.zid)
    }
}

/**
 * Takes a single departmentList in place of the flag-and-list pairs and forwards to the top-level
 * gen_submitForm_fn.
 */
private class SubmitForm2(val form: Ref<UTSJSONObject>, val roleList: Ref<UTSArray<Any>>, val departmentList: Ref<UTSArray<Any>>, val userId: Ref<String>, val isEdit: ComputedRef<Boolean>, val zid: Ref<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_submitForm_fn(this.form, this.roleList, this.departmentList, this.userId, this.isEdit, this.zid)
    }
}
