/*
 * Holds query parameters for a paged store list request, starting at page 1 with a pageSize of
 * "10".
 */
package uni.UNI3D5F401

open class JZStoreListParams {
    open var userId: String = ""
    /**
     * pageNo is a Number while pageSize is a String, so the two are set in different forms.
     */
    open var pageNo: Number = 1
    open var pageSize: String = "10"
    open var districtCode: String = ""
    open var searchKey: String = ""

    constructor() {
        this.userId = ""
        this.pageNo = 1
        this.pageSize = "10"
        this.districtCode = ""
        this.searchKey = ""
    }
}
