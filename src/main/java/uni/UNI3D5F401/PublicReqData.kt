/*
 * Response wrapper carrying msg, code and data, each marked @JsonNotNull.
 */
package uni.UNI3D5F401

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class PublicReqData (@JsonNotNull var msg: String
    , @JsonNotNull var code: Number
    , @JsonNotNull var data: String) : UTSObject()
