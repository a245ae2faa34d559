/*
 * Zero-argument function object that runs gen_loadData_fn and returns its UTSPromise. At
 * construction it captures five Refs and two loader callables, and it passes them all unchanged on
 * every call. Repeated invocations therefore work on the same shared state. Callers wait on the
 * returned promise to learn when the delegate has finished.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadDataFunction: Function0<UTSPromise<Unit>> {
    constructor(customerId: Ref<String>, userId: Ref<String>, infoModel: Ref<JZAssortedSettingInfoModel>, gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>, discount: Ref<String>, loadDiscounts: KFunction<UTSPromise<Unit>>, loadNoChoose: KFunction<UTSPromise<Unit>>): super() {
        this.customerId = customerId
        this.userId = userId
        this.infoModel = infoModel
        this.gxArr = gxArr
        this.discount = discount
        this.loadDiscounts = loadDiscounts
        this.loadNoChoose = loadNoChoose
    }
    private val customerId: Ref<String>
    private val userId: Ref<String>
    private val infoModel: Ref<JZAssortedSettingInfoModel>
    private val gxArr: Ref<UTSArray<JZAssortedSettingAddModel>>
    private val discount: Ref<String>
    /**
     * Both loaders are held as KFunction references and never called here; whether and when they
     * run is left to gen_loadData_fn.
     */
    private val loadDiscounts: KFunction<UTSPromise<Unit>>
    private val loadNoChoose: KFunction<UTSPromise<Unit>>
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexAssortedSetting.gen_loadData_fn(this.customerId, this.userId, this.infoModel, this.gxArr, this.discount, this.loadDiscounts, this.loadNoChoose)
    }
}
