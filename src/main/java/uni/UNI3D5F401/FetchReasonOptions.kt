/*
 * Loads the change-reason options from the server into the given ref, replacing them only when the
 * response carries a defineList; a thrown error is logged and the old options stay.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun fetchReasonOptions(reasonOptions: Ref<UTSArray<Any?>>): Unit {
    try {
        val res = await(post("system/selectDefine", _uO("parentCode" to "44970022", "type" to "gc")));
        if (res != null && (res as UTSJSONObject).get("defineList") != null) {
            reasonOptions.value = res.get("defineList") as UTSArray<Any?>;
        }
    }
     catch (e: Throwable) {
        console.error("获取变更原因失败:", e);
    }
}
