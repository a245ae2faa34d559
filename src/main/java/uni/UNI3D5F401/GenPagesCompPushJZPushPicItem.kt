/*
 * Renders one card for a BodyListModel: a 4:3 cover image with a centred VR badge, the title,
 * praise, collect and share counts, and a push button. Tapping the image or the title opens the
 * detail page with the body id and customerId. The push button runs pushToCustomer, which reads
 * the current user and stops unless a zid is present. It then posts a push record to
 * "room/addPush" and fires a plain-text send intent whose text carries the body id. setup reads
 * the model and customerId props through the component proxy, and the delegated properties at the
 * end expose them.
 */
package uni.UNI3D5F401

import android.content.Context
import android.content.Intent
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only passes the internal instance up, and the card's behaviour comes from the
 * companion's setup and render function.
 */
open class GenPagesCompPushJZPushPicItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Built once, on first access, by normalizing styles0, and then shared by every instance
         * of the card.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var emits = _uM<String, Any>()
        /**
         * The model default is a factory, so each card left without a model gets its own new
         * BodyListModel instead of a shared one, and customerId falls back to an empty string.
         */
        var props = _nP(_uM("model" to _uM("type" to "BodyListModel", "default" to fun(): BodyListModel { return BodyListModel() }), "customerId" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "model",
            "customerId"
        )
        /**
         * Runs once per instance; props is the component itself, so closures that read props.model
         * or props.customerId see the values current at the moment they run, not at setup time.
         */
        var setup = fun(props: GenPagesCompPushJZPushPicItem): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesCompPushJZPushPicItem
            val __cache = __ins.renderCache
            // Starts as an empty object and is replaced on every push tap, so it holds only the
            // user seen by the latest tap.
            val user = ref<UTSJSONObject>(_uO())
            // Builds the detail URL from the id in base 10 and the raw customerId, e.g. id 12 and
            // customerId "abc" give "/pages/index/push/PushPicDetail?id=12&customerId=abc".
            val onNumberClick = fun(id: Number) {
                uni_navigateTo(NavigateToOptions(url = "/pages/index/push/PushPicDetail?id=" + id.toString(10) + "&customerId=" + props.customerId))
            }
            // 记录推送后通过微信分享报价单链接
            val pushToCustomer = fun(): UTSPromise<Unit> {
                // The whole push flow runs as a suspend block wrapped into a promise, so the await
                // on the request suspends here without blocking the render.
                return wrapUTSPromise(suspend w@{
                    // A null result from getUser falls back to an empty object, which then fails
                    // the zid check below.
                    user.value = (getUser() ?: _uO()) as UTSJSONObject
                    val zid = user.value.get("zid")
                    // Without a zid the user only sees a toast: no push record is posted and
                    // nothing is shared.
                    if (zid == null) {
                        uni_showToast(ShowToastOptions(title = "未获取到用户信息", icon = "none"))
                        return@w
                    }
                    // createBy is the zid passed through toString_number_nullable with radix 10,
                    // and this text is what goes into the request body.
                    val createBy = zid.toString_number_nullable(10)
                    val relationId = props.model.bodyId
                    val cid = props.customerId
                    val type = ref<String>("")
                    // Only an exact match on this string selects "mainBody1"; any other
                    // drawingType, including an empty one, sends "mainBody2".
                    if (props.model.drawingType == "449700270001") {
                        type.value = "mainBody1"
                    } else {
                        type.value = "mainBody2"
                    }
                    // A failed or rejected request is only logged, so the share intent below is
                    // still sent even when the push record was not saved.
                    try {
                        await(post("room/addPush", _uO("createBy" to createBy, "type" to type.value, "relationshipId" to relationId.toString(10), "customerId" to cid)) as UTSPromise<Any?>)
                    } catch (e: Throwable) {
                        console.log(JSON.stringify(e))
                    }
                    val houseType = props.model.houseType
                    // The shared text is a fixed prefix followed by the body id, so a bodyId of 12
                    // makes the text end in "?relationId=12".
                    var d = "#小程序://示例家装/新增报价单/EXAMPLE_LINK_ID?relationId=" + relationId.toString(10)
                    val localMsg = Intent()
                    localMsg.action = Intent.ACTION_SEND
                    localMsg.type = "text/plain"
                    localMsg.putExtra(Intent.EXTRA_TEXT, d.toString()) // 把需要分享的内容添加进去
                    localMsg.setPackage("com.tencent.mm") // 微信完整包名

                    // The intent is started from the application context, not an Activity, and
                    // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    localMsg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // When no application context is available the share is silently skipped,
                    // although the push record may already have been posted.
                    var context: Context? = UTSAndroid.getAppContext()
                    if (context != null) {
                        context.startActivity(localMsg)
                    }
                }
                )
            }
            // The render function runs again on reactive changes; the trailing numbers are Vue
            // patch flags, where 8 plus a list marks only those props as dynamic, 1 marks dynamic
            // text, 4 a dynamic style and 9 both text and props. The button label is the first
            // text only when isPush is exactly "0", and any other value shows the second label.
            return fun(): Any? {
                return _cE("view", _uM("class" to "JZPushPicItem"), _uA(
                    _cE("view", _uM("class" to "JZPushPicItemImageView", "onClick" to fun(){
                        // The image block and the title below both call onNumberClick with the
                        // same bodyId, so both open the same detail page.
                        onNumberClick(props.model.bodyId)
                    }
                    ), _uA(
                        _cE("image", _uM("class" to "JZPushPicItemImage", "src" to props.model.mainPic, "mode" to ""), null, 8, _uA(
                            "src"
                        )),
                        _cE("image", _uM("class" to "JZPushPicItemImageVr", "src" to "/static/icon_vr.png", "mode" to ""))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "JZPushPicItemView"), _uA(
                        _cE("text", _uM("class" to "JZPushPicItemViewTitle", "onClick" to fun(){
                            onNumberClick(props.model.bodyId)
                        }
                        ), _tD(props.model.name), 9, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "JZPushPicItemViewMark"), null),
                        _cE("view", _uM("class" to "JZPushPicItemViewBottom"), _uA(
                            _cE("view", _uM("class" to "JZPushPicItemViewBottomLeft"), _uA(
                                _cE("view", _uM("class" to "JZPushPicItemViewBottomLeftItem"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "18px", "height" to "18px")), "src" to "/static/icon_z.png", "mode" to ""), null, 4),
                                    _cE("text", _uM("class" to "JZPushPicItemViewBottomLeftItemNum"), _tD(props.model.praiseNum), 1)
                                )),
                                _cE("view", _uM("class" to "JZPushPicItemViewBottomLeftItemLine"), null),
                                _cE("view", _uM("class" to "JZPushPicItemViewBottomLeftItem"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "18px", "height" to "18px")), "src" to "/static/icon_sc.png", "mode" to ""), null, 4),
                                    _cE("text", _uM("class" to "JZPushPicItemViewBottomLeftItemNum"), _tD(props.model.collectNum), 1)
                                )),
                                _cE("view", _uM("class" to "JZPushPicItemViewBottomLeftItemLine"), null),
                                _cE("view", _uM("class" to "JZPushPicItemViewBottomLeftItem"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "18px", "height" to "18px")), "src" to "/static/icon_fx.png", "mode" to ""), null, 4),
                                    _cE("text", _uM("class" to "JZPushPicItemViewBottomLeftItemNum"), _tD(props.model.shareNum), 1)
                                ))
                            )),
                            _cE("text", _uM("onClick" to pushToCustomer, "class" to "JZPushPicItemViewBottomBtn"), _tD(if (props.model.isPush == "0") {
                                "推给客户"
                            } else {
                                "再次推送"
                            }
                            ), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Builds a new map on each read, but it is read through the lazy styles above, so in
         * practice it is turned into styles only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The image box has height 0 and paddingBottom "75%", and a percentage padding is
                // measured against the width, so a 400px-wide card gets a 300px-tall image. The
                // 34px VR icon sits at 50%/50% and is shifted back by 17px on each axis to centre
                // it. BottomLeft grows from a 0% basis, so it takes the leftover width and pushes
                // the button to the right edge.
                return _uM("JZPushPicItem" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginBottom" to 16)), "JZPushPicItemImageView" to _pS(_uM("width" to "100%", "position" to "relative", "paddingBottom" to "75%", "height" to 0)), "JZPushPicItemImage" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%", "top" to 0, "left" to 0)), "JZPushPicItemImageVr" to _pS(_uM("position" to "absolute", "width" to 34, "height" to 34, "top" to "50%", "left" to "50%", "zIndex" to 99, "transform" to "translate(-50%, -50%)")), "JZPushPicItemView" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "JZPushPicItemViewTitle" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191636")), "JZPushPicItemViewMark" to _pS(_uM("height" to 0.5, "width" to "100%", "backgroundColor" to "#E1EAF8", "marginTop" to 8, "marginBottom" to 8)), "JZPushPicItemViewBottom" to _pS(_uM("flexDirection" to "row", "marginTop" to 8, "justifyContent" to "space-between", "alignItems" to "center")), "JZPushPicItemViewBottomLeft" to _pS(_uM("flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")), "JZPushPicItemViewBottomLeftItemLine" to _pS(_uM("height" to 8, "width" to 1, "backgroundColor" to "#D1DDF1", "marginLeft" to 32, "marginRight" to 32)), "JZPushPicItemViewBottomLeftItemNum" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginTop" to 2)), "JZPushPicItemViewBottomBtn" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 28, "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "color" to "#006CFF", "fontSize" to 14, "fontWeight" to "bold", "paddingTop" to 5, "paddingRight" to 3, "paddingBottom" to 5, "paddingLeft" to 3)))
            }
        /**
         * Empty, so the component injects nothing and registers no child components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Both properties delegate to $props, so reading them returns the current prop value rather
     * than a copy taken at creation.
     */
    open var model: BodyListModel by `$props`
    open var customerId: String by `$props`
}
