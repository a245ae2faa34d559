/*
 * Zero-argument function object that calls gen_loadNoChoose_fn with the captured userId Ref,
 * noChooseList Ref and jGetStr callable. It returns the delegate's UTSPromise unchanged.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class LoadNoChooseFunction: Function0<UTSPromise<Unit>> {
    constructor(userId: Ref<String>, noChooseList: Ref<UTSArray<GenPagesIndexAssortedSetting.NoChooseTag>>, jGetStr: KFunction<String>): super() {
        this.userId = userId
        this.noChooseList = noChooseList
        this.jGetStr = jGetStr
    }
    private val userId: Ref<String>
    private val noChooseList: Ref<UTSArray<GenPagesIndexAssortedSetting.NoChooseTag>>
    /**
     * Kept as a KFunction reference and handed through; this class never calls it.
     */
    private val jGetStr: KFunction<String>
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexAssortedSetting.gen_loadNoChoose_fn(this.userId, this.noChooseList, this.jGetStr)
    }
}
