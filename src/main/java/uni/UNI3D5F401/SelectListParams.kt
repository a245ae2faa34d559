/*
 * Holds the paging and filter values for a list request, with pageNo starting at 1.
 */
package uni.UNI3D5F401

class SelectListParams {
    public var owner : String = "";
    public var pageNo : Number = 1;
    public var pageSize : String = "";
    public var searchKey : String = "";
    public var type : String = "";
    public var userId : String = "";
    
}
