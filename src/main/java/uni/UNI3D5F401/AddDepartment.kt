/*
 * Wraps gen_addDepartment_fn as a zero-argument callable, capturing the deptName and
 * showDeptDialog refs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

private class AddDepartment(val deptName: Ref<String>, val showDeptDialog: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return gen_addDepartment_fn(this.deptName, this.showDeptDialog)
    }
}
