/*
 * Wraps GenPagesIndexAssortedSetting.setupLambda25GenSaveDataFn as a function object that takes a
 * Number. It passes the five captured Refs and that number through, and returns the callee's
 * promise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexAssortedSettingSaveDataFn(
    private val discount: Ref<String>,
    private val userId: Ref<String>,
    private val customerId: Ref<String>,
    private val infoModel: Ref<JZAssortedSettingInfoModel>,
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
) : (Number) -> UTSPromise<Unit> {
    override fun invoke(type: Number): UTSPromise<Unit> {
        // The Ref holders are passed rather than their values, so the callee reads their contents
        // at call time.
        return GenPagesIndexAssortedSetting.setupLambda25GenSaveDataFn(discount, userId, customerId, infoModel, gxArr, type);
    }
}
