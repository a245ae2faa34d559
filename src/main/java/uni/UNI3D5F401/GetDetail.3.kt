package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * userId and zid are kept as refs, so the detail load uses whatever values they hold when invoked.
 */
private class GetDetail(val userId: Ref<String>, val zid: Ref<String>, val form: Ref<UTSJSONObject>, val roleList: Ref<UTSArray<Any>>, val departmentList: Ref<UTSArray<Any>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getDetail_fn(this.userId, this.zid, this.form, this.roleList, this.departmentList)
    }
}
