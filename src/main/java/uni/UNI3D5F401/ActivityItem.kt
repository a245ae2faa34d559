/*
 * Holds eight untyped activity fields as a reactive object. Each constructor argument seeds the
 * open property of the same name, and __v_create wraps this instance in an
 * ActivityItemReactiveObject whose overrides send reads and writes to the raw instance.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ActivityItem(
    activityType: Any? = null,
    createDate: Any? = null,
    createByUser: Any? = null,
    content: Any? = null,
    img: Any? = null,
    clockArea: Any? = null,
    pdf: Any? = null,
    name: Any? = null,

) : UTSReactiveObject() {
    open var activityType: Any? = activityType
    open var createDate: Any? = createDate
    open var createByUser: Any? = createByUser
    open var content: Any? = content
    open var img: Any? = img
    open var clockArea: Any? = clockArea
    open var pdf: Any? = pdf
    open var name: Any? = name
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActivityItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
