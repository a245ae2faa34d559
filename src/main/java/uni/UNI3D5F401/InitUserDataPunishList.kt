package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun initUserData(u: Ref<Any?>, l: Ref<Boolean>, lm: Ref<Boolean>, pn: Ref<Number>, sd: Ref<String>, ed: Ref<String>, hm: Ref<Any?>, ds: Ref<UTSArray<PunishListItemModel>>, ps: Ref<Number>, nm: Ref<Boolean>) {
    val userData = getUser()
    val userInfo = await(userData)
    // A null user leaves every ref unchanged.
    if (userInfo !== null) {
        val userObject = userInfo as UTSJSONObject
        u.value = userObject
        // Without zid the user is stored but no list is fetched.
        if (userObject["zid"] != null) {
            getPunishList(l, lm, u, pn, sd, ed, hm, ds, ps, nm, true);
        }
    }
}
