/*
 * Carries the query fields for a paged cooperater list request, starting at page 1 with page size
 * "10".
 */
package uni.UNI3D5F401

open class JZCooperaterParams {
    /**
     * userId
     */
    var userId: String = ""
    /**
     * pageNo
     */
    var pageNo: Number = 1
    /**
     * pageSize
     */
    var pageSize: String = "10"
    /**
     * vipLevel
     */
    var vipLevel: String = ""
    /**
     * 筛选
     */
    var searchKey: String = ""

    /**
     * Runs after the property initializers and overwrites them, so a default changed only on the
     * property has no effect.
     */
    init {
        this.userId = ""
        this.pageNo = 1
        this.pageSize = "10"
        this.vipLevel = ""
        this.searchKey = ""
    }
}
