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
