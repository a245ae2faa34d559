package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun onRefresh(ir: Ref<Boolean>, pn: Ref<Number>, nm: Ref<Boolean>, loading: Ref<Boolean>, loadMore: Ref<Boolean>, user: Ref<Any?>, sd: Ref<String>, ed: Ref<String>, hm: Ref<Any?>, ds: Ref<UTSArray<PunishListItemModel>>, ps: Ref<Number>) {
    console.log("scroll-view 触发刷新");
    ir.value = true;
    // Restart from page 1 and reset nm before reloading.
    pn.value = 1;
    nm.value = false;
    try {
        await(getPunishList(loading, loadMore, user, pn, sd, ed, hm, ds, ps, nm, true));
    }
    catch (e: Throwable) {
        console.error(e);
    }
     finally {
        // Runs even when loading throws, so ir never stays true after a failed refresh.
        ir.value = false;
    }
}
