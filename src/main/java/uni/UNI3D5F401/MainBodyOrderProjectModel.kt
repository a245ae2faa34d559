/*
 * Parses a project's payment summary into total, pending and received amounts as numbers, a name,
 * and a list of payment items that JsonUtils.toList builds with PaymentItemModel.fromJson.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MainBodyOrderProjectModel {
	open var totalAmount: Number = 0;

	open var pendingPayment: Number = 0;

	open var name: String = "";

	open var receivedPayment: Number = 0;

	open var list: UTSArray<PaymentItemModel> = UTSArray<PaymentItemModel>();


	companion object {
		fun fromJson(json: UTSJSONObject): MainBodyOrderProjectModel {
			return JsonUtils.toModel(json,
				{ MainBodyOrderProjectModel() },
				{ item, model ->

					item.getNumber("totalAmount")?.let { value ->
						model.totalAmount = value
					}

					item.getNumber("pendingPayment")?.let { value ->
						model.pendingPayment = value
					}

					item.getString("name")?.let { value ->
						model.name = value
					}

					item.getNumber("receivedPayment")?.let { value ->
						model.receivedPayment = value
					}
					// Unlike the fields above, list is always replaced, and it gets an empty array
					// when the key is null or empty.
					model.list = JsonUtils.toList(item, "list") { PaymentItemModel.fromJson(it) }
				});
		}
	}
}
