/*
 * Adapts a one-string callback that returns a promise by passing the captured parameters, the
 * boxed phone model and five overlay refs to GenPagesIndexDetail, with the string last.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.Ref

/**
 * Ref here is the imported kotlin.jvm.internal.Ref, so the uniapp refs must be fully qualified to
 * tell the two types apart.
 */
class BohaoActionFn(private val bohaoParams: AddActivityParams, private val phoneModel: Ref.ObjectRef<AddActivityRepModel>, private val coverTitle: io.dcloud.uniapp.vue.Ref<String>, private val coverLeftBtn: io.dcloud.uniapp.vue.Ref<String>, private val coverRightBtn: io.dcloud.uniapp.vue.Ref<String>, private val showOverlay: io.dcloud.uniapp.vue.Ref<Boolean>, private val overlayType: io.dcloud.uniapp.vue.Ref<String>): Function1<String, UTSPromise<Unit>> {
    override fun invoke(p1: String): UTSPromise<Unit> {
        return GenPagesIndexDetail.`setup$lambda$53$gen_bohaoAction_fn`(bohaoParams, phoneModel, coverTitle, coverLeftBtn, coverRightBtn, showOverlay, overlayType, p1)
    }
}
