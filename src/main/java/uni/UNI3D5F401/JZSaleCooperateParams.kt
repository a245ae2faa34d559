/*
 * Paged query parameters, defaulting to page 1 and a page size of "10".
 */
package uni.UNI3D5F401

open class JZSaleCooperateParams {
	open var userId:String = ""
	open var pageNo:Number = 1
	open var pageSize:String = "10"
	open var isBuy:String = ""
	open var searchKey:String = ""
}
