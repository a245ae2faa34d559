/*
 * Wraps the swiperIndex ref into a swiper change listener that passes both the ref and the
 * UniSwiperChangeEvent to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref

class OnSwiperChangeAction(private val swiperIndex: Ref<Number>) : Function1<UniSwiperChangeEvent, Unit> {
  override fun invoke(e: UniSwiperChangeEvent) {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_onSwiperChange_fn`(swiperIndex, e)
  }
}
