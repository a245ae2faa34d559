package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Holds the page's Refs themselves rather than their values, so the delegated loader sees and
 * updates current state whenever it is invoked.
 */
class GetDetail (private val zid: Ref<String>, private val userId: Ref<String>, private val accountType: Ref<String>, private val detailInfo: Ref<ZaUserinfoModel?>, private val walletInfo: Ref<UserWalletModel?>, private val verifyPics: Ref<UTSArray<String>>, private val getVerifyPics: KFunction<UTSArray<String>>, private val customerList: Ref<UTSArray<CustomerListModel>>, private val customerCount: Ref<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAccountDetail.genGetDetail(zid, userId, accountType, detailInfo, walletInfo, verifyPics, getVerifyPics, customerList, customerCount)
    }
}
