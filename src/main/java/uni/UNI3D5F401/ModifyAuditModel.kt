/*
 * Parses one audit record for a modification, reading the audit date as a number and the other
 * fields, including modifyCode and uid, as strings, each copied from its same-named key when the
 * lookup is not null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ModifyAuditModel {
	/**
	 * Stays 0 when the auditDate lookup returns null.
	 */
	open var auditDate: Number = 0;

	open var auditRemarks: String = "";

	open var auditSource: String = "";

	open var auditStatus: String = "";

	/**
	 * Read from its own key, since nothing here derives it from auditStatus.
	 */
	open var auditStatusStr: String = "";

	open var auditUser: String = "";

	open var auditVouchers: String = "";

	open var modifyCode: String = "";

	open var uid: String = "";


	companion object {
		fun fromJson(json: UTSJSONObject): ModifyAuditModel {
			return JsonUtils.toModel(json,
				{ ModifyAuditModel() },
				{ item, model ->

					item.getNumber("auditDate")?.let { value ->
						model.auditDate = value
					}

					item.getString("auditRemarks")?.let { value ->
						model.auditRemarks = value
					}

					item.getString("auditSource")?.let { value ->
						model.auditSource = value
					}

					item.getString("auditStatus")?.let { value ->
						model.auditStatus = value
					}

					item.getString("auditStatusStr")?.let { value ->
						model.auditStatusStr = value
					}

					item.getString("auditUser")?.let { value ->
						model.auditUser = value
					}

					item.getString("auditVouchers")?.let { value ->
						model.auditVouchers = value
					}

					item.getString("modifyCode")?.let { value ->
						model.modifyCode = value
					}

					item.getString("uid")?.let { value ->
						model.uid = value
					}
				});
		}
	}
}
