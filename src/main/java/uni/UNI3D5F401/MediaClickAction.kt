/*
 * Wraps two computed refs into a callback that takes an index. It forwards the index, together
 * with both refs, to a static page helper.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

class MediaClickAction(private val currentMediaKind: ComputedRef<String>, private val currentDisplayUrls: ComputedRef<UTSArray<String>>) : Function1<Number, Unit> {
  override fun invoke(idx: Number) {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_mediaClick_fn`(currentMediaKind, currentDisplayUrls, idx)
  }
}
