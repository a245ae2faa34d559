/*
 * Copies code, msg and data from a PublicReqData into mutable fields at construction.
 */
package uni.UNI3D5F401

/**
 * 公用返回数据模型
 */
class PublicReqDataModel(model: PublicReqData){
    /**
     * 状态码
     */
    var code:Number = 0

    /**
     * 消息
     */
    var msg:String = ""

    /**
     * 内容
     */
    var data:String = ""
    init {
        code = model.code
        msg = model.msg
        data = model.data
    }
}
