/*
 * Restarts the list from the first page by resetting the paging state and passing every ref on to
 * getData.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

fun refreshData(pageNo: Ref<Number>, noMore: Ref<Boolean>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, userId: Ref<String>, pageSize: Ref<Number>, sale: Ref<String>, searchKey: Ref<String>, currentStatus: Ref<String>, dateStart: Ref<String>, dateEnd: Ref<String>, userWallet: Ref<Any>, dataList: Ref<UTSArray<Any>>): Unit {
	// These resets happen before getData is called, so it receives page 1 and a cleared noMore
	// flag.
	pageNo.value = 1
	noMore.value = false
	getData(loading, loadMore, userId, pageSize, pageNo, sale, searchKey, currentStatus, dateStart, dateEnd, userWallet, dataList, noMore, true)
}
