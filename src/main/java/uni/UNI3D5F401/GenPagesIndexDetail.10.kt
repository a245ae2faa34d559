package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/**
 * All styles and component options sit in the companion object. An instance adds nothing beyond
 * Page.
 */
open class GenPagesIndexDetail : Page {
    constructor() : super()
    /**
     * These members belong to the class, so every instance of this page shares one set of options.
     */
    companion object {
        // Style sheet of the page, rebuilt on every access
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to its rule wrapped by _pS, except cardImageItem, which is
                // a raw map keyed by selector. Its "" entry holds the plain rule, and its
                // ".cardVrItem " entry sets both margins to 0. Under that selector, spacing comes
                // from cardVrItem's own marginRight 8 and marginTop 8, so the gap is not counted
                // twice.
                return _uM(
        "container" to _pS(_uM("backgroundColor" to "#F9FAFC", "width" to "100%", "height" to "100%", "paddingBottom" to 20, "position" to "relative")),
        "scroll-container" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 40, "paddingBottom" to 85, "height" to "100%")),
        "baseInfo" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#FFFFFF", "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20)),
        "baseInfoTop" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
        "baseInfoFirstLine" to _pS(_uM("flexDirection" to "row")),
        "baseIcon" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
        "baseNameCode" to _pS(_uM("marginLeft" to 8)),
        "baseName" to _pS(_uM("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")),
        "baseCode" to _pS(_uM("color" to "#191636", "fontSize" to 12, "marginTop" to 6)),
        "basePhoneNum" to _pS(_uM("flexDirection" to "row", "marginTop" to 16)),
        "basePhone" to _pS(_uM("color" to "#999AA8", "fontSize" to 14)),
        "baseNum" to _pS(_uM("color" to "#191636", "fontSize" to 14)),
        "middle" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "flexDirection" to "row")),
        "middleItem" to _pS(_uM("width" to 70, "height" to 80, "marginRight" to 8, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#FFFFFF", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "flexShrink" to 0, "overflow" to "hidden")),
        "middleItemIcon" to _pS(_uM("width" to 16, "height" to 4)),
        "middleItemtop" to _pS(_uM("fontSize" to 12, "color" to "#869EBF", "fontWeight" to "bold", "marginTop" to 8)),
        "middleItemLine" to _pS(_uM("backgroundColor" to "#E1EAF8", "height" to 0.5, "width" to "100%", "marginTop" to 6)),
        "middleItemName" to _pS(_uM("overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "flexShrink" to 0, "fontSize" to 14, "color" to "#191636", "fontWeight" to "bold", "marginTop" to 8)),
        "cardDate" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636", "paddingLeft" to 8)),
        "cardDateRow" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingRight" to 12)),
        "section-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
        "toggle-text" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginRight" to 2)),
        "toggle-icon" to _pS(_uM("fontSize" to 10, "color" to "#999AA8")),
        "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "marginTop" to 8, "marginRight" to 8, "marginBottom" to 8, "marginLeft" to 8, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
        "cardImage" to _pS(_uM("flexWrap" to "wrap", "flexDirection" to "row")),
        "cardImageItem" to _uM("" to _uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginTop" to 8), ".cardVrItem " to _uM("marginRight" to 0, "marginTop" to 0)),
        "cardVrItem" to _pS(_uM("position" to "relative", "width" to 64, "height" to 64, "marginRight" to 8, "marginTop" to 8)),
        "cardVrTag" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "backgroundColor" to "rgba(0,108,255,0.9)", "color" to "#FFFFFF", "fontSize" to 10, "borderTopLeftRadius" to 8, "borderBottomRightRadius" to 8)),
        "cardBottom" to _pS(_uM("justifyContent" to "space-between", "flexDirection" to "row", "marginTop" to 6)),
        "cardBottomLeft" to _pS(_uM("fontSize" to 12, "color" to "#191636")),
        "cardBottomRight" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
        "jzdetailfooter" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "zIndex" to 99)),
        "jzdetailright" to _pS(_uM("position" to "fixed", "bottom" to 120, "right" to 10, "zIndex" to 100)),
        "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99)),
        "jzdetailPicView" to _pS(_uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)),
        "jzdetailPicViewTitle" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")),
        "jzdetailPicViewLine" to _pS(_uM("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
        "jzdetailPicView-time" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 10)),
        "jzdetailPicView-time-title" to _pS(_uM("fontSize" to 13, "color" to "#191636")),
        "jzdetailPicView-time-content" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")),
        "jzdetailPicViewName" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginBottom" to 8)),
        "niqian-overlay-tip" to _pS(_uM("fontSize" to 14, "color" to "#191636", "textAlign" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
        "jzdetailPicViewPicView" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "width" to "100%")),
        "jzdetailPicViewPicViewItem" to _pS(_uM("width" to 80, "height" to 60, "marginRight" to 5, "marginBottom" to 5)),
        "jzdetailPicViewPicViewItemDeletePic" to _pS(_uM("width" to 16, "height" to 16, "position" to "absolute", "top" to 0, "right" to 0)),
        "jzdetailPicViewPicViewItemPic" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
        "jzdetailPicViewPicViewPost" to _pS(_uM("width" to 80, "height" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopStyle" to "dotted", "borderRightStyle" to "dotted", "borderBottomStyle" to "dotted", "borderLeftStyle" to "dotted", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "justifyContent" to "center", "alignItems" to "center")),
        "jzdetailPicViewPicViewPostView" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")),
        "jzdetailPicViewPicViewPostTitle" to _pS(_uM("fontSize" to 10, "color" to "#191636", "marginTop" to 2)),
        "jzdetailPicViewRemarkName" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#191636", "marginTop" to 8, "marginBottom" to 8)),
        "jzdetailPicViewRemarkContent" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopColor" to "#DAE3F2", "borderRightColor" to "#DAE3F2", "borderBottomColor" to "#DAE3F2", "borderLeftColor" to "#DAE3F2", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "width" to "100%", "height" to 64)),
        "jzdetailPicViewBtnView" to _pS(_uM("marginTop" to 16, "marginBottom" to 8, "flexDirection" to "row", "justifyContent" to "center")),
        "jzdetailPicViewBtnViewCance" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "color" to "#124CC8", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopColor" to "#124CC8", "borderRightColor" to "#124CC8", "borderBottomColor" to "#124CC8", "borderLeftColor" to "#124CC8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 16)),
        "jzdetailPicViewBtnViewSubmit" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
        "cardBottomStautView" to _pS(_uM("marginTop" to 7, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
        "cardBottomStautViewLeft" to _pS(_uM("textAlign" to "center", "width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#191636", "borderRightColor" to "#191636", "borderBottomColor" to "#191636", "borderLeftColor" to "#191636", "justifyContent" to "center", "alignItems" to "center", "color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")),
        "cardBottomStautViewRight" to _pS(_uM("flexDirection" to "row")),
        "cardBottomStautViewRightJia" to _pS(_uM("marginRight" to 16, "width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#FF5A62", "borderRightColor" to "#FF5A62", "borderBottomColor" to "#FF5A62", "borderLeftColor" to "#FF5A62", "justifyContent" to "center", "alignItems" to "center", "color" to "#FF5A62", "fontSize" to 14, "fontWeight" to "bold")),
        "cardBottomStautViewRightWan" to _pS(_uM("width" to 64, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "justifyContent" to "center", "alignItems" to "center", "color" to "#006CFF", "fontSize" to 14, "fontWeight" to "bold")),
        "plan-view" to _pS(_uM("width" to "90%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 16, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "overflow" to "hidden")),
        "plan-tabs" to _pS(_uM("flexDirection" to "row", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)),
        "plan-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0, "borderBottomWidth" to 2, "borderBottomColor" to "#FFFFFF", "borderBottomStyle" to "solid")),
        "plan-tab-active" to _pS(_uM("borderBottomColor" to "#006CFF")),
        "plan-tab-text" to _pS(_uM("fontSize" to 13, "color" to "#999AA8")),
        "plan-tab-text-active" to _pS(_uM("color" to "#006CFF", "fontWeight" to "bold")),
        "plan-body" to _pS(_uM("maxHeight" to 300, "width" to "100%")),
        "plan-row" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "alignItems" to "flex-start")),
        "plan-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "flex-start", "flexWrap" to "wrap", "paddingRight" to 8)),
        "plan-label" to _pS(_uM("fontSize" to 14, "color" to "#999AA8", "flexShrink" to 0)),
        "plan-value" to _pS(_uM("fontSize" to 14, "color" to "#191636", "marginLeft" to 4)),
        "plan-btn" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "fontSize" to 14, "fontWeight" to "bold", "width" to 72, "height" to 32, "backgroundColor" to "#006CFF", "color" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginRight" to 16, "marginRight:last-child" to 0))
                )
            }
        // With inheritAttrs true, attributes that are not declared as props pass through to the
        // page's root element.
        var inheritAttrs = true
        // An empty map means this page injects nothing from ancestors.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // No events are declared for this page to emit.
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, so _nP receives an empty map.
        var props = _nP(_uM())
        // This stays empty as long as props declares nothing that needs casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // An empty map registers no local components here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
