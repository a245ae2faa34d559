/*
 * Supplies the app name, appid, version name and code, and compiler version to the AppConfig base.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "示例crm"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "3.0.2"
    override var versionCode: String = "1000002"
    override var uniCompilerVersion: String = "5.33"
}
