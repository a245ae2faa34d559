/*
 * One entry of the price request's list, pairing two definition codes.
 */
package uni.UNI3D5F401

open class DetailGetBodyPriceParamsList {
    /**
     * bodyDefineCode
     */
    var defineCode: String = ""

    /**
     * 方案编码
     */
    var selectDefineCode: String = ""
}
