package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * All six refs, including the computed isEdit, are read when invoked, so the submit sees current
 * form and edit state.
 */
private class SubmitForm(val form: Ref<UTSJSONObject>, val roleList: Ref<UTSArray<Any>>, val departmentList: Ref<UTSArray<Any>>, val userId: Ref<String>, val isEdit: ComputedRef<Boolean>, val zid: Ref<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_submitForm_fn(this.form, this.roleList, this.departmentList, this.userId, this.isEdit, this.zid)
    }
}
