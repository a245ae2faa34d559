/*
 * Turns GenPagesIndexAssortedSetting.setupLambda25GenSubmitInfoFn into a no-argument function
 * object that forwards eight captured Refs and one function reference. Unlike the save, mail and
 * add wrappers, it returns Unit rather than a promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesIndexAssortedSettingSubmitInfoFn(
    private val editSpecifications: Ref<String>,
    private val editNumber: Ref<String>,
    private val editUnitPrice: Ref<String>,
    private val editingIndex: Ref<Number>,
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>,
    private val calcItem: KFunction<Unit>,
    private val currentTag: Ref<GenPagesIndexAssortedSetting.NoChooseTag>,
    private val discount: Ref<String>,
    private val showInfoOverlay: Ref<Boolean>
) : () -> Unit {
    /**
     * Nothing is returned for a caller to await, so any asynchronous work the callee starts is not
     * tracked through this call.
     */
    override fun invoke() {
        return GenPagesIndexAssortedSetting.setupLambda25GenSubmitInfoFn(editSpecifications, editNumber, editUnitPrice, editingIndex, gxArr, calcItem, currentTag, discount, showInfoOverlay);
    }
}
