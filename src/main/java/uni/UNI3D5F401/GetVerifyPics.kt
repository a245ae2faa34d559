/*
 * Stateless function object mapping a verification record to its picture list through the page
 * helper.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

object GetVerifyPics: (verify: ZaUserverifyModel) -> UTSArray<String> {
    override fun invoke(verify: ZaUserverifyModel): UTSArray<String> {
        return GenPagesMineAccountDetail.genGetVerifyPics(verify)
    }
}
