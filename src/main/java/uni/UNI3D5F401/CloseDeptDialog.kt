/*
 * Binds the showDeptDialog ref so that gen_closeDeptDialog_fn can run as a zero-argument callback.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

private class CloseDeptDialog(val showDeptDialog: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return gen_closeDeptDialog_fn(this.showDeptDialog)
    }
}
