/*
 * Parses one line of a modification's details, reading amount, amountType, content, modifyCode and
 * uid as strings from same-named keys, and a lookup that returns null keeps the empty default.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject

open class ModifyDetailItemModel {
	/**
	 * Kept as text rather than a Number, so callers must convert it before any arithmetic.
	 */
	open var amount: String = "";

	open var amountType: String = "";

	open var content: String = "";

	open var modifyCode: String = "";

	open var uid: String = "";


	companion object {
		fun fromJson(json: UTSJSONObject): ModifyDetailItemModel {
			return JsonUtils.toModel(json,
				{ ModifyDetailItemModel() },
				{ item, model ->

					item.getString("amount")?.let { value ->
						model.amount = value
					}

					item.getString("amountType")?.let { value ->
						model.amountType = value
					}

					item.getString("content")?.let { value ->
						model.content = value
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
