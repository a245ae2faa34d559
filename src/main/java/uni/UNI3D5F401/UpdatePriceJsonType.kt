package uni.UNI3D5F401

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// Carries the UTSJSONObject type for JSON conversion while updating the price.
class UpdatePriceJsonType : TypeToken<UTSJSONObject>()
