/*
 * Gives access to the running app's root instance as a GenApp through two getters that behave the
 * same way. Each one calls getAppVm again on every read.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl {
    open val `$vm`: GenApp?
        get() {
            return getAppVm() as GenApp?
        }
    open val vm: GenApp?
        get() {
            return getAppVm() as GenApp?
        }
    constructor()
}
