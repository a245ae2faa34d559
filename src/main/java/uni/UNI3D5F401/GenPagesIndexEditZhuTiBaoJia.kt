package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesIndexEditZhuTiBaoJia : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesIndexEditZhuTiBaoJia) -> Any? = fun(__props: GenPagesIndexEditZhuTiBaoJia): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexEditZhuTiBaoJia
            val _cache = __ins.renderCache
            val title = computed(fun(): String {
                return "详情"
            })
            // The model starts as an empty instance, so the computed values read defaults before
            // the data arrives.
            val model = ref<JZEditZhuTiBaoJiaModel?>(JZEditZhuTiBaoJiaModel())
            val customerId = ref("")
            val bodyId = ref("")
            val quotationId = ref("")
            val selectedDiscount = ref("")
            val discountPrice = ref("")
            val finalPrice = ref("")
            val isShow = ref(false)
            val priceData = ref(_uO())
            val discountList = ref(UTSArray<UTSJSONObject>())
            val editLayoutVisible = ref(false)
            val floorSelected = ref("1") // 楼层
            val layoutName = ref("")
            val layoutArea = ref("")
            val layoutHeight = ref("")
            val layoutDepth = ref("")
            val layoutNote = ref("")
            // The codes must match the numbers compared in showFloorTwo and showFloorThree.
            val floorOptions = _uA(
                _uO("name" to "平层", "code" to "1"),
                _uO("name" to "二层", "code" to "2"),
                _uO("name" to "三层", "code" to "3")
            )
            val tabIndex = ref<Number>(0)
            val swiperIndex = ref<Number>(0)
            val hasPics = computed(fun(): Boolean {
                return (model.value?.headMap?.pic?.length ?: 0) > 0
            })
            val hasMedia = computed(fun(): Boolean {
                // A null headMap also makes this true, because a null mainPic is not equal to the
                // empty string.
                return model.value?.headMap?.mainPic != "" || hasPics.value
            })
            val showFloorTwo = computed(fun(): Boolean {
                // A missing or non-numeric floor parses to NaN, which fails the comparison, so
                // only floors "2" and "3" show the second-floor section.
                return parseInt(model.value?.layoutMap?.floor ?: "") >= 2
            })
            val showFloorThree = computed(fun(): Boolean {
                return parseInt(model.value?.layoutMap?.floor ?: "") >= 3
            })
            // Kind of media on the selected tab: "vr", "video" or "image"
            val mediaType = computed(fun(): String {
                val pics = model.value?.headMap?.pic ?: UTSArray<JZEditBaoJiaInfoPicModel>()
                // A tab index past the pic list, including an empty list, falls back to "image".
                if (tabIndex.value < pics.length) {
                    val name = pics[tabIndex.value].name
                    if (name == "VR") {
                        return "vr"
                    }
                    if (name == "视频") {
                        return "video"
                    }
                }
                return "image"
            })
            // Media URLs of the selected tab, stored as one "|"-separated string
            val mediaUrls = computed(fun(): UTSArray<String> {
                val pics = model.value?.headMap?.pic ?: UTSArray<JZEditBaoJiaInfoPicModel>()
                // A tab index past the pic list gives no URLs.
                if (tabIndex.value >= pics.length) {
                    return UTSArray()
                }
                val picStr = pics[tabIndex.value].pic
                // This check is needed because splitting an empty string gives one empty URL
                // instead of none.
                if (picStr == "") {
                    return UTSArray()
                }
                // Example: "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"].
                return picStr.split("|")
            })
            val videoCoverUrl = ::gen_videoCoverUrl_fn
            val tabClick = fun(idx: Number) {
                gen_tabClick_fn(tabIndex, swiperIndex, idx)
            }
            val onSwiperChange = fun(e: UniSwiperChangeEvent) {
                gen_onSwiperChange_fn(swiperIndex, e)
            }
            val mediaClick = fun(idx: Number) {
                gen_mediaClick_fn(mediaType, mediaUrls, idx)
            }
            val updatePrice = fun() {
                gen_updatePrice_fn(model, priceData, customerId, bodyId, selectedDiscount, discountPrice, finalPrice)
            }
            val toggleItem = fun(tab: UTSJSONObject, checked: Boolean, index: Number) {
                gen_toggleItem_fn(updatePrice, tab, checked, index)
            }
            val onDiscountSelect = fun(discountId: String) {
                gen_onDiscountSelect_fn(selectedDiscount, updatePrice, discountId)
            }
            val loadDiscounts = fun(callback: ((list: UTSArray<UTSJSONObject>) -> Unit)?) {
                gen_loadDiscounts_fn(priceData, discountList, callback)
            }
            val loadData = fun() {
                gen_loadData_fn(priceData, customerId, bodyId, quotationId, model, selectedDiscount, discountPrice, finalPrice, loadDiscounts)
            }
            val saveData = fun() {
                gen_saveData_fn(model, priceData, customerId, bodyId, selectedDiscount, quotationId)
            }
            val goBack = ::gen_goBack_fn
            val onEditLayout = fun() {
                gen_onEditLayout_fn(model, floorSelected, layoutName, layoutArea, layoutHeight, layoutDepth, layoutNote, editLayoutVisible)
            }
            val closeEditLayout = fun() {
                gen_closeEditLayout_fn(editLayoutVisible)
            }
            val onFloorSelect = fun(floorCode: String) {
                gen_onFloorSelect_fn(floorSelected, layoutArea, layoutHeight, floorCode)
            }
            val submitEditLayout = fun() {
                gen_submitEditLayout_fn(model, floorSelected, layoutName, layoutArea, layoutHeight, layoutDepth, layoutNote, priceData, customerId, bodyId, quotationId, editLayoutVisible, loadData)
            }
            onLoad(fun(options: UTSJSONObject) {
                // A present value must be a String; any other type fails the cast.
                customerId.value = if (options["customerId"] != null) {
                    (options["customerId"] as String).toString()
                } else {
                    ""
                }
                bodyId.value = if (options["bodyId"] != null) {
                    (options["bodyId"] as String).toString()
                } else {
                    ""
                }
                quotationId.value = if (options["quotationId"] != null) {
                    (options["quotationId"] as String).toString()
                } else {
                    ""
                }
                val showFlag = options["isShow"] as String? ?: ""
                // Only "true" or "1" turn the flag on. A missing value or anything else leaves it
                // off.
                isShow.value = showFlag == "true" || showFlag == "1"
                // This must be set before loadData, which reads priceData. A missing user becomes
                // an empty object.
                priceData.value = (getUser() ?: _uO()) as UTSJSONObject
                // This runs after all three ids are set, because loading uses them.
                loadData()
            })
            return fun(): Any? {
                return render(title, hasMedia, mediaType, onSwiperChange, mediaUrls, swiperIndex, model, discountList, onEditLayout, showFloorTwo, showFloorThree, finalPrice, discountPrice, isShow, saveData, editLayoutVisible, closeEditLayout, floorOptions, layoutName, floorSelected, layoutArea, layoutHeight, layoutDepth, layoutNote, submitEditLayout, videoCoverUrl, mediaClick, tabIndex, tabClick, selectedDiscount, onDiscountSelect, toggleItem, onFloorSelect)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Returns the value as text, or the fallback when it is missing or empty
        fun def(value: Any?, fallback: String = "\u2014"): String {
            // A non-null value that is not a String fails the cast. Null and "" both give the
            // fallback, which defaults to an em dash.
            if (value != null && value != "") {
                return value as String
            }
            return fallback
        }
        fun gen_videoCoverUrl_fn(url: String): String {
            // This assumes the URL has no query string, because the snapshot parameters are added
            // after "?". Example: ".../a.mp4" becomes ".../a.mp4?x-oss-process=video/snapshot,..."
            // and returns an 800x600 JPEG frame.
            return url + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast"
        }
        fun gen_tabClick_fn(tabIndex: Ref<Number>, swiperIndex: Ref<Number>, idx: Number) {
            tabIndex.value = idx
            // Go back to the first item, since the new tab may have fewer URLs than the old swiper
            // position.
            swiperIndex.value = 0
        }
        fun gen_onSwiperChange_fn(swiperIndex: Ref<Number>, e: UniSwiperChangeEvent) {
            swiperIndex.value = e.detail.current
        }
        fun gen_mediaClick_fn(mediaType: ComputedRef<String>, mediaUrls: ComputedRef<UTSArray<String>>, idx: Number) {
            val type = mediaType.value
            val urls = mediaUrls.value
            // With no URLs, a tap does nothing.
            if (numberEquals(urls.length, 0)) {
                return
            }
            // An index past the end falls back to an empty URL instead of failing.
            val url = urls[idx] ?: ""
            if (type == "vr") {
                // The URL is encoded so that its own "?", "&" and "=" stay inside the single url
                // parameter of the webview page.
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
                return
            }
            if (type == "video") {
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(url)))
                return
            }
            // current is the tapped index, so the preview opens on that image and can swipe
            // through all URLs of the tab.
            uni_previewImage(PreviewImageOptions(current = idx, urls = urls))
        }
    }
}
