/*
 * Holds the store id ref and, on each invoke, forwards it together with the caller's type string
 * to setupGenFinancialClickFn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class SetupFinancialClick : Function1<String, Unit> {
	private var storeId: Ref<String>
	constructor(storeId: Ref<String>){
		this.storeId = storeId
	}
	override operator fun invoke(type: String) {
		return GenPagesStoreStoreManagerInfo.setupGenFinancialClickFn(this.storeId, type)
	}
}
