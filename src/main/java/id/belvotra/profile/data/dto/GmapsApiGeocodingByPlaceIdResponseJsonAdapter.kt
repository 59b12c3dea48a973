/*
 * Converts GmapsApiGeocodingByPlaceIdResponse to and from JSON for Moshi. Delegate adapters for
 * the results list and the status string are looked up once, when this adapter is built, and
 * reused on every call. fromJson reads the object key by key and records in a bit mask which keys
 * appeared. If a key was missing, it calls the Kotlin defaults constructor so that absent
 * properties take their declared defaults. toJson always writes both keys.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByPlaceIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GmapsApiGeocodingByPlaceIdResponse>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is results, 1 is status.
     */
    val options: JsonReader.Options = JsonReader.Options.of("results", "status")

    val resultsAdapter: JsonAdapter<List<GmapsApiGeocodingByPlaceIdResponse.ResultsItem>?> =
        moshi.adapter<List<GmapsApiGeocodingByPlaceIdResponse.ResultsItem>?>(
            Types.newParameterizedType(List::class.java, GmapsApiGeocodingByPlaceIdResponse.ResultsItem::class.java),
            emptySet(),
            "results"
        )

    val statusAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Caches the defaults constructor after the first lookup; two threads may both look it up and
     * each store an equivalent value, which does no harm.
     */
    @Volatile
    var constructorRef: Constructor<GmapsApiGeocodingByPlaceIdResponse>? = null

    override fun fromJson(reader: JsonReader): GmapsApiGeocodingByPlaceIdResponse {
        var results: List<GmapsApiGeocodingByPlaceIdResponse.ResultsItem?>? = null
        var status: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = resultsAdapter.fromJson(reader)
                    // Clears bit 0, so an object containing only results turns -1 into -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Keys not in options, such as an unexpected top-level field, are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 3.inv() is -4, meaning both bits are cleared; a body with only status leaves mask0 at -3
        // and takes the reflective branch.
        return if (mask0 == 3.inv()) {
            GmapsApiGeocodingByPlaceIdResponse(
                results = results,
                status = status
            )
        } else {
            val localConstructor: Constructor<GmapsApiGeocodingByPlaceIdResponse> =
                this.constructorRef ?: GmapsApiGeocodingByPlaceIdResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell Kotlin which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                results,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GmapsApiGeocodingByPlaceIdResponse?) {
        if (value == null) {
            // A null root value is refused here; wrapping this adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value.results as List<GmapsApiGeocodingByPlaceIdResponse.ResultsItem>?)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GmapsApiGeocodingByPlaceIdResponse)"
}
