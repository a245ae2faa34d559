package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

/**
 * Needs userId as well as the list ref; both are read when invoked, not when built.
 */
private class GetRoleList(val userId: Ref<String>, val roleList: Ref<UTSArray<Any>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getRoleList_fn(this.userId, this.roleList)
    }
}
