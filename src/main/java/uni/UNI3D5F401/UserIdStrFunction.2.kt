package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

// Callable wrapper that forwards to the reimburse page's user id lookup.
internal class UserIdStrFunction(private val user: Ref<UTSJSONObject?>) : () -> String {
    /**
     * The ref itself is passed, not its value, so each call sees the current user.
     */
    override fun invoke(): String {
        return GenPagesStoreStoreReimburse.`setup$lambda$16$gen_userIdStr_fn`(this.user)
    }
}
