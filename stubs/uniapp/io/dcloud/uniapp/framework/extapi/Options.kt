// Stand-in for io.dcloud.uniapp.framework.extapi of the uni-app x runtime: the option types of
// the navigation APIs and of the app launch/show hooks.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject

/**
 * The uni-app x NavigateToOptions also takes animationType and animationDuration, which are absent
 * from this stub.
 */
class NavigateToOptions(
    var url: String,
    var events: Any? = null,
    var success: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
)
class ReLaunchOptions(
    var url: String,
    var success: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
)
class SwitchTabOptions(
    var url: String,
    var success: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
)
class NavigateBackOptions(
    var delta: Number? = 1,
    var success: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
)
class SetNavigationBarTitleOptions(
    var title: String,
    var success: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)? = null,
)
class OnLaunchOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject())
class OnShowOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject())
