/*
 * Shared helpers for the model fromJson methods: toModel fills a new model from the creator
 * through the mapping callback and returns it, and toList maps each element of one array key.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JsonUtils {
    companion object {
        fun <T> toModel(json: UTSJSONObject, creator: () -> T, mapping: (item: UTSJSONObject, model: T) -> Unit): T {
            val model = creator()
            mapping(json, model)
            return model
        }

        fun <T> toList(json: UTSJSONObject, key: String, itemCreator: (UTSJSONObject) -> T): UTSArray<T> {
            // Returned empty when the value is null or empty, and each element must be a
            // UTSJSONObject.
            val array = UTSArray<T>()
            (json.get(key) as UTSArray<*>?)?.let { rawArray ->
                if (!rawArray.isEmpty()) {
                    rawArray.forEach { item ->
                        array.push(itemCreator(item as UTSJSONObject))
                    }
                }
            }
            return array
        }
    }
}
