/*
 * A page that lets the user pick JSON files, lists each picked file's temporary path with its own
 * delete action, and uploads every listed file. setup keeps two reactive refs: the path list,
 * which drives the rendered rows, and the first path of the latest non-empty pick. The first
 * button opens the file picker and appends what was picked. The second button starts one upload
 * per listed path without awaiting any of them, and each successful upload removes its own path
 * from the list. The style map is built lazily, once, from styles0.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.chooseFile
import io.dcloud.uniapp.extapi.showModal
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesIndexAddWechatLog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the refs and handlers, then returns the render
         * function, which closes over them.
         */
        var setup: (__props: GenPagesIndexAddWechatLog) -> Any = fun(__props: GenPagesIndexAddWechatLog): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexAddWechatLog
            val _cache = __ins.renderCache
            // Holds the paths in display order. Changes through splice or reassignment re-render
            // the list, since it is a ref.
            val dataSource = ref<UTSArray<String>>(UTSArray<String>())
            // Written only on a pick that yields at least one path. An empty pick leaves the
            // earlier value.
            val firstPath = ref("")
            // index is the row position that renderList passes in, so it removes exactly the row
            // that was tapped.
            val deleteItem = fun(index: Number){
                dataSource.value.splice(index, 1)
            }
            val chooseFiles = fun(){
                // Allows at most 9 files, filtered to the json extension. Only the success
                // callback touches state, so a cancelled pick changes nothing.
                chooseFile(ChooseFileOptions(
                    count = 9,
                    type = "file",
                    extension = _uA(
                        "json"
                    ),
                    success = { res: ChooseFileSuccess ->
                        val paths = UTSArray<String>()
                        res.tempFiles?.let label@{ tempFiles ->
                            if (tempFiles.length > 0) {
                                // Copies the paths in picker order. A null or empty tempFiles
                                // leaves paths empty.
                                var index: Number = 0
                                while(index < tempFiles.length){
                                    paths.push(tempFiles[index].path)
                                    index++
                                }
                            }
                        }
                        if (dataSource.value.length > 0) {
                            // concat builds a new array, and assigning it fires reactivity. Paths
                            // are not deduplicated, so picking a.json twice shows two rows.
                            dataSource.value = dataSource.value.concat(paths)
                        } else {
                            // With an empty list the picked array replaces it directly. If paths
                            // is also empty, the list stays empty.
                            dataSource.value = paths
                        }
                        if (paths.length > 0) {
                            // For picks [a.json, b.json], firstPath becomes the a.json path.
                            val firstPathVal = paths[0]
                            firstPath.value = firstPathVal
                        }
                    }
                ))
            }
            // Returns the wrapped promise, but onBtnClick ignores it, so several uploads can run
            // at once and finish in any order.
            val uploadFileAction = fun(path: String): UTSPromise<Any?> {
                return wrapUTSPromise(suspend {
                    // A null result counts as failure; any non-null answer counts as success.
                    val res = await(jzUploadFile("activity/saveActivity", path, "report", null) as UTSPromise<Any?>);
                    if (res != null) {
                        showModal(ShowModalOptions(
                            content = "上传成功",
                            showCancel = true
                        ))
                        // other uploads may already have shifted the list, so the entry is looked up by its path
                        val position = dataSource.value.indexOf(path)
                        // indexOf returns -1 when the row was already deleted by the user or
                        // removed by another upload, and then nothing is spliced. For a duplicated
                        // path, only the first copy is removed.
                        if (position >= 0) {
                            dataSource.value.splice(position, 1)
                        }
                    } else {
                        // On failure the path stays listed, so pressing upload again retries it
                        // together with every other remaining path.
                        showModal(ShowModalOptions(
                            content = "上传失败",
                            showCancel = false
                        ))
                    }
                })
            }
            // button 0 picks files, any other button uploads every chosen file
            val onBtnClick = fun(button: Number){
                // numberEquals compares the Number argument by value. 0 selects the picker, and
                // any other value selects upload.
                if (numberEquals(button, 0)) {
                    chooseFiles()
                } else {
                    if (dataSource.value.length > 0) {
                        // The loop calls uploadFileAction for each path without waiting on its
                        // promise. A path is removed from the list only after its own awaited
                        // upload result comes back non-null.
                        val list = dataSource.value
                        var index: Number = 0
                        while(index < list.length){
                            uploadFileAction(list[index] as String)
                            index++
                        }
                    } else {
                        // Shown only when the list is empty, so no upload is started.
                        showModal(ShowModalOptions(
                            content = "请先选择微信日志",
                            showCancel = false
                        ))
                    }
                }
            }
            // Re-runs whenever dataSource changes, rebuilding the row list from its current
            // contents.
            return fun(): Any? {
                return _cE("view", _uM("class" to "addWechatBack"), _uA(
                    _cE("view", _uM("class" to "addWechatView"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "font-weight" to "bold", "color" to "#191636"))), "微信沟通记录", 4),
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource.value, fun(item, index, __index, _cached): Any {
                            // Each row labels its path with a 1-based number: index 0 shows the
                            // label followed by 1.
                            return _cE("view", _uM("class" to "addWechatViewItem"), _uA(
                                _cE("view", _uM("class" to "addWechatViewItemPathView"), _uA(
                                    _cE("text", _uM("class" to "addWechatViewItemPathName", "style" to _nS(_uM())), "文件路径" + _tD(index + 1), 5),
                                    _cE("text", _uM("class" to "addWechatViewItemPathName", "style" to _nS(_uM("margin-top" to "10px"))), _tD(item), 5)
                                )),
                                _cE("text", _uM("class" to "addWechatViewItemDelete", "onClick" to fun(){
                                    // Uses the index captured for this row in the current render.
                                    deleteItem(index)
                                }), "删除", 8, _uA("onClick"))
                            ))
                        }), 256)
                    )),
                    _cE("view", _uM("class" to "addWechatBtnView"), _uA(
                        _cE("button", _uM("class" to "addWechatBtn", "onClick" to fun(){
                            // 0 routes to chooseFiles in onBtnClick.
                            onBtnClick(0)
                        }), "请选择微信日志", 8, _uA("onClick")),
                        _cE("button", _uM("style" to _nS(_uM("margin-left" to "10px")), "class" to "addWechatBtn", "onClick" to fun(){
                            // 1 routes to the upload branch. Any non-zero value would behave the
                            // same.
                            onBtnClick(1)
                        }), "立即上传", 12, _uA("onClick"))
                    ))
                ))
            }
        }
        /**
         * Evaluated on first access only. After that the same normalized map is reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a fresh map on each read. Its only reader in this code is the lazy
         * styles initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("addWechatBack" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#F9FAFC", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "flexDirection" to "column")), "addWechatView" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "addWechatViewItem" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "marginTop" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "addWechatViewItemPathView" to _pS(_uM("width" to "90%")), "addWechatViewItemPathName" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#191636")), "addWechatViewItemDelete" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#E06240", "marginLeft" to 10)), "addWechatBtnView" to _pS(_uM("height" to 40, "marginTop" to 10, "flexDirection" to "row")), "addWechatBtn" to _pS(_uM("height" to "100%", "fontSize" to 14, "backgroundColor" to "#124CC8", "color" to "#FFFFFF", "fontWeight" to "bold", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        /**
         * The page declares no props, injections, emitted events or child components, so these all
         * stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
