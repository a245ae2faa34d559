/*
 * Application root that registers lifecycle callbacks on the component instance and holds the
 * app-wide style table. Each callback logs its event. Launch also writes the status bar height to
 * storage under sysStatusBar. The last-page back press gives a two-press exit using the timestamp
 * firstBackTime, which a 2-second timer clears. The styles map is built once, on first access,
 * from styles0.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class GenApp : BaseApp {
    /**
     * Every hook is registered in the constructor against __ins, so each one is bound to this app
     * instance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_options: OnLaunchOptions){
            console.log("App Launch")
            // Pages lay out below the status bar (getStatusBarHeight)
            uni_setStorageSync("sysStatusBar", uni_getSystemInfoSync().statusBarHeight)
        }
        , __ins)
        onAppShow(fun(_options: OnShowOptions){
            console.log("App Show")
        }
        , __ins)
        onAppHide(fun(){
            console.log("App Hide")
        }
        , __ins)
        onLastPageBackPress(fun(){
            console.log("App LastPageBackPress")
            // First back press shows a hint; a second press within 2 seconds exits
            if (numberEquals(firstBackTime, 0)) {
                uni_showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
                firstBackTime = Date.now()
                setTimeout(fun(){
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                uni_exit(null)
            }
        }
        , __ins)
        onExit(fun(){
            console.log("App Exit")
        }
        , __ins)
    }

    companion object {
        /**
         * Lazy, so _nCS runs once over the array of style sheets and its result is reused on every
         * later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenApp.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines two classes, uni-row and uni-column, each setting only flexDirection;
                // this getter builds a new map on every read.
                return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")))
            }
    }
}
