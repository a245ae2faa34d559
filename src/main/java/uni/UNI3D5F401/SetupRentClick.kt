/*
 * Keeps the store id ref and passes it to setupGenRentClickFn each time this no-argument callable
 * is invoked.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class SetupRentClick : Function0<Unit> {
	private var storeId: Ref<String>
	constructor(storeId: Ref<String>){
		this.storeId = storeId
	}
	override operator fun invoke() {
		return GenPagesStoreStoreManagerInfo.setupGenRentClickFn(this.storeId)
	}
}
