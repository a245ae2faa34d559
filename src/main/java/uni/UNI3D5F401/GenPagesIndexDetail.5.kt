package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Helpers that post the accept, open-or-close and urgent actions and then reload the to-do detail.
// The post function comes from the top-level package declarations in Index.
open class GenPagesIndexDetail : Page {
    companion object {
        private fun setupLambda53GenSubmitAcceptFn(
            user: Ref<UTSJSONObject>,
            acceptDesginStatus: Ref<String>,
            acceptNetImgs: Ref<UTSArray<String>>,
            acceptOwnerFeedback: Ref<String>,
            currentProjectDesginId: Ref<String>,
            showAcceptOverlay: Ref<Boolean>,
            getCalendarTododetail: KFunction0<UTSPromise<Unit>>
        ): UTSPromise<Unit> {
            // Errors are caught and shown as a toast, so the returned promise resolves on failure
            // too.
            return wrapUTSPromise(suspend {
                try {
                    // A missing "zid" makes the !! throw inside the try, so it ends in the failure
                    // toast. Images are sent as one string joined by "|", e.g. ["a.png","b.png"]
                    // becomes "a.png|b.png".
                    await(post("orderDegsin/checkAndAccept", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "desginStatus" to acceptDesginStatus.value,
                        "feedbackImg" to acceptNetImgs.value.join("|"),
                        "ownerFeedback" to acceptOwnerFeedback.value,
                        "projectDesginId" to currentProjectDesginId.value
                    )))
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    // The overlay closes only after a successful post; on failure it stays open
                    // with the entered values.
                    showAcceptOverlay.value = false;
                    // The reload is started but not awaited, so this promise settles before the
                    // detail refreshes.
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    // Loading is hidden on both paths so it never stays up after the request ends.
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }

        /**
         * Posts the open-or-close action for the to-do with this id, then reloads the detail.
         */
        private fun setupLambda53GenOpenOrCloseFn(user: Ref<UTSJSONObject>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(post("calendarTodo/openOrClose", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "id" to id
                    )));
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }

        /**
         * Posts the urgent action for the to-do with this id, then reloads the detail.
         */
        private fun setupLambda53GenUrgentFn(user: Ref<UTSJSONObject>, getCalendarTododetail: KFunction0<UTSPromise<Unit>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    await(post("calendarTodo/urgent", _uO(
                        "userId" to user.value["zid"]!!.toString(10),
                        "id" to id
                    )));
                    hideLoading(null);
                    showToast(ShowToastOptions(
                        title = "操作成功",
                        icon = "none"
                    ));
                    getCalendarTododetail();
                } catch (err: Throwable) {
                    hideLoading(null);
                    console.log(JSON.stringify(err));
                    showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ));
                }
            })
        }
    }
}
