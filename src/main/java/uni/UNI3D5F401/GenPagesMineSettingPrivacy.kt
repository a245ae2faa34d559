/*
 * Renders a static page that shows a fixed list of text lines inside a vertically scrolling view.
 * The companion's setup builds the line array and returns a render closure that turns each entry
 * into one text element. The styles map supplies the page, scroll-view, content and line classes
 * that this render tree uses. The page declares no props, emits, injections or child components.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMineSettingPrivacy : Page {
    /**
     * Passes the instance and renderer straight to Page and adds no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMineSettingPrivacy) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component instance, so
            // setup must be called while the framework sets up this page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineSettingPrivacy
            val _cache = __ins.renderCache
            // The array is built once per setup call, so every re-render of this page reads the
            // same list, and the cast fixes its element type to String.
            val privacy = _uA(
                "https://privacy.example/p/policy：示例应用视用户信息安全与隐私保护为自己的“生命线”。我们秉承“一切以用户价值为依归”的理念，致力于提升信息处理透明度，增强您对信息管理的便捷性，保障您的信息及通信安全。",
                "示例应用严格遵守法律法规，遵循以下隐私保护原则，为您提供更加安全、可靠的服务：",
                "1、安全可靠：我们竭尽全力通过合理有效的信息安全技术及管理流程，防止您的信息泄露、损毁、丢失。",
                "2、自主选择：我们为您提供便利的信息管理选项，以便您做出合适的选择，管理您的个人信息。",
                "3、保护通信秘密：我们严格遵照法律法规，保护您的通信秘密，为您提供安全的通信服务。",
                "4、合理必要：为了向您和其他用户提供更好的服务，我们仅收集必要的信息。",
                "5、清晰透明：我们努力使用简明易懂的表述，向您介绍隐私政策，以便您清晰地了解我们的信息处理方式。",
                "6、将隐私保护融入产品设计：我们在产品或服务开发的各个环节，综合法律、产品、设计等多方因素，融入隐私保护的理念。",
                "本《隐私政策》主要向您说明：",
                "我们收集哪些信息；",
                "您在使用我们服务时主动提供的信息",
                "1.1.1 您在注册帐户时填写的信息。",
                "例如，您在注册时所填写的昵称、手机号码。",
                "1.1.2 您在使用服务时上传的信息。",
                "例如，您在示例应用时，上传的头像、分享的照片。",
                "1.1.3 您通过我们的客服或参加我们举办的活动时所提交的信息。",
                "例如，您参与我们线上活动时填写的调查问卷中可能包含您的姓名、电话、家庭地址等信息。",
                "1.1.4 您在使用服务，需要您的授权，您可以拒绝，也可以取消：",
                "例如：访问相机：用于拍照，发布农庄图片；",
                "访问相册：用于发布农庄图片",
                "访问通讯录：用于要求好友，推送农庄信息；",
                " 获取您的位置，发布农庄，查找附近农庄，导航；",
                "我们的部分服务可能需要您提供特定的个人敏感信息来实现特定功能。若您选择不提供该类信息，则可能无法正常使用服务中的特定功能，但不影响您使用服务中的其他功能。若您主动提供您的个人敏感信息，即表示您同意我们按本政策所述目的和方式来处理您的个人敏感信息。",
                "您所享有的权利。",
                " 希望您仔细阅读《隐私政策》（以下简称“本政策”），详细了解我们对信息的收集、使用方式，以便您更好地了解我们的服务并作出适当的选择。"
            ) as UTSArray<String>
            // The render closure holds no reactive state, so each call produces the same tree.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(privacy, fun(s, index, __index, _cached): Any {
                                // The index works as a stable key because the list is never
                                // reordered or changed, and patch flag 1 limits updates to the
                                // text content.
                                return _cE("text", _uM("class" to "line", "key" to index), _tD(s), 1 /* TEXT */)
                            }
                            ), 64 /* STABLE_FRAGMENT */)
                        ))
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * The lazy delegate normalizes the styles once, on first access, and reuses the result
         * after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        /**
         * The getter builds a new map on each access, but styles reads it only once through the
         * lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#FFFFFF")), "scroll-view" to _pS(_uM("width" to "100%", "height" to "100%")), "content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingLeft" to 20, "paddingRight" to 20, "paddingTop" to 12, "paddingBottom" to 20)), "line" to _pS(_uM("fontSize" to 14, "color" to "#191636", "lineHeight" to "22px")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The props map is empty, so this page accepts no props and propsNeedCastKeys stays empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
