/*
 * Turns GenPagesIndexAssortedSetting.setupLambda25GenSubmitAddGXFn into a no-argument function
 * object. It forwards four captured Refs and a function reference, and returns the callee's
 * promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesIndexAssortedSettingSubmitAddGXFn(
    private val addGXName: Ref<String>,
    private val addGXUnit: Ref<String>,
    private val userId: Ref<String>,
    private val showAddGXOverlay: Ref<Boolean>,
    private val loadNoChoose: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexAssortedSetting.setupLambda25GenSubmitAddGXFn(addGXName, addGXUnit, userId, showAddGXOverlay, loadNoChoose);
    }
}
