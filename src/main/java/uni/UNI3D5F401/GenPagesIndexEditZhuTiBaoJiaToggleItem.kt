/*
 * Adapts a stored price-update function into a two-argument callback that forwards each call to a
 * shared setup helper.
 */
package uni.UNI3D5F401

import kotlin.Unit
import kotlin.reflect.KFunction
import io.dcloud.uts.UTSPromise

class GenPagesIndexEditZhuTiBaoJiaToggleItem(
    private val updatePrice: KFunction<UTSPromise<Unit>>
 ) : (JZEditZhuTiBaoJiaInfoDfListModel, JZEditZhuTiBaoJiaInfoChlidListModel) -> Unit {
    override fun invoke(dfListModel: JZEditZhuTiBaoJiaInfoDfListModel, childListModel: JZEditZhuTiBaoJiaInfoChlidListModel) {
        // Passes the captured updatePrice reference first, then both models in the order received.
        GenPagesIndexEditZhuTiBaoJia.setupLambda29GenToggleItemFn(this.updatePrice, dfListModel, childListModel);
    }
}
