package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await

suspend fun onRefresh(isRefreshing: Ref<Boolean>, pageNo: Ref<Number>, noMore: Ref<Boolean>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, userId: Ref<String>, pageSize: Ref<Number>, sale: Ref<String>, searchKey: Ref<String>, currentStatus: Ref<String>, dateStart: Ref<String>, dateEnd: Ref<String>, userWallet: Ref<Any>, dataList: Ref<UTSArray<Any>>) {
	isRefreshing.value = true
	// Paging is reset before getData, which reads pageNo and noMore.
	pageNo.value = 1
	noMore.value = false
	try {
		await(getData(loading, loadMore, userId, pageSize, pageNo, sale, searchKey, currentStatus, dateStart, dateEnd, userWallet, dataList, noMore, true))
	} finally {
		isRefreshing.value = false
	}
}
