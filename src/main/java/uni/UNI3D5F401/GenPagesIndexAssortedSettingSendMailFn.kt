/*
 * Turns GenPagesIndexAssortedSetting.setupLambda25GenSendMailFn into a no-argument function object
 * that forwards four captured Refs and returns the callee's promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexAssortedSettingSendMailFn(
    private val mailAddress: Ref<String>,
    private val userId: Ref<String>,
    private val infoModel: Ref<JZAssortedSettingInfoModel>,
    private val showMailOverlay: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The callee receives the live Ref holders, so it sees whatever values they hold at the
        // moment of invocation.
        return GenPagesIndexAssortedSetting.setupLambda25GenSendMailFn(mailAddress, userId, infoModel, showMailOverlay);
    }
}
