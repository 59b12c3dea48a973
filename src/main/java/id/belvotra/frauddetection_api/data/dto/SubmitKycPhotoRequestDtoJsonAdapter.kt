/*
 * Maps SubmitKycPhotoRequestDto to and from a JSON object keyed selfie_image and ktp_image, using
 * one shared String adapter for both fields. fromJson records in a bitmask which keys arrived.
 * When both arrived it uses the plain constructor; otherwise it uses a cached reflective
 * constructor that fills in defaults for the missing fields. toJson writes both keys every time,
 * in a fixed order.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitKycPhotoRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitKycPhotoRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("selfie_image", "ktp_image")

    /**
     * Both fields are nullable Strings, so a single adapter serves selfieImage and ktpImage alike.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selfieImage")

    @Volatile
    private var constructorCache: Constructor<SubmitKycPhotoRequestDto>? = null

    override fun fromJson(reader: JsonReader): SubmitKycPhotoRequestDto {
        reader.beginObject()

        var selfieImage: String? = null
        var ktpImage: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    selfieImage = stringAdapter.fromJson(reader)
                    // Bit 0 stands for selfieImage.
                    mask = mask and 1.inv()
                }
                1 -> {
                    ktpImage = stringAdapter.fromJson(reader)
                    // Bit 1 stands for ktpImage; once both keys are seen, -1 and 1.inv() and
                    // 2.inv() gives -4.
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 shl 2 is -4, the value with bits 0 and 1 cleared, so this path requires both keys to
        // have been read.
        if (mask == -1 shl 2) {
            return SubmitKycPhotoRequestDto(
                selfieImage = selfieImage,
                ktpImage = ktpImage
            )
        }

        // With a key missing, for example only selfie_image giving mask -2, bit 1 is still set,
        // which tells this constructor to default ktpImage to null.
        val localConstructor = constructorCache ?: SubmitKycPhotoRequestDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorCache = it
        }

        return localConstructor.newInstance(selfieImage, ktpImage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SubmitKycPhotoRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selfie_image")
        stringAdapter.toJson(writer, value.selfieImage)
        writer.name("ktp_image")
        stringAdapter.toJson(writer, value.ktpImage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubmitKycPhotoRequestDto)"
    }
}
