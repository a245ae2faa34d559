// Stand-in for uts.sdk.modules.DCloudUniLocation (uni.getLocation options and result of the uni-app x runtime).
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.UniError

typealias IGetLocationFail = UniError

class GetLocationOptions(
    var provider: String? = null,
    var type: String? = "wgs84",
    var altitude: Boolean? = false,
    var geocode: Boolean? = false,
    var highAccuracyExpireTime: Number? = 3000,
    var isHighAccuracy: Boolean? = false,
    var success: ((GetLocationSuccess) -> Unit)? = null,
    var fail: ((IGetLocationFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
class GetLocationSuccess(var latitude: Number, var longitude: Number, var speed: Number = 0, var accuracy: Number = 0, var altitude: Number = 0, var verticalAccuracy: Number = 0, var horizontalAccuracy: Number = 0, var address: Any? = null)
