/*
 * Wraps GenPagesIndexAddPlan.setupGenSaveNoHouse as a no-argument callable that returns its
 * UTSPromise. It holds only the user and customer id refs, the two tab arrays, the active tab ref
 * and the changeTab reference, with none of the plan form fields the SaveData callable carries. It
 * forwards them unchanged on every invoke.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexAddPlanSaveNoHouse: Function0<UTSPromise<Unit>> {
    private val userId: Ref<String>;
    private val customerId: Ref<String>;
    private val tabCodes: UTSArray<String>;
    private val activeTab: Ref<Number>;
    private val tabs: UTSArray<String>;
    private val changeTab: KFunction<Unit>;
    constructor(userId: Ref<String>, customerId: Ref<String>, tabCodes: UTSArray<String>, activeTab: Ref<Number>, tabs: UTSArray<String>, changeTab: KFunction<Unit>) {
        this.userId = userId;
        this.customerId = customerId;
        this.tabCodes = tabCodes;
        this.activeTab = activeTab;
        this.tabs = tabs;
        this.changeTab = changeTab;
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexAddPlan.setupGenSaveNoHouse(this.userId, this.customerId, this.tabCodes, this.activeTab, this.tabs, this.changeTab);
    }
}
