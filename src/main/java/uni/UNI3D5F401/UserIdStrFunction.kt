package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class UserIdStrFunction(
    val user: Ref<UTSJSONObject>
): (() -> String) {
    /**
     * Passes the user ref itself, so the delegate reads its current contents.
     */
    override fun invoke(): String {
        return GenPagesStoreStoreDetail.genUserIdStrFn(user)
    }
}

// Callable wrapper that forwards to the reimburse page's user id lookup.
internal class UserIdStrFunction2(private val user: Ref<UTSJSONObject?>) : () -> String {
    /**
     * The ref itself is passed, not its value, so each call sees the current user.
     */
    override fun invoke(): String {
        return GenPagesStoreStoreReimburse.`setup$lambda$16$gen_userIdStr_fn`(this.user)
    }
}
