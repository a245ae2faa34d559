package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page whose fields live in the reactive `$data` map, so reads and writes go through the
 * framework's reactivity.
 */
open class GenPagesIndexDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Built once, on first access, and then shared by every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesIndexDetail.styles0
            ))
        }
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Any?> = _uM()
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, Any> = _uM()
        // Returns the instance itself as the setup result rather than a separate bindings object.
        var setup: (__props: GenPagesIndexDetail) -> Any = fun(__props: GenPagesIndexDetail): Any {
            var __ins = getCurrentInstance()!!
            var expose: (exposed: Map<String, Any>?) -> Unit = __ins.`proxy`!!.`$exposed`::`set`
            var __returned__ = __props
            // Hidden from enumeration and read-only, so iterating the returned object does not
            // include this flag.
            Object.defineProperty(__returned__, "__isScriptSetup", Map("enumerable" to false, "configurable" to true, "writable" to false, "value" to true))
            return __returned__
        }
    }
    /**
     * Each accessor casts the `$data` entry; a missing key or a value of another type throws on
     * read.
     */
    open var imgWidth: Number
        get() {
            return this.`$data`["imgWidth"] as Number
        }
        set(value) {
            this.`$data`["imgWidth"] = value
        }
    open var imgHeight: Number
        get() {
            return this.`$data`["imgHeight"] as Number
        }
        set(value) {
            this.`$data`["imgHeight"] = value
        }
    open var imgList: UTSArray<String>
        get() {
            return this.`$data`["imgList"] as UTSArray<String>
        }
        set(value) {
            this.`$data`["imgList"] = value
        }
    open var title: String
        get() {
            return this.`$data`["title"] as String
        }
        set(value) {
            this.`$data`["title"] = value
        }
    open var uploadUrl: String
        get() {
            return this.`$data`["uploadUrl"] as String
        }
        set(value) {
            this.`$data`["uploadUrl"] = value
        }
    /**
     * Unlike `imgList`, entries here may be null.
     */
    open var urls: UTSArray<String?>
        get() {
            return this.`$data`["urls"] as UTSArray<String?>
        }
        set(value) {
            this.`$data`["urls"] = value
        }
    open var templateid: String
        get() {
            return this.`$data`["templateid"] as String
        }
        set(value) {
            this.`$data`["templateid"] = value
        }
    open var tongdoc: String
        get() {
            return this.`$data`["tongdoc"] as String
        }
        set(value) {
            this.`$data`["tongdoc"] = value
        }
    open var tongdate: String
        get() {
            return this.`$data`["tongdate"] as String
        }
        set(value) {
            this.`$data`["tongdate"] = value
        }
    open var tongtitle: String
        get() {
            return this.`$data`["tongtitle"] as String
        }
        set(value) {
            this.`$data`["tongtitle"] = value
        }
    open var listdata: UTSArray<CalendarTodoDetailRepResListListModel>
        get() {
            return this.`$data`["listdata"] as UTSArray<CalendarTodoDetailRepResListListModel>
        }
        set(value) {
            this.`$data`["listdata"] = value
        }
    private fun setup_lambda_26(getNavCenter: (String) -> String, item: CalendarTodoDetailRepResListListModel, goTodoDetail: (String) -> Unit, id: String, index: Number, __index: Number, imageError: Any?): Any {
        // Keyed by position, so reordering `listdata` reuses nodes by index. The click passes
        // `id`, not the index.
        return _cE("view", _uM("class" to "cardVrItem", "key" to index, "onClick" to fun(){
            (goTodoDetail)(id)
        }
        ), _uA(
            _cE("image", _uM("class" to "cardImageItem", "src" to getNavCenter(item.imgMap.imgUrl), "mode" to "aspectFill"), null, 8, _uA(
                "src"
            )),
            _cE("text", _uM("class" to "cardVrTag"), "VR")
        ), 8, _uA(
            "onClick"
        ))
    }
    private fun setup_lambda_27(gotoImg: (String, Number) -> Unit, item: CalendarTodoDetailRepResListListModel, index: Number): Unit {
        return (gotoImg)(item.imgMap.imgUrl, index)
    }
    /**
     * Same as lambda 27, but it opens `item.img` instead of `item.imgMap.imgUrl`.
     */
    private fun setup_lambda_29(gotoImg: (String, Number) -> Unit, item: CalendarTodoDetailRepResListListModel, index: Number): Unit {
        return (gotoImg)(item.img, index)
    }
}
