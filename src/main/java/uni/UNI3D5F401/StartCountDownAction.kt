/*
 * Starts the countdown by passing the countDown and timer refs to gen_startCountDown_fn.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

internal class StartCountDownAction(private val countDown: Ref<Number>, private val timer: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        GenPagesMineWithdrawal.gen_startCountDown_fn(countDown, timer)
    }
}
