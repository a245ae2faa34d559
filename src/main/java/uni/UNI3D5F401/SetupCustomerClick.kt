/*
 * Binds the store id and store user id refs into a no-argument callable. Each invoke passes both
 * refs to setupGenCustomerClickFn, in that order.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class SetupCustomerClick : Function0<Unit> {
	private var storeId: Ref<String>
	private var storeUserId: Ref<String>
	constructor(storeId: Ref<String>, storeUserId: Ref<String>){
		this.storeId = storeId
		this.storeUserId = storeUserId
	}
	override operator fun invoke() {
		return GenPagesStoreStoreManagerInfo.setupGenCustomerClickFn(this.storeId, this.storeUserId)
	}
}
