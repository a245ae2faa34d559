/*
 * Holds a store area's name and code, both read as strings through jGetStr__7 from same-named
 * keys.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class JZStoreAreaModel {
	open var name: String = ""
	open var code: String = ""
	companion object{
		fun fromJson(json:UTSJSONObject):JZStoreAreaModel{
		var model = JZStoreAreaModel()
			model.name = jGetStr__7(json, "name")
			model.code = jGetStr__7(json, "code")
		 	return model
		}
	}
}
