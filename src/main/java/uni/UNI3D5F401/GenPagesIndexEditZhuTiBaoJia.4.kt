package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction1

open class GenPagesIndexEditZhuTiBaoJia : Page {
    companion object {
        /**
         * Built once, on first access.
         */
        val styles by lazy {
            _nCS(_uA(
                Companion.styles0
            ))
        }
        var setup: (__props: GenPagesIndexEditZhuTiBaoJia) -> Any? = fun(__props: GenPagesIndexEditZhuTiBaoJia): Any? {
            return fun(): Any? {
                return null
            }
        }
        // Builds one swiper item; in "vr" mode the head map's main picture replaces the item's own source.
        fun setupSwiperItem(
            aphSrcType: ComputedRef<String>,
            strZhuTi: Ref<JZEditZhuTiBaoJiaModel?>,
            getPhotoSrcDev: KFunction1<String, String>,
            setCurrentIndex: KFunction1<Number, Unit>,
            photo: String,
            key: Number,
            index: Number,
            _cached: Any?
        ): Any {
            return _cE("swiper-item", _uM("key" to key), _uA(
                if (unref(aphSrcType) == "vr") {
                    // Falls back to the item's own photo when the model, its head map or its main
                    // picture is null.
                    _cE("image", _uM("key" to 0, "src" to (unref(strZhuTi)?.headMap?.mainPic ?: photo), "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                } else if (unref(aphSrcType) == "video") {
                    // Only video mode converts the photo with getPhotoSrcDev; other modes use it
                    // as given.
                    _cE("image", _uM("key" to 1, "src" to getPhotoSrcDev(photo), "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                } else {
                    _cE("image", _uM("key" to 2, "src" to photo, "mode" to "aspectFill", "class" to "swiper-img", "onClick" to fun(){
                        setCurrentIndex(key)
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    ))
                }
            ))
        }
        // Builds one bottom tab label; the tab at the current index is highlighted.
        fun setupBottomTab(
            currentIndex: Ref<Number>,
            setCurrentIndex: KFunction1<Number, Unit>,
            photo: JZEditBaoJiaInfoPicModel,
            key: Number,
            index: Number,
            _cached: Any?
        ): Any {
            return _cE("text", _uM("onClick" to fun(){
                setCurrentIndex(key)
            }
            , "style" to _nS(_uM("color" to if (numberEquals(unref(currentIndex), key)) {
                "#FF2B1B"
            } else {
                "#191636"
            }
            , "fontWeight" to if (numberEquals(unref(currentIndex), key)) {
                "bold"
            } else {
                "normal"
            }
            )), "class" to "swiper-bottom-tab"), _tD(photo.name), 13, _uA(
                "onClick"
            ))
        }
    }
}
