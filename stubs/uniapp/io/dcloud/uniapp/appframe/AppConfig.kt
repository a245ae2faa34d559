// Stand-in for io.dcloud.uniapp.appframe.AppConfig of the uni-app x runtime: the app's name,
// id and version that the generated UniAppConfig overrides; the host registers its instance.
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""

    companion object {
        /** The config of the running app, set by the host. */
        @JvmStatic var current: AppConfig? = null
    }
}
