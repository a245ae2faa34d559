/*
 * Binds the user id and role-list refs into no-argument callables returning a UTSPromise, so role
 * loading can start later without passing state again.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * Also holds qianqiList, shejiList, shejiguanliList and shangwuList, and hands all six refs to the
 * delegate in this fixed order.
 */
internal class GetRoleList (private val userId: Ref<String>, private val roleList: Ref<UTSArray<Any?>>, private val qianqiList: Ref<UTSArray<Any?>>, private val shejiList: Ref<UTSArray<Any?>>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val shangwuList: Ref<UTSArray<Any?>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_getRoleList_fn`(this.userId, this.roleList, this.qianqiList, this.shejiList, this.shejiguanliList, this.shangwuList)
    }
}

/**
 * Holds only the two refs, typed with non-null elements, and calls the top-level
 * gen_getRoleList_fn.
 */
private class GetRoleList2(val userId: Ref<String>, val roleList: Ref<UTSArray<Any>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getRoleList_fn(this.userId, this.roleList)
    }
}
