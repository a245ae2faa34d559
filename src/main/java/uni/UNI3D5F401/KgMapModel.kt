/*
 * Holds a creator name, a process name and a numeric creation date, filled by fromJson from
 * same-named keys, where a lookup that returns null leaves the field at its default.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class KgMapModel {
	open var createBy: String = "";

	open var processName: String = "";

	open var createDate: Number = 0;

	companion object {
		fun fromJson(json: UTSJSONObject): KgMapModel {
			return JsonUtils.toModel(json,
				{ KgMapModel() },
				{ item, model ->

					item.getString("createBy")?.let { value ->
						model.createBy = value
					}

					item.getString("processName")?.let { value ->
						model.processName = value
					}

					item.getNumber("createDate")?.let { value ->
						model.createDate = value
					}
				});
		}
	}
}
