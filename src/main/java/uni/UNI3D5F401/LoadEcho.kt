/*
 * Fetches saved body data for the current user and customer from body/selectBodyEcho. It passes
 * that data to the caller's apply step only if some media field or floor entry is non-empty. The
 * caller also supplies how the JSON object is extracted from the response.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import kotlin.Unit

suspend fun loadEcho(
    userId: Ref<String>,
    customerId: Ref<String>,
    getEchoObject: (result: Any?) -> UTSJSONObject?,
    applyEchoData: (params: AddArchitecturalPicParams) -> Unit
) {
    // The request is skipped entirely while either id is still empty.
    if (userId.value == "" || customerId.value == "") {
        return
    }
    try {
        val res = await(post("body/selectBodyEcho", _uO(
            "userId" to userId.value,
            "customerId" to customerId.value
        )))
        // A null extraction result ends the load quietly, without applying anything.
        val echoObject = getEchoObject(res) ?: return
        val echoParams = AddArchitecturalPicParams.fromJson(echoObject)
        // Only apply the echo when at least one field carries data
        val hasEcho = echoParams.mainPic != "" ||
            echoParams.imgUrl != "" ||
            echoParams.pdf != "" ||
            echoParams.cad != "" ||
            echoParams.video != "" ||
            echoParams.vr != "" ||
            !numberEquals(echoParams.bodyRoomList.length, 0)
        if (!hasEcho) {
            return
        }
        applyEchoData(echoParams)
    } catch (e: Throwable) {
        // Failures are only logged, so the form keeps whatever values it already had.
        console.log(JSON.stringify(e))
    }
}
