/*
 * Gson TypeToken subclass that carries the type Any at runtime.
 */
package uni.UNI3D5F401

import io.dcloud.uts.gson.reflect.TypeToken

class IndexRequestTypeToken2 : TypeToken<Any>()
