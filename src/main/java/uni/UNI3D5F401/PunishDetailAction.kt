/*
 * Forwards a list of punish items, together with the punishList and showPunishPopup refs, to
 * gen_punishDetail_fn; nothing is returned.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class PunishDetailAction(private val punishList: Ref<UTSArray<PunishItemModel>?>, private val showPunishPopup: Ref<Boolean>) : Function1<UTSArray<PunishItemModel>, Unit> {
    override fun invoke(punishes: UTSArray<PunishItemModel>) {
        GenPagesMineWithdrawal.gen_punishDetail_fn(punishList, showPunishPopup, punishes)
    }
}
