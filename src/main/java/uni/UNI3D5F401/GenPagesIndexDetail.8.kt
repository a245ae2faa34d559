package uni.UNI3D5F401

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

open class GenPagesIndexDetail : Page {
    // Builds one card view for a calendar to-do item of the list.
    private fun buildCard(buildVoList: (String) -> UTSArray<String>, status: ComputedRef<Boolean>, canManage: (CalendarTodoDetailRepResListListModel) -> Boolean, reload: KFunction<Unit>, navigateToProjectDetail: KFunction<Unit>, buildVrPreviewSrc: (String) -> String, previewImages: (String) -> Unit, previewImage: (String, Number) -> Unit, close: KFunction<UTSPromise<Unit>>, superaddition: KFunction<UTSPromise<Unit>>, start: KFunction<Unit>, planId: (String, Number, String, String) -> String, item: CalendarTodoDetailRepResListListModel, index: Number, _key: Number, _cached: Any?): Any {
        // Each KFunction handler is cast to a plain function type at click time. If the passed
        // function's parameters differ, the cast fails on the tap, not when the card is built.
        return _cE("view", _uM("key" to index), _uA(
            _cE("view", _uM("class" to "card", "onClick" to fun() {
                (reload as (CalendarTodoDetailRepResListListModel) -> Unit)(item)
            }
            ), _uA(
                _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center"))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "flex-wrap" to "wrap"))), _uA(
                        _cE("text", _uM("class" to "middleItemName"), _tD(item.typeStr), 1),
                        if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200002")) {
                            // The three status tests compare against distinct values, so at most
                            // one label renders.
                            _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "#006CFF"))), "(通过)", 4)
                        } else {
                            // Each false v-if branch leaves a comment placeholder, so sibling
                            // children keep their positions between renders.
                            _cC("v-if", true)
                        },
                        if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200001")) {
                            _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#FF8B5A"))), "(待验收)", 4)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200003")) {
                            _cE("text", _uM("key" to 2, "style" to _nS(_uM("color" to "#FF5A62"))), "(驳回)", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    if (isTrue(item.imgMap != null && item.imgMap!!.status == "449900200001")) {
                        // This action link uses the same status test as the "(待验收)" label, so the
                        // two always appear together.
                        _cE("text", _uM("key" to 0, "onClick" to fun() {
                            (navigateToProjectDetail as (String) -> Unit)(item.imgMap!!.projectDesginId)
                        }
                        , "style" to _nS(_uM("color" to "#006CFF"))), "去验收", 12, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4),
                if (isTrue(item.imgMap != null && item.imgMap!!.vrHtml != null && item.imgMap!!.vrHtml!!.length > 0)) {
                    // Both vrHtml and imgUrl must be non-null and non-empty. buildVoList turns the
                    // string into the list that is rendered.
                    _cE("view", _uM("key" to 0, "class" to "cardImage"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.imgMap!!.vrHtml!!), fun(vr: String, vrIndex: Number, vrKey: Number, vrCache: Any?): Any {
                            // Each VR entry is rendered by renderVrHtmlItem, which receives the
                            // same item and the previewImages callback.
                            return renderVrHtmlItem(buildVrPreviewSrc, item, previewImages, vr, vrIndex, vrKey, vrCache)
                        }
                        ), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(item.imgMap != null && item.imgMap!!.imgUrl != null && item.imgMap!!.imgUrl!!.length > 0)) {
                    _cE("view", _uM("key" to 1, "class" to "cardImage"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.imgMap!!.imgUrl!!), fun(img: String, imgIndex: Number, imgKey: Number, imgCache: Any?): Any {
                            // The "stop" modifier keeps an image tap from bubbling to the card's
                            // onClick, so previewing does not also call reload.
                            return _cE("image", _uM("class" to "cardImageItem", "key" to imgIndex, "src" to img, "mode" to "", "onClick" to withModifiers(fun() {
                                // The whole imgUrl string goes along with the tapped index, so the
                                // preview can show the full set starting at that image.
                                previewImage(item.imgMap!!.imgUrl!!, imgIndex)
                            }
                            , _uA("stop"))), null, 8, _uA(
                                "src",
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(item.img != null && item.img!!.length > 0)) {
                    // Keys 0 to 4 on the optional blocks keep each conditional child distinct when
                    // others appear or disappear.
                    _cE("view", _uM("key" to 2, "class" to "cardImage"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(buildVoList(item.img!!), fun(img: String, imgIndex: Number, imgKey: Number, imgCache: Any?): Any {
                            // Patch flag 8 with the ["src", "onClick"] list marks only those props
                            // as dynamic. Flag 12 on the link above is 4 (style) plus 8 (props),
                            // and 128 marks a keyed fragment.
                            return _cE("image", _uM("class" to "cardImageItem", "key" to imgIndex, "src" to img, "mode" to "", "onClick" to withModifiers(fun() {
                                previewImage(item.img!!, imgIndex)
                            }
                            , _uA("stop"))), null, 8, _uA(
                                "src",
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("text", _uM("class" to "baseNum"), _tD(item.remarks), 1),
                _cE("view", _uM("class" to "middleItemLine")),
                _cE("view", _uM("class" to "cardBottom"), _uA(
                    _cE("text", _uM("class" to "cardBottomLeft"), _tD(item.operateByUser), 1),
                    _cE("text", _uM("class" to "cardBottomRight"), _tD(formatDate(item.operateDate, "YYYY-MM-DD HH:mm:ss")), 1)
                )),
                if (item.isDelete == "1") {
                    _cE("view", _uM("key" to 3), _uA(
                        _cE("view", _uM("class" to "middleItemLine")),
                        _cE("view", _uM("class" to "cardBottomStautView", "style" to _nS(_uM("justify-content" to "flex-end"))), _uA(
                            _cE("view", _uM("class" to "cardBottomStautViewRight"), _uA(
                                if (isTrue(status.value)) {
                                    // Inside the isDelete "1" block, this button appears only
                                    // while status.value is true and passes item.id to close.
                                    _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewRightWan", "onClick" to fun() {
                                        (close as (Number) -> UTSPromise<Unit>)(item.id)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#006CFF"))), "开启", 4)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 4)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(item.isDelete != "1" && (item.status != "3" || item.imgMap != null && item.imgMap!!.status != null && item.imgMap!!.status != "" && item.imgMap!!.status != "449900200002"))) {
                    // The action bar shows only for items with isDelete not "1". For those, it
                    // needs status other than "3", or a non-empty imgMap status other than
                    // "449900200002". For example, status "3" with imgMap null hides the bar.
                    _cE("view", _uM("key" to 4, "class" to "cardBottomStaut"), _uA(
                        _cE("view", _uM("class" to "middleItemLine")),
                        _cE("view", _uM("class" to "cardBottomStautView", "style" to _nS(_uM("justifyContent" to if (status.value) {
                            "space-between"
                        } else {
                            "flex-end"
                        }))), _uA(
                            if (isTrue(status.value)) {
                                // The close button shows only while status.value is true. That is
                                // also why the row above switches between space-between and
                                // flex-end.
                                _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewLeft", "onClick" to fun() {
                                    (close as (Number) -> UTSPromise<Unit>)(item.id)
                                }
                                ), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#191636"))), "关闭", 4)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "cardBottomStautViewRight"), _uA(
                                if (isTrue(item.isUrgent != "1" && status.value)) {
                                    // The urgent button needs both isUrgent not "1" and
                                    // status.value true, so an item already marked "1" never shows
                                    // it.
                                    _cE("view", _uM("key" to 0, "class" to "cardBottomStautViewRightJia", "onClick" to fun() {
                                        (superaddition as (Number) -> UTSPromise<Unit>)(item.id)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#FF5A62"))), "加急", 4)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(canManage(item))) {
                                    // The click handler dereferences imgMap with !!, so this
                                    // relies on canManage returning true only when item.imgMap is
                                    // set; otherwise the tap throws a NullPointerException.
                                    _cE("view", _uM("key" to 1, "onClick" to fun() {
                                        (start as (String, String, String) -> Unit)(item.typeStr, planId(item.typeStr, item.id, item.relationId, item.imgMap!!.orderDegsinId), item.code)
                                    }
                                    , "class" to "cardBottomStautViewRightWan"), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#006CFF"))), "完成", 4)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 4)
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 8, _uA(
                "onClick"
            ))
        ))
    }

}
