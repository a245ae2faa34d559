/*
 * Collects list query filters and paging, then flattens them with toJson into a UTSJSONObject
 * whose keys equal the property names. Callers set the properties they need on a new instance
 * before calling toJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * BodyListParams 参数模型
 *
 * 提供将请求参数转换为 UTSJSONObject 的方法。
 */
open class BodyListParams (

) {
    open var depth: String = ""

    open var depthEnd: String = ""

    open var wideFaceEnd: String = ""

    open var wideFace: String = ""

    /**
     * 每页显示几个，默认为空
     */
    open var pageSize: String = ""


    /**
    * 页码1
    */
    open var pageNo: Number = 1

    open var drawingType: String = ""

    /**
     * 楼层类型
     */
    open var floor: String = ""

    open var customerId: String = ""

    open var isPush: String = ""

    open var userId: String = ""

    /**
    * 房间个数
    */
    open var roomNum: String = ""

    /**
     * 厅个数
     */
    open var hallNum: String = ""

    /**
     * 卫个数
     */
    open var toiletNum: String = ""

    /**
     * 风格参数
     */
    open var style: String = ""

    /**
     * 搜索
     */
    open var searchKey: String = ""

    // 构造时再经由各属性的 setter 写入默认值
    init {
        // This block is declared after every property, so it runs after their initializers. These
        // are the values a new instance starts with: pageNo is 1 and every string is empty.
        depth = ""
        depthEnd = ""
        wideFaceEnd = ""
        wideFace = ""
        pageSize = ""
        pageNo = 1
        drawingType = ""
        floor = ""
        customerId = ""
        isPush = ""
        userId = ""
        roomNum = ""
        hallNum = ""
        toiletNum = ""
        style = ""
        searchKey = ""
    }

    /**
     * 将当前对象转换为 UTSJSONObject。
     *
     * @return 以字段驼峰命名封装的 JSON 对象。
     */
    open fun toJson(): UTSJSONObject {
        // Every property is written, empty ones included, so a fresh instance yields 16 keys:
        // pageNo as the number 1 and 15 empty strings. A new property needs its own pair here or
        // it is not sent.
        return _uO(
            "depth" to depth,
            "depthEnd" to depthEnd,
            "wideFaceEnd" to wideFaceEnd,
            "wideFace" to wideFace,
            "pageSize" to pageSize,
            "pageNo" to pageNo,
            "drawingType" to drawingType,
            "floor" to floor,
            "customerId" to customerId,
            "isPush" to isPush,
            "userId" to userId,
            "roomNum" to roomNum,
            "hallNum" to hallNum,
            "toiletNum" to toiletNum,
            "style" to style,
            "searchKey" to searchKey,
        )
    }
}
