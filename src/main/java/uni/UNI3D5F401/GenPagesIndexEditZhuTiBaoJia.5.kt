package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

// This file shows the shared state and the style table of the page class, which
// holds the static settings and builds the style map used by the page.
@Suppress("USELESS_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "VAR_DECLARATION", "UNUSED_EXPRESSION")
open class GenPagesIndexEditZhuTiBaoJia : Page {
    /**
     * Members of the companion object are shared by every instance of this page class. Because
     * they are declared var, reassigning one changes it for all instances at once.
     */
    companion object {
        /**
         * As in Vue, attributes not declared as props fall through to the page's root element
         * while this is true.
         */
        var inheritAttrs = true
        /**
         * Starts empty, so the page injects nothing.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * No events are declared for this page.
         */
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props, which is why the list of keys to cast below is also empty.
         */
        var props = _nP(_uM())
        /**
         * Must stay consistent with props above; with no props there is nothing to cast.
         */
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * No child components are registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns a three-level map: class name without the leading dot, then selector, then
         * property and value. Each call evaluates the whole literal again and builds new maps.
         * Numbers are plain sizes, while values that need a unit or a CSS function, such as "8px"
         * or "75%", are strings.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The banner keeps a fixed aspect ratio. "banner-box" has width 100% and paddingTop
            // 75%, and in CSS a percentage padding is measured against the width. On a 360-wide
            // screen the box is therefore 270 high (4:3). The "swiper" inside is absolutely
            // positioned at left 0, top 0 with full width and height, so it fills only that padded
            // area. Removing the padding or the relative position on "banner-box" leaves the
            // swiper with nothing to size against.
            return _uM(
                "page" to _pS(_uM(
                    "flexDirection" to "column",
                    "backgroundColor" to "#F6F7F8", "width" to "100%", "height" to "100%", "paddingTop" to "var(--status-bar-height)"
                )),
                "scroll-view" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%"
                )), "section-card" to _pS(_uM(
                    "backgroundColor" to "#FFFFFF", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12
                )), "section-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636"
                )), "swiper-box" to _pS(_uM(
                    "width" to "100%", "alignItems" to "center"
                )), "banner-box" to _pS(_uM(
                    "width" to "100%", "position" to "relative", "paddingTop" to "75%"
                )), "swiper" to _pS(_uM(
                    "position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%"
                )), "swiper-img" to _pS(_uM(
                    "width" to "100%", "height" to "100%"
                )), "swiper-counter" to _pS(_uM(
                    "position" to "absolute", "right" to 12, "bottom" to 12, "zIndex" to 10, "backgroundColor" to "rgba(118,118,118,0.4)", "color" to "#FFFFFF", "fontSize" to 12, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10
                )), "swiper-bottom-tabs" to _pS(_uM(
                    "position" to "absolute", "zIndex" to 10, "bottom" to 12, "left" to "50%", "transform" to "translateX(-50%)", "flexDirection" to "row", "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2
                )), "swiper-bottom-tab" to _pS(_uM(
                    "paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "fontSize" to 12, "color" to "#191636", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11
                )), "dis-view" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "dis-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8
                )), "dis-desc" to _pS(_uM(
                    "fontSize" to 14, "color" to "#999AA8", "lines" to 3
                )), "discount-section" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "discount-header" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8
                )), "required-star" to _pS(_uM(
                    "fontSize" to 14, "color" to "#FF5A62", "marginLeft" to 2
                )), "discount-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "discount-chip" to _uM(
                    "" to _uM(
                        "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"
                    ), ".discount-chip-selected" to _uM(
                        "backgroundColor" to "#006CFF"
                    )
                ), "discount-chip-text" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#191636"
                    ), ".discount-chip-text-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "house-section" to _pS(_uM(
                    "marginTop" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "house-header" to _pS(_uM(
                    "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8
                )), "house-edit" to _pS(_uM(
                    "fontSize" to 14, "color" to "#006CFF"
                )), "house-grid" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "house-item" to _pS(_uM(
                    "flexDirection" to "row", "fontSize" to 14, "width" to "50%", "marginBottom" to 8
                )), "house-item-label" to _pS(_uM(
                    "color" to "#999AA8"
                )), "house-item-value" to _pS(_uM(
                    "color" to "#191636"
                )), "config-section" to _pS(_uM(
                    "marginTop" to 8, "marginBottom" to 8, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12
                )), "config-tags" to _pS(_uM(
                    "flexDirection" to "row", "marginTop" to 8, "marginBottom" to 8
                )), "config-tag" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "marginRight" to 8, "backgroundColor" to "rgba(255,187,0,0.2)", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "rgba(255,146,0,0.6)", "borderRightColor" to "rgba(255,146,0,0.6)", "borderBottomColor" to "rgba(255,146,0,0.6)", "borderLeftColor" to "rgba(255,146,0,0.6)", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid"
                )), "config-group" to _pS(_uM(
                    "marginBottom" to 8, "marginBottom:last-child" to 0
                )), "config-group-title" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "marginBottom" to 8, "paddingLeft" to 4, "paddingTop" to 16
                )), "config-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexWrap" to "wrap"
                )), "config-chip" to _uM(
                    "" to _uM(
                        "flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#EDF0F5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 8, "marginRight" to 8, "alignItems" to "center"
                    ), ".chip-selected" to _uM(
                        "backgroundColor" to "#006CFF"
                    )
                ), "chip-name" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#191636"
                    ), ".chip-name-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "chip-sep" to _uM(
                    "" to _uM(
                        "width" to 0.5, "height" to 20, "backgroundColor" to "#B2B8C4", "marginLeft" to 8, "marginRight" to 8
                    ), ".chip-sep-selected" to _uM(
                        "backgroundColor" to "#FFFFFF"
                    )
                ), "chip-price" to _uM(
                    "" to _uM(
                        "fontSize" to 14, "color" to "#FF5A62"
                    ), ".chip-price-selected" to _uM(
                        "color" to "#FFFFFF"
                    )
                ), "footer" to _pS(_uM(
                    "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to 72, "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to "env(safe-area-inset-bottom)", "paddingLeft" to 12, "borderTopWidth" to 0.5, "borderTopColor" to "#E1EAF8"
                )), "footer-left" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"
                )), "footer-total" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FF5A62"
                )), "footer-unit" to _pS(_uM(
                    "fontSize" to 12, "color" to "#999AA8", "marginTop" to 4
                )), "footer-btn" to _pS(_uM(
                    "width" to 80, "height" to 32, "backgroundColor" to "#006CFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"
                )), "footer-btn-text" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"
                )), "edit-layout-overlay" to _pS(_uM(
                    "position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99
                )), "edit-layout-card" to _pS(_uM(
                    "width" to 300, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "flexDirection" to "column"
                )), "edit-layout-header" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative"
                )), "edit-layout-title" to _pS(_uM(
                    "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636"
                )), "edit-layout-close" to _pS(_uM(
                    "position" to "absolute", "right" to 0, "top" to 0, "fontSize" to 16, "color" to "#999AA8", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4
                )), "edit-layout-divider" to _pS(_uM(
                    "height" to 0.5, "backgroundImage" to "none", "backgroundColor" to "#E5E5E5", "marginTop" to 12, "marginBottom" to 12
                )), "edit-layout-field" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 12
                )), "edit-layout-label" to _pS(_uM(
                    "fontSize" to 14, "color" to "#191636", "minWidth" to 80
                )), "edit-layout-floor-chips" to _pS(_uM(
                    "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end", "gap" to "8px"
                )), "edit-layout-floor-chip" to _pS(_uM(
                    "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C0C0C0", "borderRightColor" to "#C0C0C0", "borderBottomColor" to "#C0C0C0", "borderLeftColor" to "#C0C0C0"
                )), "edit-layout-floor-chip-selected" to _pS(_uM(
                    "backgroundColor" to "#124CC8", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8"
                )), "edit-layout-floor-chip-text" to _pS(_uM(
                    "fontSize" to 13, "color" to "#191636"
                )), "edit-layout-floor-chip-text-selected" to _pS(_uM(
                    "color" to "#FFFFFF"
                )), "edit-layout-input-unit" to _pS(_uM(
                    "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end"
                )), "edit-layout-input" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "fontSize" to 14, "textAlign" to "right", "color" to "#191636"
                )), "edit-layout-unit" to _pS(_uM(
                    "fontSize" to 14, "color" to "#999AA8", "marginLeft" to 6, "minWidth" to 20
                )), "edit-layout-buttons" to _pS(_uM(
                    "flexDirection" to "row", "justifyContent" to "center", "marginTop" to 8, "gap" to "16px"
                )), "edit-layout-btn-cancel" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center"
                )), "edit-layout-btn-cancel-text" to _pS(_uM(
                    "fontSize" to 14, "color" to "#124CC8"
                )), "edit-layout-btn-submit" to _pS(_uM(
                    "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#124CC8", "alignItems" to "center", "justifyContent" to "center"
                )), "edit-layout-btn-submit-text" to _pS(_uM(
                    "fontSize" to 14, "fontWeight" to "bold", "color" to "#FFFFFF"
                ))
            )
        }
    }
}
