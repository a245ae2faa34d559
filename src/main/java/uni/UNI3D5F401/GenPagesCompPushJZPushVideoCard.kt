/*
 * Renders a card for one pushed video from a PushVideoListModel prop: author, a status label,
 * title, a still frame from the video, and the like, comment, collect and forward counts. The
 * companion's setup runs once per instance and returns a render function. That function rebuilds
 * the whole element tree from card.model on each call, so the card follows prop changes without
 * keeping its own state. Class names in the tree match the keys in styles0, which styles merges
 * once. Only the share item has a handler, and it opens a modal.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesCompPushJZPushVideoCard : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Reads and writes go through the component's props, so each render sees the value the parent
     * currently passes.
     */
    open var model: PushVideoListModel by `$props`
    companion object {
        /**
         * Runs once per card; everything the render function needs is captured here, and card is
         * read again on every render rather than copied.
         */
        var setup: (card: GenPagesCompPushJZPushVideoCard) -> Any? = fun(card: GenPagesCompPushJZPushVideoCard): Any? {
            // Must be called while setup is running; outside it the instance is null and the
            // non-null assertion throws.
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesCompPushJZPushVideoCard
            val _cache = instance.renderCache
            // Shows a fixed message with only a confirm button; it reads nothing from the model
            // and changes no count.
            val shareClick = fun(){
                showModal(ShowModalOptions(content = "点击了分享", showCancel = false))
            }
            return fun(): Any? {
                // The status text and its inline color come from one comparison against a fixed
                // code. A match gives green and the first label, and anything else, including
                // null, gives red and the second. The inline color overrides the green set by the
                // pushVdieoCardHeaderTopRight class. The image src adds a video snapshot query to
                // model.html, so the image loads a JPEG frame and not the video file.
                return _cE("view", _uM("class" to "pushVdieoCard"), _uA(
                    _cE("view", _uM("class" to "pushVdieoCardHeader"), _uA(
                        _cE("view", _uM("class" to "pushVdieoCardHeaderTop"), _uA(
                            _cE("text", _uM("class" to "pushVdieoCardHeaderTopLeft"), _tD(card.model.createBy), 1),
                            _cE("text", _uM("style" to _nS(_uM("color" to if (card.model.interestedStatus == "449700290001") {
                                "#06BF62"
                            } else {
                                "#FF5A62"
                            })), "class" to "pushVdieoCardHeaderTopRight"), _tD(if (card.model.interestedStatus == "449700290001") {
                                "已推送"
                            } else {
                                "未推送"
                            }), 5)
                        )),
                        _cE("text", _uM("class" to "pushVdieoCardHeaderTopName"), _tD(card.model.name), 1)
                    )),
                    _cE("view", _uM("class" to "pushVdieoCardImageWrap"), _uA(
                        _cE("image", _uM("class" to "pushVdieoCardImage", "src" to card.model.html + "?x-oss-process=video/snapshot,t_800,f_jpg,m_fast", "mode" to ""), null, 8, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", _uM("class" to "pushVdieoCardBottom"), _uA(
                        _cE("view", _uM("class" to "pushVdieoCardBottomItem"), _uA(
                            _cE("image", _uM("class" to "pushVdieoCardBottomItemIcon", "src" to "/static/icon_like.png", "mode" to "")),
                            _cE("text", _uM("class" to "pushVdieoCardBottomItemNum"), _tD(card.model.likeNumber), 1)
                        )),
                        _cE("view", _uM("class" to "pushVdieoCardBottomItem"), _uA(
                            _cE("image", _uM("class" to "pushVdieoCardBottomItemIcon", "src" to "/static/icon_comment.png", "mode" to "")),
                            _cE("text", _uM("class" to "pushVdieoCardBottomItemNum"), _tD(card.model.commentsNumber), 1)
                        )),
                        _cE("view", _uM("class" to "pushVdieoCardBottomItem"), _uA(
                            _cE("image", _uM("class" to "pushVdieoCardBottomItemIcon", "src" to "/static/icon_collect.png", "mode" to "")),
                            _cE("text", _uM("class" to "pushVdieoCardBottomItemNum"), _tD(card.model.collectNumber), 1)
                        )),
                        _cE("view", _uM("onClick" to shareClick, "class" to "pushVdieoCardBottomItem"), _uA(
                            _cE("image", _uM("class" to "pushVdieoCardBottomItemIcon", "src" to "/static/icon_share.png", "mode" to "")),
                            _cE("text", _uM("class" to "pushVdieoCardBottomItemNum"), _tD(card.model.forwardNumber), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built on first access only, by passing styles0 through _nCS, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The image wrap has zero height and 75% bottom padding, and percentage padding is
                // measured against width. A 400-wide card therefore gets a 300-tall box, which the
                // absolutely placed image fills. Bottom items grow from a 0% basis, so they split
                // the row equally: a 360-wide row, less 16 of padding, gives each of the four
                // items 86.
                return _uM("pushVdieoCard" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "pushVdieoCardHeader" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "pushVdieoCardHeaderTop" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "pushVdieoCardHeaderTopLeft" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "pushVdieoCardHeaderTopRight" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#06BF62")), "pushVdieoCardHeaderTopName" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginTop" to 8)), "pushVdieoCardImageWrap" to _pS(_uM("width" to "100%", "position" to "relative", "paddingBottom" to "75%", "height" to 0)), "pushVdieoCardImage" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "top" to 0, "left" to 0)), "pushVdieoCardBottom" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "flexDirection" to "row")), "pushVdieoCardBottomItem" to _pS(_uM("flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")), "pushVdieoCardBottomItemIcon" to _pS(_uM("width" to 22, "height" to 22)), "pushVdieoCardBottomItemNum" to _pS(_uM("marginLeft" to 6, "fontSize" to 12, "color" to "#191636")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default comes from a function, so each call yields a new PushVideoListModel and not
         * one shared object.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("model" to _uM("type" to "PushVideoListModel", "default" to fun(): PushVideoListModel { return PushVideoListModel() }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "model"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
