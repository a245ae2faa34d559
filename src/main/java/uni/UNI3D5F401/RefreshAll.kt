/*
 * Sets isRefreshing, awaits whichever loader matches the current tab, then clears the flag, so the
 * flag stays true for the whole awaited load.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun refreshAll(isRefreshing: Ref<Boolean>, currentTab: Ref<Number>, getDetailData: () -> UTSPromise<Unit>, getProgressData: () -> UTSPromise<Unit>) {
    isRefreshing.value = true;
    // Tab 0 shows the project details, any other tab the progress
    if (numberEquals(currentTab.value, 0)) {
        await(getDetailData());
    } else {
        await(getProgressData());
    }
    isRefreshing.value = false;
}
