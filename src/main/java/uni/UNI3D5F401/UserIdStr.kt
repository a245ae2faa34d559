/*
 * Binds the user ref into a no-argument callable that returns the string gen_userIdStr_fn derives
 * from it.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UserIdStr(private val user: Ref<UTSJSONObject>) : () -> String {
    override fun invoke(): String {
        return gen_userIdStr_fn(user)
    }
}
