/*
 * Holds one selectable device definition read from a JSON object. fromJson gives JsonUtils.toModel
 * a factory for an empty instance and a lambda that copies each key onto it. Whenever a getter
 * returns null, the field gets 0, false or an empty string instead.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

class SelectDeviceDefineModel {
    public var choiceNum : Number = 0;
    public var code : String = "";
    public var isCheck : Boolean = false;
    public var name : String = "";
    public var pic : String = "";
    public var sort : Number = 0;
    public var status : String = "";
    public var type : String = "";
    public var uid : String = "";
    
    companion object {
        fun fromJson(json : UTSJSONObject) : SelectDeviceDefineModel {
            return JsonUtils.toModel<SelectDeviceDefineModel>(json, { ->
                SelectDeviceDefineModel()
            }, { o, m ->
                m.choiceNum = o.getNumber("choiceNum") ?: 0
                m.code = o.getString("code") ?: ""
                // isCheck falls back to false, so an object without that key reads as unchecked.
                m.isCheck = o.getBoolean("isCheck") ?: false
                m.name = o.getString("name") ?: ""
                m.pic = o.getString("pic") ?: ""
                m.sort = o.getNumber("sort") ?: 0
                m.status = o.getString("status") ?: ""
                m.type = o.getString("type") ?: ""
                m.uid = o.getString("uid") ?: ""
            })
        }
    }
}
