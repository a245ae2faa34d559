/*
 * Loads the current user by awaiting getUser(), stores it in the user ref, then calls
 * getPunishList with every ref it was given, only when the user has a non-null "zid".
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun initUserData(user: Ref<Any?>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, pageNo: Ref<Number>, startDate: Ref<String>, endDate: Ref<String>, headerModel: Ref<Any?>, dataSource: Ref<UTSArray<PunishListItemModel>>, pageSize: Ref<Number>, noMore: Ref<Boolean>) {
    val userData = getUser()
    val userInfo = await(userData)
    // A null result leaves every ref untouched and skips the list request.
    if (userInfo !== null) {
        val userObject = userInfo as UTSJSONObject
        user.value = userObject
        // user.value is set first, so the user ref passed to getPunishList already holds this
        // object.
        if (userObject["zid"] != null) {
            getPunishList(loading, loadMore, user, pageNo, startDate, endDate, headerModel, dataSource, pageSize, noMore, true);
        }
    }
}
