/*
 * Wraps the store details ref in a no-argument callable that passes it to setupGenCallTaFn on
 * every invoke.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class SetupCallTa : Function0<Unit> {
	private var details: Ref<JZStoreDetailsModel>
	constructor(details: Ref<JZStoreDetailsModel>){
		this.details = details
	}
	override operator fun invoke() {
		return GenPagesStoreStoreManagerInfo.setupGenCallTaFn(this.details)
	}
}
