package analytics

import com.google.gson.reflect.TypeToken

/** Gson's type of an event's stored device properties: a map of names to values. */
class DevicePropertiesTypeToken : TypeToken<Map<String, String>>()
