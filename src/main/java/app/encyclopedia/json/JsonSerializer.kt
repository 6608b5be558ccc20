package app.encyclopedia.json

import com.google.gson.Gson

/** Turns what the encyclopedia hands to its details screen into the JSON the screen reads back with Gson. */
class JsonSerializer {
    fun serialize(value: Any): String = Gson().toJson(value)
}
