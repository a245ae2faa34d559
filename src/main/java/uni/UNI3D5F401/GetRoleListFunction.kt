/*
 * Wraps the page's role-list loader in a no-argument function that captures the given refs and
 * role codes, starting a fresh load on each call.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

fun getRoleListFunction (userId: Ref<String>, currentTypeCode: Ref<String>, roleTypeList: Ref<UTSArray<String>>, roleCodes: UTSArray<String>): () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
    return GenPagesMineAccountMangement.`setup$lambda$31$gen_getRoleList_fn`(userId, currentTypeCode, roleTypeList, roleCodes)
}
