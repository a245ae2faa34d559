/*
 * Binds the departmentList ref into a zero-argument callable; each invoke returns the promise
 * produced by gen_getDepartmentList_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

private class GetDepartmentList(val departmentList: Ref<UTSArray<Any>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getDepartmentList_fn(this.departmentList)
    }
}
