/*
 * Converts the refresh reply between JSON and the data class with Moshi, handing the nested
 * "result" object to the adapter Moshi supplies for Result. fromJson walks the object's keys and
 * records in a bitmask which properties appeared. It then calls the plain constructor, or, when
 * something was absent, the constructor Kotlin provides for default arguments, which is found by
 * reflection once and cached in constructorRef. toJson always writes the single "result" key.
 */
package id.belvotra.authentication.data.dto.mapanauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse.Result
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelvotraAuthRefreshAccessTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelvotraAuthRefreshAccessTokenResponse>() {
    
    /**
     * selectName returns a key's index in this list, or -1 for a key that is not in it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("result")

    val resultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(), "result")
    @Volatile
    var constructorRef: Constructor<BelvotraAuthRefreshAccessTokenResponse>? = null

    override fun fromJson(reader: JsonReader): BelvotraAuthRefreshAccessTokenResponse? {
        reader.beginObject()
        var result: Result? = null
        // A set bit means the matching property has not been read and should take its default. Bit
        // 0 stands for result.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Clearing bit 0 turns the mask from -1 into -2, even when the JSON value is
                    // null.
                    result = resultAdapter.fromJson(reader);  mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // selectName does not consume an unknown key, so both its name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        return if (mask0 == -2) {
            BelvotraAuthRefreshAccessTokenResponse(result)
        } else {
            // A missing "result" leaves the mask at -1. The mask is passed to this constructor so
            // that Kotlin applies the default for each set bit, and the trailing null fills its
            // marker parameter.
            val localConstructor: Constructor<BelvotraAuthRefreshAccessTokenResponse> = this.constructorRef ?:
            BelvotraAuthRefreshAccessTokenResponse::class.java.getDeclaredConstructor(Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(result, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BelvotraAuthRefreshAccessTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BelvotraAuthRefreshAccessTokenResponse)"
    }
}
