/*
 * Binds the deptName and showDeptDialog refs and a getDepartmentList reference, then forwards all
 * three to gen_submitDepartment_fn and returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Because the type is KFunction, getDepartmentList must be a function reference, not a lambda.
 */
private class SubmitDepartment(val deptName: Ref<String>, val showDeptDialog: Ref<Boolean>, val getDepartmentList: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_submitDepartment_fn(this.deptName, this.showDeptDialog, this.getDepartmentList)
    }
}
