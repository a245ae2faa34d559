/*
 * Shows a paged timeline of activity-log entries for one design order, fetched from
 * "orderDegsin/activityLog" ten at a time. onLoad stores the order id from the page options and
 * calls initPage. initPage checks whether the current user has the "admin" role and then starts
 * the first loadData. Scrolling to the bottom, pull-to-refresh and a successful hide all call
 * loadData again; refresh and hide first reset the paging. All state is held in reactive refs
 * created in setup, and the returned render function reads them, so every change redraws the list,
 * the empty view and the footer.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The class adds no members of its own; its behaviour comes from the companion's setup, styles and
 * option fields, and the constructor only passes the instance and renderer on to Page.
 */
open class GenPagesProjectComponentsDesignLog : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    /**
     * Runs once per page instance. It builds the refs and closures below and returns the render
     * function, so page state lives in this closure rather than in fields of the class.
     */
    var setup: (__props: GenPagesProjectComponentsDesignLog) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val __ctx = __ins.proxy as GenPagesProjectComponentsDesignLog
      val _cache = __ins.renderCache
      // Returns null for a null object; any non-null item is cast to UTSJSONObject, so an item of
      // another type throws here.
      fun getField(obj: Any?, key: String): Any? { if (obj == null) return null; return (obj as UTSJSONObject).get(key) }
      // Turns a missing or null field into "" so the template and helpers can compare with ""
      // instead of null; a numeric value such as 12 becomes the text "12".
      fun getText(obj: Any?, key: String): String { val v = getField(obj, key); return if (v == null) "" else "" + v.toString_number_nullable(10) }
      val orderDegsinId = ref<String>("");  // 工单ID（页面参数）
      val list = ref<UTSArray<Any>>(UTSArray<Any>());
      // Number of the next page to request. It starts at 1, goes up by one after each full page,
      // and is set back to 1 by refresh and hide.
      val pageNo = ref<Number>(1);
      // Also the end-of-data test: a page with fewer than 10 rows clears hasMore.
      val pageSize: Number = 10;
      val hasMore = ref<Boolean>(true);
      // True while loadData is running; it blocks a second concurrent load and hides the empty
      // view.
      val isLoading = ref<Boolean>(false);
      // Bound to the scroll-view's refresher-triggered, so the pull-down spinner stays visible
      // until loadData's finally clears it.
      val isRefreshing = ref<Boolean>(false);
      // Only ever set to true, in initPage; it decides whether each card shows the hide button.
      val isAdmin = ref<Boolean>(false);
      // 加载数据
      val loadData = fun(): UTSPromise<Unit> {
          return wrapUTSPromise(suspend w@{
            // A call made while a request is in flight returns at once and is not queued. Refresh
            // and hide reset the paging first, so a load still running asks again for the reset
            // page.
            if (isLoading.value) {
              return@w
            }
            isLoading.value = true;
            try {
              var res: Any? = null;
              // If pageNo changes while a request is awaited, the request is repeated for the new
              // page. Example: page 3 is in flight, the user pulls to refresh and pageNo becomes
              // 1; the check 3 != 1 fails, so page 1 is fetched and the stale page-3 rows are
              // never stored.
              do {
                val reqPage = pageNo.value;
                res = await(post("orderDegsin/activityLog", _uO("pageNo" to reqPage, "pageSize" to pageSize, "orderDegsinId" to orderDegsinId.value)));
              } while (!numberEquals(reqPage, pageNo.value));
              // Expects an object whose "result" is an array. Any other shape throws, the error is
              // logged, and list, pageNo and hasMore stay as they were.
              val dataList = (res as UTSJSONObject).get("result") as UTSArray<Any>;
              // Page 1 replaces the whole list, which is how refresh and hide discard old rows;
              // later pages are appended in order.
              if (numberEquals(pageNo.value, 1)) {
                list.value = dataList;
              } else {
                list.value = list.value.concat(dataList);
              }
              // 判断是否还有更多
              if (dataList.length < pageSize) {
                hasMore.value = false;
              } else {
                pageNo.value++;
              }
            } catch (e: Throwable) {
              console.error("加载失败", e);
            } finally {
              // Both flags are cleared on success and failure alike, so a failed request still
              // ends the spinner and lets the next scroll retry.
              isLoading.value = false;
              isRefreshing.value = false;
            }
          });
      }
      // 初始化页面
      val initPage = fun(): UTSPromise<UTSPromise<Unit>> {
          return wrapUTSPromise(suspend {
            // 判断是否为管理员
            try {
              val currentUser = await(getUser());
              if (currentUser !== null) {
                // getUser() gives the stored user already parsed.
                val userObj = currentUser as UTSJSONObject;
                // Only a roleCode exactly equal to "admin" turns on the hide button; a missing
                // role, another role, or an error in getUser leaves isAdmin false.
                if (userObj.get("roleCode") != null) {
                  val role = userObj.get("roleCode") as String;
                  if (role == "admin") {
                    isAdmin.value = true;
                  }
                }
              }
            }
            catch (e: Throwable) {
              console.error("解析用户信息失败", e);
            }
            // Called after the role check whether or not it failed, so the log list always loads.
            loadData();
          });
      }
      // The options are cast to UTSJSONObject; without an orderDegsinId the id stays "" and
      // requests are still sent with that empty value.
      onLoad(fun(options: Any?){
        val opts = options as UTSJSONObject;
        if (opts.get("orderDegsinId") != null) {
          orderDegsinId.value = opts.get("orderDegsinId") as String;
        }
        initPage();
      }
      );
      // 触底加载
      val onReachBottom = fun(){
          // Skips the call once the last page has been seen or while a load is running; loadData
          // would also return early on its own guard.
          if (hasMore.value && !isLoading.value) {
            loadData();
          }
      }
      ;
      // 下拉刷新
      val onRefresh = fun(){
          // The paging is reset before loadData runs. If a load is already in flight, this call
          // returns at once and that load's loop fetches page 1 instead.
          isRefreshing.value = true;
          pageNo.value = 1;
          hasMore.value = true;
          loadData();
      }
      ;
      // 格式化时间：yyyy.MM.dd HH:mm:ss
      val formatDate = fun(dateStr: String): String {
          if (dateStr == "") {
            return "";
          }
          val ts = parseInt(dateStr);
          if (isNaN(ts)) {
            return dateStr;
          }
          val d = Date(ts);
          // Pads to two digits, for example 5 becomes "05" and 12 stays "12"; getMonth is
          // zero-based, hence the +1 on the month below.
          val pad = fun(n: Number): String {
              return if (n < 10) {
                "0" + n.toString(10);
              } else {
                "" + n.toString(10);
              }
          }
          return d.getFullYear() + "." + pad(d.getMonth() + 1) + "." + pad(d.getDate()) + " " + pad(d.getHours()) + ":" + pad(d.getMinutes()) + ":" + pad(d.getSeconds());
      }
      ;
      // 图片字符串拆分（按 | 分隔，过滤空项）
      val splitImages = fun(str: String): UTSArray<String> {
          if (str == "") {
            return UTSArray<String>();
          }
          return str.split("|").filter(fun(s: String): Boolean {
                return s.trim() != "";
            }
            );
      }
      ;
      // 视频首帧
      val videoCover = fun(url: String): String {
          if (url == "") {
            return "/static/default_img.png";
          }
          return "" + url + "?x-oss-process=video/snapshot,t_800,f_jpg,w_800,h_600,m_fast";
      }
      ;
      // 文件名称（逗号取最后一段，再取"/"最后一段）
      val fileName = fun(pdfUrl: String): String {
          if (pdfUrl == "") {
            return "";
          }
          val urls = pdfUrl.split(",");
          var name = urls.get(urls.length - 1);
          val pathParts = name.split("/");
          return pathParts.get(pathParts.length - 1) ?: name;
      }
      ;
      // 预览图片
      val previewImage = fun(path: String){
          // Only the tapped image is passed as urls, so the preview cannot swipe to the card's
          // other images.
          uni_previewImage(PreviewImageOptions(current = path, urls = _uA(
            path
          )));
      }
      ;
      // 预览视频（webview 播放页）
      val previewVideo = fun(url: String){
          if (url == "") {
            return;
          }
          // The video url is encoded so any "?" or "&" in it stays inside the url parameter of the
          // player page.
          uni_navigateTo(NavigateToOptions(url = "/pages/webview/video?url=" + encodeURIComponent(url)));
      }
      ;
      // 预览PDF（webview）
      val openPdf = fun(pdfUrl: String, shareDis: String){
          if (pdfUrl == "") {
            return;
          }
          // Takes the same last comma piece that fileName shows, so the opened file matches the
          // displayed name; shareDis receives the item's "name".
          val lastUrl = pdfUrl.split(",").let{ _arr -> _arr.get(_arr.length - 1) };
          uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + encodeURIComponent(lastUrl) + "&shareDis=" + encodeURIComponent(shareDis) + "&typeStr=" + encodeURIComponent("附件")));
      }
      ;
      // 隐藏工作日志
      val onDelete = fun(item: Any?): UTSPromise<Unit> {
          // The user id is read before the confirm dialog opens. The hide request is sent only if
          // the user confirms, and a null response gives neither a toast nor a reload.
          return wrapUTSPromise(suspend {
            // If the user cannot be read, the request is still sent with an empty userId.
            var zid = "";
            try {
              val currentUser = await(getUser());
              if (currentUser !== null) {
                // getUser() gives the stored user already parsed; its zid is a number.
                zid = getText(currentUser, "zid");
              }
            }
            catch (e: Throwable) {
              // 取不到用户时以空 userId 继续
            }
            val itemObj = item as UTSJSONObject;
            uni_showModal(ShowModalOptions(title = "提示", content = "确定隐藏该日志吗？", success = fun(res){
                if (res.confirm) {
                  wrapUTSPromise(suspend {
                    try {
                      // activityId is passed exactly as stored on the item, and zid is the text
                      // produced by getText, so a numeric id is sent as a string.
                      val response = await(post("activity/isHide", _uO("activityId" to itemObj.get("activityId"), "userId" to zid)));
                      if (response != null) {
                        uni_showToast(ShowToastOptions(title = "隐藏成功", icon = "success"));
                        // Resetting to page 1 makes the reload replace the list, so the hidden
                        // entry is gone once the server stops returning it.
                        pageNo.value = 1;
                        hasMore.value = true;
                        loadData();
                      }
                    }
                    catch (e: Throwable) {
                      uni_showToast(ShowToastOptions(title = "隐藏失败", icon = "none"));
                    }
                  }
                  );
                }
            }
            ));
          });
      }
      ;
      // Render function; it re-runs whenever a ref it reads changes (list, isLoading, hasMore,
      // isRefreshing, isAdmin).
      return fun(): Any? {
        return _cE("view", _uM("class" to "page"), _uA(
          _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "", "refresher-enabled" to "true", "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onReachBottom), _uA(
            _cE("view", _uM("class" to "timeline-list"), _uA(
              _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                // Rows are keyed by index, so after a hide and reload each key may belong to a
                // different entry.
                return _cE("view", _uM("key" to index, "class" to "timeline-item"), _uA(
                  _cE("view", _uM("class" to "timeline-track"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                      "line-top",
                      _uM("line-hidden" to numberEquals(index, 0))
                    ))), null, 2),
                    _cE("view", _uM("class" to "point-dot")),
                    _cE("view", _uM("class" to _nC(_uA(
                      "line-bottom",
                      _uM("line-hidden" to numberEquals(index, list.value.length - 1))
                    ))), null, 2)
                  )),
                  _cE("view", _uM("class" to "content-wrap"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                      "content-card",
                      _uM("card-last" to numberEquals(index, list.value.length - 1))
                    ))), _uA(
                      _cE("view", _uM("class" to "card-header"), _uA(
                        _cE("text", _uM("class" to "card-type"), _tD(getText(item, "activityType")), 1),
                        _cE("text", _uM("class" to "card-time"), _tD(formatDate(getText(item, "createDate"))), 1)
                      )),
                      _cE("text", _uM("class" to "card-body"), _tD(getText(item, "createByUser")) + "：" + _tD(getText(item, "content")), 1),
                      if (isTrue((getField(item, "img") != null || getField(item, "video") != null))) {
                        // The media row is shown when either img or video is present at all; the
                        // video box comes first, then one box per image from splitImages.
                        _cE("view", _uM("key" to 0, "class" to "media-row"), _uA(
                          if (getText(item, "video") != "") {
                            _cE("view", _uM("key" to 0, "class" to "media-box", "onClick" to fun(){
                              previewVideo(getText(item, "video"));
                            }), _uA(
                              _cE("image", _uM("class" to "media-img", "src" to videoCover(getText(item, "video")), "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                              )),
                              _cE("view", _uM("class" to "media-play"), "▶")
                            ), 8, _uA(
                              "onClick"
                            ))
                          } else {
                            _cC("v-if", true)
                          },
                          _cE(Fragment, null, RenderHelpers.renderList(splitImages(getText(item, "img")), fun(src, imgIndex, __imgIndex, _imgCached): Any {
                            return _cE("view", _uM("key" to imgIndex, "class" to "media-box", "onClick" to fun(){
                              previewImage(src);
                            }), _uA(
                              _cE("image", _uM("class" to "media-img", "src" to src, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                              ))
                            ), 8, _uA(
                              "onClick"
                            ));
                          }
                          ), 128)
                        ))
                      } else {
                        _cC("v-if", true)
                      },
                      if (getText(item, "pdf") != "") {
                        // An attachment takes precedence over the clock-in area, so a card shows
                        // at most one of the two.
                        _cE("text", _uM("key" to 1, "class" to "card-pdf", "onClick" to fun(){
                          openPdf(getText(item, "pdf"), getText(item, "name"));
                        }), _tD(fileName(getText(item, "pdf"))) + " > ", 9, _uA(
                          "onClick"
                        ))
                      } else if (getText(item, "clockArea") != "") {
                        _cE("text", _uM("key" to 2, "class" to "card-address"), _tD(getText(item, "clockArea")), 1)
                      } else {
                        _cC("v-if", true)
                      },
                      if (isTrue(isAdmin.value)) {
                        // Rendered only for admins; tapping it opens the confirmation flow in
                        // onDelete for this item.
                        _cE("view", _uM("key" to 3, "class" to "btn-delete", "onClick" to fun(){
                          onDelete(item);
                        }), _uA(
                          _cE("text", _uM("class" to "btn-delete-text"), "隐藏日志")
                        ), 8, _uA(
                          "onClick"
                        ))
                      } else {
                        _cC("v-if", true)
                      }
                    ), 2)
                  ))
                ));
              }
              ), 128)
            )),
            if (isTrue(numberEquals(list.value.length, 0) && !isLoading.value)) {
              _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                _cE("text", _uM("class" to "empty-text"), "暂无工作日志")
              ))
            } else {
              _cC("v-if", true)
            },
            if (list.value.length > 0) {
              _cE("view", _uM("key" to 1, "class" to "footer-view"), _uA(
                if (isTrue(hasMore.value)) {
                  _cE("text", _uM("key" to 0, "class" to "footer-text"), "加载更多...")
                } else {
                  _cE("text", _uM("key" to 1, "class" to "footer-text footer-end"), "- 没有更多了 -")
                }
              ))
            } else {
              _cC("v-if", true)
            }
          ),
          40,
          _uA(
            "refresher-triggered"
          )
          )
        ))
      }
    }
    /**
     * Normalised from styles0 once, on first access; styles0 itself builds a new map each time it
     * is read.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "page" to _pS(_uM("height" to "100%", "backgroundColor" to "#F5F5F8")),
          "scroll-view" to _pS(_uM("height" to "100%")),
          "timeline-list" to _pS(_uM("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)),
          "timeline-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")),
          "timeline-track" to _pS(_uM("width" to 30, "alignItems" to "center", "flexShrink" to 0)),
          "line-top" to _pS(_uM("width" to 0, "borderLeftWidth" to 1, "borderLeftStyle" to "dashed", "borderLeftColor" to "#006CFF", "height" to 16, "flexShrink" to 0)),
          "line-bottom" to _pS(_uM("width" to 0, "borderLeftWidth" to 1, "borderLeftStyle" to "dashed", "borderLeftColor" to "#006CFF", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 12)),
          "line-hidden" to _pS(_uM("opacity" to 0)),
          "point-dot" to _pS(_uM("width" to 9, "height" to 9, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#006CFF", "flexShrink" to 0)),
          "content-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to 16)),
          "content-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)),
          "card-last" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)),
          "card-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 6)),
          "card-type" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "fontWeight" to "bold")),
          "card-time" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
          "card-body" to _pS(_uM("fontSize" to 12, "color" to "#191636", "lineHeight" to "18px", "marginBottom" to 8)),
          "media-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)),
          "media-box" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 6, "marginBottom" to 6, "position" to "relative")),
          "media-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#F0F0F0")),
          "media-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to 28, "height" to 28, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(0,0,0,0.5)", "color" to "#FFFFFF", "fontSize" to 14, "textAlign" to "center", "lineHeight" to "28px", "transform" to "translate(-50%, -50%)")),
          "card-address" to _pS(_uM("fontSize" to 12, "color" to "#191636", "marginBottom" to 4)),
          "card-pdf" to _pS(_uM("fontSize" to 12, "color" to "#006CFF", "marginBottom" to 4)),
          "btn-delete" to _pS(_uM("alignSelf" to "flex-end", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#006CFF", "borderRightColor" to "#006CFF", "borderBottomColor" to "#006CFF", "borderLeftColor" to "#006CFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginTop" to 8)),
          "btn-delete-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")),
          "empty-view" to _pS(_uM("paddingTop" to 100, "alignItems" to "center")),
          "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999AA8")),
          "footer-view" to _pS(_uM("alignItems" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 32, "paddingLeft" to 0)),
          "footer-text" to _pS(_uM("fontSize" to 12, "color" to "#999AA8")),
          "footer-end" to _pS(_uM("color" to "#CCCCCC"))
        )
      }
    /**
     * The page declares no props, emits, injections or child components, so these option fields
     * hold empty values.
     */
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
