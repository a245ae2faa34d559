/*
 * Forwards each image list it receives, together with the reimbursement pictures ref, to the store
 * detail handler and returns that handler's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class UploadReimburseImgsFunction(
    val reimbursePics: Ref<UTSArray<String>>
): ((UTSArray<String>) -> UTSPromise<Unit>) {
    override fun invoke(images: UTSArray<String>): UTSPromise<Unit> {
        return GenPagesStoreStoreDetail.genUploadReimburseImgsFn(reimbursePics, images)
    }
}
