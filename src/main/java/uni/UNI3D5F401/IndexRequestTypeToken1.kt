/*
 * Wraps the type Any in a Gson TypeToken so it can be looked up at runtime.
 */
package uni.UNI3D5F401

import io.dcloud.uts.gson.reflect.TypeToken

class IndexRequestTypeToken1 : TypeToken<Any>()
