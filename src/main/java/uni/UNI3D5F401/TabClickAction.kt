/*
 * Wraps the tabNum and swiperIndex refs into a callback that takes a tab number, which is
 * forwarded with both refs to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class TabClickAction(private val tabNum: Ref<Number>, private val swiperIndex: Ref<Number>) : Function1<Number, Unit> {
  override fun invoke(num: Number) {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_tabClick_fn`(tabNum, swiperIndex, num)
  }
}
