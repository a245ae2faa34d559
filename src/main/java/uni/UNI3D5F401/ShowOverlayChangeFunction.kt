/*
 * Forwards one argument to a static page handler, together with the overlay title, button labels,
 * visibility and type Refs.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref

class ShowOverlayChangeFunction(private val coverTitle: Ref<String>, private val coverLeftBtn: Ref<String>, private val coverRightBtn: Ref<String>, private val showOverlay: Ref<Boolean>, private val overlayType: Ref<String>): (Any) -> Unit {
    /**
     * The parameter is typed Any, so this wrapper passes values of every type through without
     * checking them.
     */
    override operator fun invoke(value: Any) {
        return GenPagesIndexDetail.`setup$lambda$53$gen_showOverlayChange_fn`(coverTitle, coverLeftBtn, coverRightBtn, showOverlay, overlayType, value)
    }
}
