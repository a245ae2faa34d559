/*
 * A stateless singleton that forwards a commission list item to gen_getSubList_fn and returns the
 * sub-item array it builds.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

internal object GetSubListAction : Function1<CommissionListItemModel, UTSArray<CommissionSubItemModel>> {
    override fun invoke(model: CommissionListItemModel): UTSArray<CommissionSubItemModel> {
        return GenPagesMineWithdrawal.gen_getSubList_fn(model)
    }
}
