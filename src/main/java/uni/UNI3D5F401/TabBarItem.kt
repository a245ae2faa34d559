/*
 * Describes one tab bar entry by page path, label, and normal and selected icon paths; __v_create
 * wraps this instance in a TabBarItemReactiveObject.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabBarItem (
    @JsonNotNull
    open var pagePath: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var iconPath: String,
    @JsonNotNull
    open var selectedIconPath: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabBarItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
