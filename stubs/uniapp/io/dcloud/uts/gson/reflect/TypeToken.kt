// Stand-in for io.dcloud.uts.gson.reflect.TypeToken of the uni-app x runtime: Gson's own
// TypeToken, so generated `object : TypeToken<T>() {}.type` captures T.
package io.dcloud.uts.gson.reflect

open class TypeToken<T> : com.google.gson.reflect.TypeToken<T>()
