/*
 * Converts GmapsApiGeocodingByLatLngResponse to and from JSON, handling the three top-level keys
 * and passing each value to a field adapter taken from Moshi at construction. Reading walks the
 * object once and records in a bit mask which keys appeared. It then builds the object with the
 * primary constructor, or with the Kotlin default-argument constructor, found by reflection and
 * cached, when any key was absent. Writing emits the same three keys in a fixed order.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GmapsApiGeocodingByLatLngResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GmapsApiGeocodingByLatLngResponse>() {

    /**
     * The order sets the indexes selectName returns (0 plus_code, 1 results, 2 status), which the
     * when below depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plus_code", "results", "status")

    private val plusCodeAdapter: JsonAdapter<GmapsApiGeocodingByLatLngResponse.PlusCode?> =
        moshi.adapter(
            GmapsApiGeocodingByLatLngResponse.PlusCode::class.java,
            emptySet(),
            "plusCode"
        )

    private val resultsAdapter:
            JsonAdapter<List<GmapsApiGeocodingByLatLngResponse.ResultsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GmapsApiGeocodingByLatLngResponse.ResultsItem::class.java
            ),
            emptySet(),
            "results"
        )

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Looked up on first need; volatile so other threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<GmapsApiGeocodingByLatLngResponse>? = null

    override fun fromJson(
        reader: JsonReader
    ): GmapsApiGeocodingByLatLngResponse? {
        reader.beginObject()

        var plusCode: GmapsApiGeocodingByLatLngResponse.PlusCode? = null
        var results: List<GmapsApiGeocodingByLatLngResponse.ResultsItem?>? = null
        var status: String? = null

        // All bits start set, and each key that is read clears its own bit, so a bit still set
        // later means use that parameter's default.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    plusCode = plusCodeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt() // 1.inv()
                }
                1 -> {
                    results = resultsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt() // 2.inv()
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt() // 4.inv()
                }
            }
        }

        reader.endObject()

        // This value is -1 with bits 0 to 2 cleared, so all three keys were seen. If only status
        // was read, the mask is 0xFFFFFFFB and plusCode and results take their defaults.
        return if (mask == 0xFFFFFFF8.toInt()) {
            GmapsApiGeocodingByLatLngResponse(
                plusCode = plusCode,
                results = results,
                status = status
            )
        } else {
            val ctor = constructorRef
                ?: GmapsApiGeocodingByLatLngResponse::class.java.getDeclaredConstructor(
                    GmapsApiGeocodingByLatLngResponse.PlusCode::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Arguments are the three fields, the mask and a null marker, matching the looked-up
            // signature.
            val instance = ctor.newInstance(
                plusCode,
                results,
                status,
                mask,
                null
            )

            instance as GmapsApiGeocodingByLatLngResponse
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GmapsApiGeocodingByLatLngResponse?
    ) {
        // A null is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("plus_code")
        plusCodeAdapter.toJson(writer, value_.plusCode)

        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)

        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GmapsApiGeocodingByLatLngResponse)"
}
