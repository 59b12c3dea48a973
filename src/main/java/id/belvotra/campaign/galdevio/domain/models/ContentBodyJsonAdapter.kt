/*
 * Converts ContentBody to and from a JSON object keyed index, resource_type, image_url, text and
 * text_list, with every property optional. fromJson records each value it meets and clears one bit
 * of a mask per key. The mask then picks construction: the plain constructor when all five keys
 * appeared, otherwise a cached, reflectively found constructor that fills in defaults for the keys
 * never seen. toJson writes all five keys in the same order.
 */
package id.belvotra.campaign.galdevio.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ContentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ContentBody>() {
    /**
     * Positions here are the numbers selectName returns for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "resource_type", "image_url", "text",
        "text_list")

    /**
     * Boxed Int type so a JSON null for index can be held as null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resourceType")

    private val textListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "textList")

    @Volatile
    private var constructorRef: Constructor<ContentBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContentBody)"

    @Suppress("NULLABILITY_ANNOTATION_MISMATCH")
    override fun fromJson(reader: JsonReader): ContentBody {
        var `index`: Int? = null
        var `resourceType`: String? = null
        var `imageUrl`: String? = null
        var `text`: String? = null
        var `textList`: List<String>? = null
        // Bits 0 to 4 match the five constructor parameters in declared order; each branch clears
        // its bit even when the value read is null, so an explicit null takes the place of the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `index` = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `resourceType` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    `imageUrl` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    `text` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Unlike the other fields, no null check is applied here.
                    `textList` = textListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. For {"index":2,"text":"a"} the mask is
        // -1 with bits 0 and 3 cleared, 0xfffffff6, so the else branch runs and resourceType,
        // imageUrl and textList get their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContentBody(
                `index` = `index`,
                `resourceType` = `resourceType`,
                `imageUrl` = `imageUrl`,
                `text` = `text`,
                `textList` = `textList`
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<ContentBody> = this.constructorRef ?:
            ContentBody::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed so that parameters whose bits remain set are replaced by
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                `index`,
                `resourceType`,
                `imageUrl`,
                `text`,
                `textList`,
                mask0,
                null
            )
        }
    }

    /**
     * A null ContentBody is rejected; null fields are passed to their adapters under the same keys
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: ContentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        nullableIntegerAdapter.toJson(writer, value_.`index`)
        writer.name("resource_type")
        nullableStringAdapter.toJson(writer, value_.`resourceType`)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.`imageUrl`)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.`text`)
        writer.name("text_list")
        textListAdapter.toJson(writer, value_.`textList`)
        writer.endObject()
    }
}
