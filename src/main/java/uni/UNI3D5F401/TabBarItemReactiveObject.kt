/*
 * Wraps a raw TabBarItem so that every property read goes through _tRG and every write through
 * _tRS, while the raw object keeps the actual values. The constructor copies the raw fields into
 * the superclass, but the overridden accessors never use those copies and always go to __v_raw.
 * Setters first ask __v_canSet, then store the new value on the raw object and pass the old and
 * new values to _tRS.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TabBarItemReactiveObject : TabBarItem, IUTSReactive<TabBarItem> {
    /**
     * The superclass constructor needs all four strings, so the raw values are passed up, but the
     * accessors below ignore these copies.
     */
    constructor(__v_raw: TabBarItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.pagePath, __v_raw.text, __v_raw.iconPath, __v_raw.selectedIconPath) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override var __v_raw: TabBarItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Makes a new wrapper over the same raw object with other flags, so writes through either
     * wrapper land on one TabBarItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabBarItemReactiveObject {
        return TabBarItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var pagePath: String
        get() {
            // Passes the key, the current raw value and the readonly and shallow flags to _tRG and
            // returns whatever it gives back.
            return _tRG(__v_raw, "pagePath", __v_raw.pagePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without error and the raw value
            // stays unchanged.
            if (!__v_canSet("pagePath")) {
                return
            }
            // The old value is kept before overwriting so _tRS gets both, e.g. old "home" and new
            // "mine" for pagePath.
            val __v_old = __v_raw.pagePath
            __v_raw.pagePath = value
            _tRS(__v_raw, "pagePath", __v_old, value)
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val __v_old = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", __v_old, value)
        }
    override var iconPath: String
        get() {
            return _tRG(__v_raw, "iconPath", __v_raw.iconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iconPath")) {
                return
            }
            val __v_old = __v_raw.iconPath
            __v_raw.iconPath = value
            _tRS(__v_raw, "iconPath", __v_old, value)
        }
    override var selectedIconPath: String
        get() {
            return _tRG(__v_raw, "selectedIconPath", __v_raw.selectedIconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selectedIconPath")) {
                return
            }
            val __v_old = __v_raw.selectedIconPath
            __v_raw.selectedIconPath = value
            _tRS(__v_raw, "selectedIconPath", __v_old, value)
        }
}
