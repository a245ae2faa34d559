/*
 * A page that fetches a list of people from the server, sorts them into letter sections by the
 * first character of each display name, and lets the user pick one. onLoad calls loadData, which
 * reads the current user and the page options into params. It then awaits getPersonList, which
 * posts params and passes the returned userList to groupByPinyin to fill groups. The render
 * function draws groups twice: as the scrolling section list and as the side index bar. Tapping a
 * letter sets scrollIntoView, and scrolling updates activeLetter. Choosing a person or the "all"
 * button emits an event under eventName and navigates back, so a listener must use that same name.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class itself holds no state; everything lives in the closures that setup creates for
 * each instance.
 */
open class GenPagesMineChoosePerson : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

  /**
   * One list section. letter is the shared key for the section id ("section-" + letter) and the
   * index bar entry. list holds that section's people in the order the server returned them.
   */
  open class SectionGroup (
    open var letter: String = "",
    open var list: UTSArray<UTSJSONObject> = UTSArray()
  )

  companion object {
    // Runs once per page instance and returns the render function. Every helper below closes over
    // these refs, so the helpers only exist and work inside this call.
    var setup: (GenPagesMineChoosePerson) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesMineChoosePerson
      val _cache = __ins.renderCache
      val loading = ref(false)
      // Request body for user/selectRoleList, filled by loadData before getPersonList runs. Its
      // "type" value also picks the nav title and the right-hand button in render.
      val params = ref(_uO())
      val distribute = ref("")
      // Event name for both onAllBack and onPersonSelected. It keeps this default unless the page
      // options carry an eventName.
      val eventName = ref("onPersonSelected")
      val userId = ref("")
      val userCode = ref("")
      // zid of the last chosen person. Render compares it with each row's zid to decide where to
      // draw the check image.
      val selectedZid = ref("")
      val activeLetter = ref("")
      // Bound to the scroll-view's scroll-into-view. onLetterSelected sets it to a section id and
      // clears it again shortly after.
      val scrollIntoView = ref("")
      val groups = ref(UTSArray<SectionGroup>())
      // Gives the avatar character. An empty name gives "?"; otherwise it returns the first
      // character unchanged, so "anna" shows "a", while getLetter would file it under "A".
      val getFirstChar = fun(str: String): String {
        if (str == "") {
          return "?"
        }
        return str.charAt(0)
      }
      // realName wins over name, and the result is "" when both are missing or empty.
      // groupByPinyin repeats the same rule inline, so a row's section letter and its shown name
      // come from the same string.
      val getPersonName = fun(person: UTSJSONObject): String {
        val realName = person["realName"]?.toString(10) ?: ""
        val name = person["name"]?.toString(10) ?: ""
        return if (realName != "") {
          realName
        } else {
          if (name != "") {
            name
          } else {
            ""
          }
        }
      }
      // A missing or empty department gives "", so the department line is rendered empty.
      val getPersonDepartment = fun(person: UTSJSONObject): String {
        val department = person["department"]?.toString(10) ?: ""
        return if (department != "") {
          department
        } else {
          ""
        }
      }
      // Used only in render to compare a row against selectedZid.
      val getPersonZid = fun(person: UTSJSONObject): String {
        return person["zid"]?.toString(10) ?: ""
      }
      // Each row: initial letter followed by the characters that map to it
      val pinyinData = _uA(
        _uA("A", _uA("\u963f", "\u554a", "\u57c3", "\u7231", "\u5b89", "\u6697", "\u5965")),
        _uA("B", _uA("\u516b", "\u5df4", "\u767d", "\u767e", "\u73ed", "\u5305", "\u5317", "\u672c", "\u6bd4", "\u7b14", "\u5fc5", "\u6bd5", "\u95ed", "\u8fb9", "\u53d8", "\u522b", "\u4f2f")),
        _uA("C", _uA("\u624d", "\u5f69", "\u83dc", "\u8521", "\u53c2", "\u64cd", "\u66f9", "\u6d4b", "\u5c42", "\u9648", "\u6210", "\u5448", "\u7a0b", "\u6c60", "\u8fdf", "\u8d64", "\u5d07", "\u521d", "\u50a8", "\u695a", "\u6625", "\u6148", "\u6b64", "\u4ece", "\u5d14")),
        _uA("D", _uA("\u5927", "\u4ee3", "\u5e26", "\u5f85", "\u5355", "\u5f53", "\u515a", "\u9053", "\u5fb7", "\u9093", "\u4f4e", "\u5e95", "\u5730", "\u7b2c", "\u70b9", "\u7535", "\u4e01", "\u5b9a", "\u4e1c", "\u8463", "\u52a8", "\u90fd", "\u675c", "\u6bb5", "\u5bf9", "\u591a")),
        _uA("E", _uA("\u997f", "\u513f", "\u4e8c")),
        _uA("F", _uA("\u53d1", "\u6cd5", "\u8303", "\u65b9", "\u623f", "\u9632", "\u8d39", "\u5206", "\u4e30", "\u5c01", "\u51af", "\u51e4", "\u4f5b", "\u798f", "\u4ed8", "\u7236", "\u590d")),
        _uA("G", _uA("\u4f9b", "\u6539", "\u76d6", "\u5e72", "\u521a", "\u9ad8", "\u54e5", "\u6b4c", "\u683c", "\u845b", "\u4e2a", "\u7ed9", "\u6839", "\u5de5", "\u516c", "\u529f", "\u53e4", "\u8c37", "\u987e", "\u6302", "\u5173", "\u7ba1", "\u5e7f", "\u8d35", "\u90ed", "\u56fd", "\u679c")),
        _uA("H", _uA("\u6d77", "\u97e9", "\u6c49", "\u53f7", "\u5408", "\u4f55", "\u548c", "\u6cb3", "\u8d3a", "\u9ed1", "\u6052", "\u6d2a", "\u540e", "\u80e1", "\u864e", "\u6caa", "\u82b1", "\u534e", "\u9ec4", "\u56de", "\u60e0", "\u970d")),
        _uA("J", _uA("\u76d1", "\u673a", "\u57fa", "\u9e21", "\u5409", "\u6781", "\u5b63", "\u6d4e", "\u7ee7", "\u7eaa", "\u6280", "\u8d3e", "\u7b80", "\u89c1", "\u5efa", "\u59dc", "\u5c06", "\u848b", "\u4ea4", "\u7126", "\u6559", "\u8282", "\u6770", "\u6d01", "\u91d1", "\u8fdb", "\u8fd1", "\u4eac", "\u7ecf", "\u4e95", "\u9759", "\u4e5d", "\u9152", "\u5c45", "\u5c40", "\u83ca", "\u805a")),
        _uA("K", _uA("\u5f00", "\u5eb7", "\u8003", "\u79d1", "\u53ef", "\u514b", "\u5ba2", "\u7a7a", "\u5b54", "\u63a7", "\u53e3", "\u82e6", "\u5e93", "\u8de8", "\u5feb")),
        _uA("L", _uA("\u62c9", "\u6765", "\u8d56", "\u5170", "\u84dd", "\u8001", "\u4e50", "\u96f7", "\u6cea", "\u7d2f", "\u51b7", "\u9ece", "\u7406", "\u674e", "\u91cc", "\u793c", "\u529b", "\u5386", "\u7acb", "\u5229", "\u8fde", "\u5ec9", "\u604b", "\u6881", "\u826f", "\u4e24", "\u91cf", "\u8fbd", "\u4e86", "\u6797", "\u4e34", "\u7075", "\u5218", "\u6d41", "\u7559", "\u67f3", "\u516d", "\u9f99", "\u697c", "\u5362", "\u9c81", "\u8def", "\u9646", "\u5415", "\u65c5", "\u5f8b", "\u7eff", "\u7f57", "\u6d1b")),
        _uA("M", _uA("\u9a6c", "\u5417", "\u4e70", "\u9ea6", "\u6ee1", "\u6bdb", "\u77db", "\u4e48", "\u6ca1", "\u6885", "\u7f8e", "\u59b9", "\u95e8", "\u4eec", "\u8499", "\u5b5f", "\u7c73", "\u9762", "\u6c11", "\u654f", "\u660e", "\u540d", "\u83ab", "\u6728", "\u76ee")),
        _uA("N", _uA("\u90a3", "\u5a1c", "\u7eb3", "\u4e43", "\u5357", "\u7537", "\u5185", "\u80fd", "\u4f60", "\u502a", "\u5e74", "\u5ff5", "\u8042", "\u5b81", "\u725b", "\u519c", "\u5973", "\u6696")),
        _uA("O", _uA("\u54e6", "\u6b27")),
        _uA("P", _uA("\u88f4", "\u6392", "\u6d3e", "\u6f58", "\u76d8", "\u5e9e", "\u8dd1", "\u5f6d", "\u76ae", "\u7247", "\u504f", "\u5e73", "\u51ed", "\u7834", "\u666e")),
        _uA("Q", _uA("\u671f", "\u621a", "\u5176", "\u5947", "\u9a91", "\u8d77", "\u6c14", "\u5668", "\u6070", "\u94b1", "\u5f3a", "\u5899", "\u4e54", "\u5de7", "\u79e6", "\u9752", "\u8f7b", "\u6e05", "\u60c5", "\u8bf7", "\u79cb", "\u7403", "\u6c42", "\u533a", "\u66f2", "\u5168", "\u6743", "\u6cc9", "\u7f3a")),
        _uA("R", _uA("\u4eba", "\u7136", "\u8ba9", "\u70ed", "\u4efb", "\u65e5", "\u5bb9", "\u8089", "\u5982", "\u8f6f", "\u745e")),
        _uA("S", _uA("\u5546", "\u6492", "\u8428", "\u4e09", "\u6563", "\u8272", "\u6c99", "\u5c71", "\u4e0a", "\u5c1a", "\u5c11", "\u90b5", "\u7ecd", "\u8bbe", "\u793e", "\u7533", "\u6c88", "\u58f0", "\u751f", "\u76db", "\u5269", "\u65bd", "\u5e08", "\u5341", "\u77f3", "\u65f6", "\u5b9e", "\u98df", "\u53f2", "\u59cb", "\u4e16", "\u5e02", "\u4e8b", "\u662f", "\u9002", "\u5ba4", "\u6536", "\u624b", "\u9996", "\u53d7", "\u4e66", "\u6811", "\u53cc", "\u6c34", "\u987a", "\u601d", "\u6b7b", "\u56db", "\u677e", "\u5b8b", "\u9001", "\u82cf", "\u8bc9", "\u901f", "\u5bbf", "\u7d20", "\u867d", "\u5c81", "\u5b59")),
        _uA("T", _uA("\u5854", "\u53f0", "\u592a", "\u6001", "\u8c08", "\u6c64", "\u5510", "\u5802", "\u7279", "\u75bc", "\u63d0", "\u4f53", "\u5929", "\u7530", "\u94c1", "\u542c", "\u505c", "\u901a", "\u540c", "\u5934", "\u56fe", "\u56e2", "\u63a8", "\u817f", "\u62d6")),
        _uA("W", _uA("\u74e6", "\u5916", "\u5f2f", "\u5b8c", "\u738b", "\u5f80", "\u7f51", "\u671b", "\u5371", "\u97e6", "\u4f4d", "\u6e29", "\u6587", "\u95ee", "\u6211", "\u6c83", "\u5c4b", "\u65e0", "\u4e94", "\u6b66", "\u7269", "\u4e07")),
        _uA("X", _uA("\u9500", "\u867e", "\u897f", "\u5e0c", "\u6089", "\u4e60", "\u559c", "\u7cfb", "\u7ec6", "\u4e0b", "\u590f", "\u5148", "\u53bf", "\u73b0", "\u7ebf", "\u76f8", "\u9999", "\u5411", "\u8c61", "\u50cf", "\u5c0f", "\u6821", "\u6548", "\u8c22", "\u65b0", "\u5fc3", "\u4fe1", "\u661f", "\u884c", "\u5f62", "\u9192", "\u59d3", "\u4fee", "\u5f90", "\u8bb8", "\u8f69", "\u5b66", "\u96ea", "\u8840")),
        _uA("Y", _uA("\u6768", "\u538b", "\u4e9a", "\u4e25", "\u7814", "\u8a00", "\u5ca9", "\u6cbf", "\u773c", "\u6f14", "\u9633", "\u517b", "\u6837", "\u8170", "\u6447", "\u836f", "\u8981", "\u53f6", "\u591c", "\u4e1a", "\u6613", "\u76ca", "\u610f", "\u56e0", "\u9634", "\u9633", "\u97f3", "\u94f6", "\u5f15", "\u5370", "\u82f1", "\u5f71", "\u5e94", "\u6c38", "\u6709", "\u7528", "\u7531", "\u6cb9", "\u6e38", "\u53cb", "\u53f3", "\u4e8e", "\u4f59", "\u4fde", "\u96e8", "\u5b87", "\u8bed", "\u9884", "\u5143", "\u539f", "\u5706", "\u8881", "\u8fdc", "\u9662", "\u6708", "\u5cb3", "\u4e91", "\u8fd0")),
        _uA("Z", _uA("\u6742", "\u5728", "\u54b1", "\u65e9", "\u600e", "\u589e", "\u624e", "\u5b85", "\u503a", "\u5360", "\u7ad9", "\u5f20", "\u638c", "\u4e08", "\u8d26", "\u62db", "\u627e", "\u8d75", "\u7167", "\u7f69", "\u8005", "\u8fd9", "\u73cd", "\u771f", "\u9547", "\u6b63", "\u653f", "\u4e4b", "\u652f", "\u53ea", "\u77e5", "\u6267", "\u76f4", "\u503c", "\u804c", "\u6b62", "\u5fd7", "\u5236", "\u6cbb", "\u4e2d", "\u949f", "\u5468", "\u6d32", "\u73e0", "\u4e3b", "\u4f4f", "\u6ce8", "\u795d", "\u9a7b", "\u4e13", "\u8f6c", "\u88c5", "\u51c6", "\u5353", "\u8d44", "\u5b50", "\u81ea", "\u5b57", "\u5b97", "\u90b9", "\u8d70", "\u79df", "\u8db3", "\u7ec4", "\u6700", "\u6628", "\u5de6", "\u4f5c", "\u5750", "\u5ea7", "\u505a"))
      )
      // The lookup is typed Any and cast to UTSJSONObject at each use. letterCacheReady makes sure
      // pinyinData is walked at most once per page instance.
      var letterCache: Any = _uO()
      var letterCacheReady = false
      // Builds the character -> initial letter lookup once
      val ensureLetterCache = fun(){
        if (letterCacheReady) {
          return
        }
        // Starts from a fresh object so the lookup holds only entries built from pinyinData.
        letterCache = _uO()
        run {
          var i: Number = 0
          while (i < (pinyinData as UTSArray<Any>).length) {
            val row = (pinyinData as UTSArray<Any>)[i] as UTSArray<Any>
            // Each row has its letter at index 0 and its list of characters at index 1.
            val letter = row[0] as String
            val words = row[1] as UTSArray<String>
            run {
              var j: Number = 0
              // If a character appears in more than one row, the later row's write overwrites the
              // earlier one, so the last letter wins.
              while (j < words.length) {
                (letterCache as UTSJSONObject)[words[j]] = letter
                j++
              }
            }
            i++
          }
        }
        letterCacheReady = true
      }
      // Finds the section key for a display name. A Latin first letter is uppercased ("bob" gives
      // "B"). An empty name or a leading digit gives "#". Any other first character is looked up
      // in letterCache, and an unknown character gives "#".
      val getLetter = fun(text: String): String {
        if (text == "") {
          return "#"
        }
        val firstChar = text.charAt(0)
        // The pattern has no anchors, but it is tested against a single character, so it only
        // checks that character. Letters and digits return before ensureLetterCache, so names like
        // these never trigger the table build.
        if (UTSRegExp("[a-zA-Z]", "").test(firstChar)) {
          return firstChar.toUpperCase()
        }
        if (UTSRegExp("[0-9]", "").test(firstChar)) {
          return "#"
        }
        ensureLetterCache()
        val letter = (letterCache as UTSJSONObject)[firstChar]?.toString(10) ?: ""
        return if (letter != "") {
          letter
        } else {
          "#"
        }
      }

      // 拼音首字母分组
      val groupByPinyin = fun(list: UTSArray<Any>){
        // Maps each letter to the people filed under it. People keep their input order inside a
        // section.
        val grouped: UTSJSONObject = _uO()
        // Every item is cast to UTSJSONObject, so a non-object entry in userList makes the cast
        // fail.
        for (item in resolveUTSValueIterator(list)) {
          val person = item as UTSJSONObject
          val realName = person["realName"]?.toString(10) ?: ""
          val name = person["name"]?.toString(10) ?: ""
          val displayName = if (realName != "") {
            realName
          } else {
            if (name != "") {
              name
            } else {
              ""
            }
          }
          val key: String = getLetter(displayName)
          // A section array is created the first time its letter is seen.
          if (grouped[key] == null) {
            grouped[key] = UTSArray<UTSJSONObject>()
          }
          (grouped[key] as UTSArray<UTSJSONObject>).push(person)
        }
        // Keys are first collected from grouped and then sorted, so section order comes from the
        // sort, not from insertion order.
        val sortedKeys: UTSArray<String> = UTSArray()
        for (key in resolveUTSKeyIterator(grouped)) {
          sortedKeys.push(key)
        }
        // "#" always sorts after every letter, and other keys sort in ascending string order. For
        // example, keys ["Z", "#", "A"] become ["A", "Z", "#"]. Two "#" keys never meet here
        // because object keys are unique.
        sortedKeys.sort(fun(a: String, b: String): Number {
          if (a == "#") return 1
          if (b == "#") return -1
          if (a < b) return -1
          if (a > b) return 1
          return 0
        })
        val result: UTSArray<SectionGroup> = UTSArray()
        for (item in resolveUTSValueIterator(sortedKeys)) {
          val key = item as String
          result.push(SectionGroup(letter = key, list = grouped[key] as UTSArray<UTSJSONObject>))
        }
        // Replacing groups.value as a whole re-renders both the section list and the index bar.
        // Sections from an earlier load are dropped.
        groups.value = result
      }
      // Leaves the page without emitting anything, so the listener receives no event.
      val onBack = fun(){
        uni_navigateBack(null)
      }
      // Clears the selection and emits an empty object. Unlike onPersonSelected, this payload
      // carries no zid key.
      val onAllBack = fun(){
        selectedZid.value = ""
        uni__emit(eventName.value, _uO())
        uni_navigateBack(null)
      }
      // sectionIndex and itemIndex come from the two nested renderList calls. An index with no
      // group or person behind it returns without emitting or navigating back.
      val onPersonSelected = fun(sectionIndex: Number, itemIndex: Number){
        val group: SectionGroup? = groups.value[sectionIndex]
        if (group == null) {
          return
        }
        val person: UTSJSONObject? = group.list[itemIndex]
        if (person == null) {
          return
        }
        val zid = person["zid"]?.toString(10) ?: ""
        selectedZid.value = zid
        // The payload has zid, realName and name. Each value is "" when the field is missing on
        // the person.
        uni__emit(eventName.value, _uO("zid" to zid, "realName" to (person["realName"]?.toString(10) ?: ""), "name" to (person["name"]?.toString(10) ?: "")))
        uni_navigateBack(null)
      }
      val onLetterSelected = fun(letter: String){
        // Highlights the tapped letter right away, before any scroll event changes it.
        activeLetter.value = letter
        scrollIntoView.value = "section-" + letter
        // Clearing the binding after 100 ms means a later tap on the same letter changes the bound
        // value again, so the view scrolls again.
        setTimeout(fun(){
          scrollIntoView.value = ""
        }, 100)
      }
      // Estimates which section is at the top from fixed header and row heights
      val onScroll = fun(e: UniScrollEvent){
        // Section positions are estimated from fixed sizes instead of being measured.
        val scrollTop = e.detail.scrollTop
        // Holds the estimated top offset of section i, as the sum of the heights of all earlier
        // sections.
        var currentTop: Number = 0
        var i: Number = 0
        while (i < groups.value.length) {
          val group = groups.value[i]
          val personCount: Number = if (group.list != null) {
            group.list.length
          } else {
            0
          }
          // The estimate uses 40 for the header and 68 for each row. Example: A with 2 people is
          // 176 tall and B with 3 people is 244. A scrollTop of 200 is past 176 but below 420, so
          // B becomes active. A scrollTop past the total leaves activeLetter unchanged.
          val sectionHeight: Number = 40 + personCount * 68
          if (scrollTop < currentTop + sectionHeight) {
            activeLetter.value = group.letter
            break
          }
          currentTop = currentTop + sectionHeight
          i++
        }
      }
      // Sets loading around the request. The empty-state tip only shows once loading is false
      // again. Any failure is logged and shown as a toast, and groups keeps its previous value.
      fun gen_getPersonList_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          loading.value = true
          try {
            val res = await(post("user/selectRoleList", params.value))
            // A response without userList is treated as an empty array.
            val userList = (res as UTSJSONObject)["userList"] as UTSArray<Any>? ?: UTSArray()
            // An empty list leaves groups untouched rather than clearing it.
            if (userList.length > 0) {
              groupByPinyin(userList)
            }
          } catch (e: Throwable) {
            console.error("获取人员列表失败:", e)
            uni_showToast(ShowToastOptions(title = "获取数据失败", icon = "none"))
          } finally {
            loading.value = false
          }
        })
      }
      // A function reference, so loadData can await the returned promise.
      val getPersonList = ::gen_getPersonList_fn
      // Order matters: the user is fetched first so userCode exists before it is written into
      // params. The request itself is only sent at the end.
      fun gen_loadData_fn(options: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val usertemp = await(getUser())
          if (usertemp != null) {
            val user = usertemp as UTSJSONObject
            // zid and userCode are read with !!, so a user object missing either field makes the
            // cast throw. zid is stored in userId.
            val zid = user["zid"]!!.toString(10)
            val code = user["userCode"]!!.toString(10)
            userId.value = if (zid == "") {
              ""
            } else {
              zid
            }
            userCode.value = if (code == "") {
              ""
            } else {
              code
            }
          }
          params.value["userCode"] = userCode.value
          // Only the first page of up to 100 people is requested; there is no paging beyond it.
          params.value["pageSize"] = 100
          params.value["pageNo"] = 1
          val optionsTemp = options as UTSJSONObject
          val role = optionsTemp["roleCode"]?.toString(10) ?: ""
          val type = optionsTemp["type"]?.toString(10) ?: ""
          val eventNameParam = optionsTemp["eventName"]?.toString(10) ?: ""
          if (eventNameParam != "") {
            eventName.value = eventNameParam
          }
          // roleCode takes precedence. type is sent only when no roleCode is given, and then it
          // may be "". With a roleCode, params has no type, so render falls into the
          // non-technician branches.
          if (role != "") {
            params.value["roleCode"] = role
          } else {
            params.value["type"] = type
          }
          // Returning getPersonList's promise means loadData finishes only after the list has
          // loaded.
          return@w getPersonList()
        })
      }
      val loadData = ::gen_loadData_fn
      onLoad(fun(options){
        // The page options from navigation supply roleCode, type and eventName.
        loadData(options)
      })
      return fun(): Any? {
        return _cE("view", _uM("class" to "container"), _uA(
          _cE("view", _uM("class" to "nav-bar"), _uA(
            _cE("view", _uM("class" to "nav-left", "onClick" to onBack), _uA(
              _cE("image", _uM("class" to "back-icon", "src" to "/static/chevron_left.png"))
            )),
            if (params.value["type"] != "technician") {
              // The title and the right-hand button both depend on whether type is "technician".
              // In technician mode a different title shows, and a placeholder takes the place of
              // the all button, so onAllBack cannot be reached there.
              _cE("text", _uM("key" to 0, "class" to "nav-title"), "选择人员")
            } else {
              _cE("text", _uM("key" to 1, "class" to "nav-title"), "选择技术员")
            },
            if (params.value["type"] != "technician") {
              // The right-hand button keeps the title centred against nav-left's width of 60, and
              // the placeholder keeps the same 60 width.
              _cE("view", _uM("key" to 2, "class" to "nav-right", "onClick" to onAllBack), _uA(
                _cE("text", _uM("class" to "nav-right-text"), "全部")
              ))
            } else {
              _cE("view", _uM("key" to 3, "class" to "nav-right-placeholder"))
            }
          )),
          _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "scroll-into-view" to scrollIntoView.value, "onScroll" to onScroll), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(groups.value, fun(group, sectionIndex, renderIndex, cached): Any {
              return _cE("view", _uM("key" to group.letter, "id" to ("section-" + group.letter)), _uA(
                _cE("view", _uM("class" to "section-header"), _uA(
                  _cE("text", _uM("class" to "section-title"), _tD(group.letter), 1)
                )),
                _cE("view", _uM("class" to "person-list"), _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(group.list, fun(person, itemIndex, personRenderIndex, personCached): Any {
                    // The last row of each section gets person-item-last, which removes its bottom
                    // border. A tap passes both indexes on to onPersonSelected.
                    return _cE("view", _uM("class" to _nC(_uA("person-item", _uM("person-item-last" to numberEquals(itemIndex, group.list.length - 1)))), "key" to itemIndex, "onClick" to fun(){
                      onPersonSelected(sectionIndex, itemIndex)
                    }
                    ), _uA(
                      _cE("view", _uM("class" to "person-avatar"), _uA(
                        _cE("text", _uM("class" to "avatar-text"), _tD(getFirstChar(getPersonName(person))), 1)
                      )),
                      _cE("view", _uM("class" to "person-info"), _uA(
                        _cE("text", _uM("class" to "person-name"), _tD(getPersonName(person)), 1),
                        _cE("text", _uM("class" to "person-department"), _tD(getPersonDepartment(person)), 1)
                      )),
                      if (getPersonZid(person) == selectedZid.value) {
                        // The check mark is shown on any row whose zid equals selectedZid.
                        _cE("view", _uM("key" to 0, "class" to "check-icon"), _uA(
                          _cE("image", _uM("class" to "check-img", "src" to "/static/check.png"))
                        ))
                      } else {
                        // A comment node takes the branch's place when the check mark is not
                        // shown.
                        _cC("v-if", true)
                      }
                    ), 10, _uA(
                      "onClick"
                    ))
                  }
                  ), 128)
                ))
              ), 8, _uA(
                "id"
              ))
            }
            ), 128),
            if (isTrue(numberEquals(groups.value.length, 0) && !loading.value)) {
              // Shown only once loading has finished and no groups exist. A failed request
              // followed by an empty groups list also lands here.
              _cE("view", _uM("key" to 0, "class" to "empty-tip"), _uA(
                _cE("text", _uM("class" to "empty-text"), "暂无人员数据")
              ))
            } else {
              _cC("v-if", true)
            }
          ), 40, _uA(
            "scroll-into-view"
          )),
          _cE("view", _uM("class" to "index-bar"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(groups.value, fun(group, sectionIndex, renderIndex, cached): Any {
              // The index bar loops over the same groups as the list, so it shows only letters
              // that have people. A letter gets the active class when it equals activeLetter.
              return _cE("view", _uM("class" to "index-item", "key" to group.letter, "onClick" to fun(){
                onLetterSelected(group.letter)
              }
              ), _uA(
                _cE("text", _uM("class" to _nC(_uA("index-text", _uM("active" to (activeLetter.value == group.letter))))), _tD(group.letter), 3)
              ), 8, _uA(
                "onClick"
              ))
            }
            ), 128)
          ))
        ))
      }
    }

    // Built lazily from styles0 the first time it is read.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Class style table. index-text has a base entry plus an ".active" variant, which the
        // index bar applies to the current letter.
        return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f5f5", "flexDirection" to "column")), "nav-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 40, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "backgroundColor" to "#ffffff")), "nav-left" to _pS(_uM("width" to 60, "height" to 36, "display" to "flex", "alignItems" to "center")), "back-icon" to _pS(_uM("marginTop" to 10, "marginLeft" to -50, "width" to 20, "height" to 20)), "nav-title" to _pS(_uM("fontSize" to 16, "color" to "#191636", "fontWeight" to 500)), "nav-right" to _pS(_uM("width" to 60, "height" to 36, "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end")), "nav-right-text" to _pS(_uM("fontSize" to 14, "color" to "#006CFF")), "nav-right-placeholder" to _pS(_uM("width" to 60, "height" to 36)), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "section-header" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "backgroundColor" to "#f5f5f5")), "section-title" to _pS(_uM("fontSize" to 12, "color" to "#999AA8", "fontWeight" to 600)), "person-list" to _pS(_uM("backgroundColor" to "#ffffff")), "person-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 15, "paddingBottom" to 12, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderBottomWidth" to 0.5, "borderBottomColor" to "#eeeeee")), "person-item-last" to _pS(_uM("borderBottomWidth" to 0, "borderBottomColor" to "rgba(0,0,0,0)")), "person-avatar" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "backgroundColor" to "#006CFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12)), "avatar-text" to _pS(_uM("fontSize" to 18, "color" to "#ffffff", "fontWeight" to 500)), "person-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "person-name" to _pS(_uM("fontSize" to 15, "color" to "#191636", "fontWeight" to 500)), "person-department" to _pS(_uM("fontSize" to 13, "color" to "#999999", "marginTop" to 4)), "check-icon" to _pS(_uM("width" to 20, "height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "check-img" to _pS(_uM("width" to 16, "height" to 16)), "index-bar" to _pS(_uM("position" to "fixed", "right" to 0, "top" to "50%", "transform" to "translateY(-50%)", "paddingTop" to 10, "paddingRight" to 5, "paddingBottom" to 10, "paddingLeft" to 5, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "zIndex" to 100)), "index-item" to _pS(_uM("width" to 20, "height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "index-text" to _uM("" to _uM("fontSize" to 11, "color" to "#006CFF", "fontWeight" to 500), ".active" to _uM("color" to "#FF5A62", "fontWeight" to 700)), "empty-tip" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 60, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    // The page declares no props, emits, injects or child components.
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
