/*
 * Captures four refs and, when invoked, passes them to setupGenGetDataFn. It returns that
 * function's UTSPromise unchanged, so a caller can wait for it to finish.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class SetupGetData : Function0<UTSPromise<Unit>> {
	private var user: Ref<UTSJSONObject>
	private var storeId: Ref<String>
	private var storeUserId: Ref<String>
	private var details: Ref<JZStoreDetailsModel>
	/**
	 * The Ref objects themselves are stored, not their current values, so every invoke hands the
	 * delegate these same refs.
	 */
	constructor(user: Ref<UTSJSONObject>, storeId: Ref<String>, storeUserId: Ref<String>, details: Ref<JZStoreDetailsModel>){
		this.user = user
		this.storeId = storeId
		this.storeUserId = storeUserId
		this.details = details
	}
	override operator fun invoke(): UTSPromise<Unit> {
		// The argument order (user, storeId, storeUserId, details) has to match the delegate's
		// parameter order.
		return GenPagesStoreStoreManagerInfo.setupGenGetDataFn(this.user, this.storeId, this.storeUserId, this.details)
	}
}
