// Stand-in for uts.sdk.modules.DCloudUniLocation (uni.getLocation options and result of the uni-app x runtime).
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.UniError

class GetLocationOptions(
    var provider: String? = null,
    var type: String? = "wgs84",
    var geocode: Boolean? = false,
    var isHighAccuracy: Boolean? = false,
    var success: ((GetLocationSuccess) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class GetLocationSuccess(var latitude: Number, var longitude: Number, var accuracy: Number = 0, var address: Any? = null)
