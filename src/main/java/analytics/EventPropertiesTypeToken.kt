package analytics

import com.google.gson.reflect.TypeToken

/** Gson's type of an event's stored properties: a list of name and value pairs. */
class EventPropertiesTypeToken : TypeToken<List<Pair<String, Any>>>()
