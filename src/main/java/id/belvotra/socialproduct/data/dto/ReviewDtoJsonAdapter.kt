/*
 * Converts a review to and from a JSON object with Moshi. Reading walks the object once and hands
 * each known key's value to a delegate adapter for its type. It records which of the five
 * properties appeared in a bit mask. If all five appeared, it calls the plain constructor.
 * Otherwise it passes the mask to a defaults-aware constructor, which is found by reflection and
 * cached in constructorRef.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewDto>() {

    /**
     * The position of each key in this list is the number selectName returns, so the order must
     * match the when branches in fromJson. The leader_profile key feeds the briteRia property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text_content",
        "leader_profile",
        "images",
        "badge_label",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val briteRiaAdapter: JsonAdapter<BriteRiaDto?> = moshi.adapter(BriteRiaDto::class.java, emptySet(), "briteRia")

    private val imagesAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(), "images")

    /**
     * Volatile lets a constructor found on one thread be seen by other threads; a race at worst
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReviewDto)"

    override fun fromJson(reader: JsonReader): ReviewDto {
        var id: String? = null
        var textContent: String? = null
        var briteRia: BriteRiaDto? = null
        var images: List<ImageDto>? = null
        var badgeLabel: String? = null

        reader.beginObject()

        // Each property read clears its bit; bits still set mark properties left to their defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            // A key seen twice is read twice, and the later value wins. A JSON null still clears
            // the property's bit, so an explicit null replaces a default while an absent key does
            // not.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    textContent = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    briteRia = briteRiaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    badgeLabel = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The five low bits all being cleared means every key was present. Reading only id and
        // images instead leaves the mask at 0xfffffff6 and takes the other path.
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        if (mask == 0xffff_ffe0.toInt()) {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            return ReviewDto(
                /* id = */ id,
                /* textContent = */ textContent,
                /* briteRia = */ briteRia,
                /* images = */ images,
                /* badgeLabel = */ badgeLabel
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the five properties followed by the int mask and the marker
                // type. The lookup runs only the first time a default is needed.
                localConstructor = ReviewDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        BriteRiaDto::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            }
            // Each set bit in mask makes the constructor use that property's declared default
            // instead of the value passed; the marker argument is null.
            return localConstructor.newInstance(
                /* id = */ id,
                /* textContent = */ textContent,
                /* briteRia = */ briteRia,
                /* images = */ images,
                /* badgeLabel = */ badgeLabel,
                /* mask = */ mask,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text_content")
        stringAdapter.toJson(writer, value_.textContent)
        writer.name("leader_profile")
        briteRiaAdapter.toJson(writer, value_.briteRia)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("badge_label")
        stringAdapter.toJson(writer, value_.badgeLabel)
        writer.endObject()
    }
}
