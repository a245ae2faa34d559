/*
 * Loads the current user and, if it has a non-empty zid, stores that zid in userId. It sets
 * showRechargeBtn to true for the admin and finance roles but never sets it back to false.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString

suspend fun loadUserRole(userId: Ref<String>, showRechargeBtn: Ref<Boolean>) {
    try {
        val user = await(getUser());
        if (user != null) {
            val userData = user as UTSJSONObject
            // If the zid or roleCode key is missing, !! throws, and the catch below only logs the
            // error.
            val id = toString(userData["zid"]!!, 10);
            if (id != null && id != "") {
                userId.value = id
                // Only admin and finance roles may recharge
                if (toString(userData["roleCode"]!!, 10) == "admin" || toString(userData["roleCode"]!!, 10) == "finance") {
                    showRechargeBtn.value = true;
                }
            }
        }
    }
    catch (e: Throwable) {
        console.error("获取用户信息失败:", e);
    };
}
