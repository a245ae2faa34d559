/*
 * Wraps three detail loaders as callable objects. Each holds the reactive refs it needs and
 * forwards them in a fixed order to a static loader when invoked. Each returns that loader's
 * promise unchanged, so a caller can await it. The Ref objects themselves are handed over, not
 * their values, so any write the loader makes through them is seen by every other holder of the
 * same Ref.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit

/**
 * zid, userId and accountType are all Ref<String>, so a swapped argument would still compile; keep
 * the forwarding order matched to genGetDetail's parameters.
 */
class GetDetail (private val zid: Ref<String>, private val userId: Ref<String>, private val accountType: Ref<String>, private val detailInfo: Ref<ZaUserinfoModel?>, private val walletInfo: Ref<UserWalletModel?>, private val verifyPics: Ref<UTSArray<String>>, private val getVerifyPics: KFunction<UTSArray<String>>, private val customerList: Ref<UTSArray<CustomerListModel>>, private val customerCount: Ref<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAccountDetail.genGetDetail(zid, userId, accountType, detailInfo, walletInfo, verifyPics, getVerifyPics, customerList, customerCount)
    }
}

/**
 * The twelve refs are forwarded positionally, and eight of them share the same Ref type as a
 * neighbour, so reordering them silently mixes up the page state.
 */
internal class GetDetail2 (private val zid: Ref<String>, private val userId: Ref<String>, private val form: Ref<UTSJSONObject>, private val roleList: Ref<UTSArray<Any?>>, private val showQianqi: Ref<Boolean>, private val showSheji: Ref<Boolean>, private val showShejiguanli: Ref<Boolean>, private val showShangwu: Ref<Boolean>, private val qianqiList: Ref<UTSArray<Any?>>, private val shejiList: Ref<UTSArray<Any?>>, private val shejiguanliList: Ref<UTSArray<Any?>>, private val shangwuList: Ref<UTSArray<Any?>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMineAddCRMPerson.`setup$lambda$25$gen_getDetail_fn`(this.zid, this.userId, this.form, this.roleList, this.showQianqi, this.showSheji, this.showShejiguanli, this.showShangwu, this.qianqiList, this.shejiList, this.shejiguanliList, this.shangwuList)
    }
}

/**
 * This one takes userId before zid, the reverse of the other two wrappers, and the call keeps that
 * same order.
 */
private class GetDetail3(val userId: Ref<String>, val zid: Ref<String>, val form: Ref<UTSJSONObject>, val roleList: Ref<UTSArray<Any>>, val departmentList: Ref<UTSArray<Any>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_getDetail_fn(this.userId, this.zid, this.form, this.roleList, this.departmentList)
    }
}
