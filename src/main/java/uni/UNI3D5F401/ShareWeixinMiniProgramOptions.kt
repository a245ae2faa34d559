/*
 * Carries the options for sharing a WeChat mini program: four required strings marked JsonNotNull,
 * then three optional fields that default to null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShareWeixinMiniProgramOptions (@field:JsonNotNull open var title:String, @field:JsonNotNull open var ghId:String, @field:JsonNotNull open var path:String, @field:JsonNotNull open var imageUrl:String, open var webUrl:String?= null, open var mpType:Number?= null, open var scene:String?= null) : UTSObject()
