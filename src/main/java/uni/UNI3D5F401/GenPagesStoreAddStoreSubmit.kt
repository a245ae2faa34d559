/*
 * Packages the page's form state as a callable. It holds reactive references to location, tenant,
 * lease and image-list fields, plus two helper functions. Each invocation passes all of them,
 * unchanged and in constructor order, to a shared submit routine on GenPagesStoreAddStore and
 * returns its promise.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The fields hold Ref wrappers rather than plain strings and arrays, so the routine receives the
 * containers themselves and not values copied when this object was built.
 */
internal class GenPagesStoreAddStoreSubmit(internal val cityCode: Ref<String>, internal val toast: KFunction<Unit>, internal val districtCode: Ref<String>, internal val townCode: Ref<String>, internal val countryCode: Ref<String>, internal val area: Ref<String>, internal val userName: Ref<String>, internal val mobilePhone: Ref<String>, internal val startLeaseDate: Ref<String>, internal val leaseTerm: Ref<String>, internal val paymentMethod: Ref<String>, internal val monthRent: Ref<String>, internal val frontNet: Ref<UTSArray<String>>, internal val backNet: Ref<UTSArray<String>>, internal val handNet: Ref<UTSArray<String>>, internal val contractNet: Ref<UTSArray<String>>, internal val userId: Ref<String>, internal val cityName: Ref<String>, internal val districtName: Ref<String>, internal val townName: Ref<String>, internal val countryName: Ref<String>, internal val deposit: Ref<String>, internal val freeRent: Ref<String>, internal val netJoined: KFunction<String>):() -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesStoreAddStore.setupLambda38GenSubmitFn(cityCode, toast, districtCode, townCode, countryCode, area, userName, mobilePhone, startLeaseDate, leaseTerm, paymentMethod, monthRent, frontNet, backNet, handNet, contractNet, userId, cityName, districtName, townName, countryName, deposit, freeRent, netJoined)
    }
}
