/*
 * Function object invoked with a NoChooseTag. It forwards the tag, the isTagSelected callable and
 * six Refs to gen_onTagClick_fn. Five of those Refs share their names and types with fields of
 * EditItemFunction. When both objects are built from the same Ref instances, writes made through
 * one delegate are visible through the other.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

class OnTagClickFunction: Function1<GenPagesIndexAssortedSetting.NoChooseTag,Unit> {
    constructor(isTagSelected: KFunction<Boolean>, currentTag: Ref<GenPagesIndexAssortedSetting.NoChooseTag>, infoOverlayTitle: Ref<String>, editingIndex: Ref<Number>, editSpecifications: Ref<String>, editNumber: Ref<String>, editUnitPrice: Ref<String>, showInfoOverlay: Ref<Boolean>): super() {
        this.isTagSelected = isTagSelected
        this.currentTag = currentTag
        this.infoOverlayTitle = infoOverlayTitle
        this.editingIndex = editingIndex
        this.editSpecifications = editSpecifications
        this.editNumber = editNumber
        this.editUnitPrice = editUnitPrice
        this.showInfoOverlay = showInfoOverlay
    }
    /**
     * Unlike the other fields, this is a callable rather than a Ref. This class never calls it and
     * leaves any selection check to gen_onTagClick_fn.
     */
    private val isTagSelected: KFunction<Boolean>
    private val currentTag: Ref<GenPagesIndexAssortedSetting.NoChooseTag>
    private val infoOverlayTitle: Ref<String>
    private val editingIndex: Ref<Number>
    private val editSpecifications: Ref<String>
    private val editNumber: Ref<String>
    private val editUnitPrice: Ref<String>
    private val showInfoOverlay: Ref<Boolean>
    override fun invoke(p0: GenPagesIndexAssortedSetting.NoChooseTag) {
        return GenPagesIndexAssortedSetting.gen_onTagClick_fn(this.isTagSelected, this.currentTag, this.infoOverlayTitle, this.editingIndex, this.editSpecifications, this.editNumber, this.editUnitPrice, this.showInfoOverlay, p0)
    }
}
