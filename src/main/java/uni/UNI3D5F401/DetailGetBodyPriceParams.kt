/*
 * Request payload for the body-price query, which toJson turns into a UTSJSONObject.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DetailGetBodyPriceParams {
    fun toJson(): UTSJSONObject {
        // Fields are read when toJson is called, so set them first; the list goes in as the
        // UTSArray itself, with no toJson call per item.
        return _uO("userId" to userId, "totalArea" to totalArea, "bQuotationModelList" to bQuotationModelList, "discount" to discount)
    }

    /**
     * 用户id
     */
    var userId: String = ""

    /**
     * 总面积
     */
    var totalArea: String = ""

    /**
     * 毛坯模块列表
     */
    var bQuotationModelList: UTSArray<DetailGetBodyPriceParamsList> = UTSArray()

    /**
     * 折扣
     */
    var discount: String = ""
}
