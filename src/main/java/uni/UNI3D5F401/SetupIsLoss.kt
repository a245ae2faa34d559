/*
 * A stateless singleton that forwards a store list item to setupGenIsLossFn and returns its
 * Boolean.
 */
package uni.UNI3D5F401

object SetupIsLoss : Function1<JZStoreListModel, Boolean> {
	override operator fun invoke(item: JZStoreListModel): Boolean {
		return GenPagesStoreStoreManagerInfo.setupGenIsLossFn(item)
	}
}
