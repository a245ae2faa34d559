/*
 * A no-argument callable that passes two string-array refs to GenPagesIndexDetail. It returns the
 * resulting UTSPromise<Unit> to its caller unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class PostAcceptPicAction(
    private val acceptImgs: Ref<UTSArray<String>>,
    private val acceptNetImgs: Ref<UTSArray<String>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_postAcceptPic_fn`(acceptImgs, acceptNetImgs);
    }
}
