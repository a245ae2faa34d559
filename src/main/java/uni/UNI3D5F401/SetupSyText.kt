/*
 * Pairs two function references with each store list item and delegates to setupGenSyTextFn, which
 * returns the string.
 */
package uni.UNI3D5F401

import kotlin.reflect.KFunction

class SetupSyText : Function1<JZStoreListModel, String> {
	private var isLoss: KFunction<Boolean>
	private var reviseString: KFunction<String>
	/**
	 * Both KFunction references are stored as given and passed on with every item, so the delegate
	 * can call them. Their signatures are not checked here.
	 */
	constructor(isLoss: KFunction<Boolean>, reviseString: KFunction<String>){
		this.isLoss = isLoss
		this.reviseString = reviseString
	}
	override operator fun invoke(item: JZStoreListModel): String {
		return GenPagesStoreStoreManagerInfo.setupGenSyTextFn(this.isLoss, this.reviseString, item)
	}
}
