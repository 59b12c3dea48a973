package id.belvotra.loginregister.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JsonAdapter for [BelvotraAuthNotesModel] class.
 */
class BelvotraAuthNotesModelJsonAdapter(moshi: Moshi) : JsonAdapter<BelvotraAuthNotesModel>() {
    /**
     * JSON names of the [BelvotraAuthNotesModel] properties.
     * Used when reading from JSON.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "input_otp_footer_notes_whatsapp",
            "input_otp_footer_notes_sms",
            "max_otp_limit_notes_whatsapp",
            "max_otp_limit_notes_sms",
            "input_otp_footer_notes_all",
        )

    /**
     * Adapter for the nullable String values.
     * Used for [BelvotraAuthNotesModel.inputOtpFooterNotesWhatsapp],
     * [BelvotraAuthNotesModel.inputOtpFooterNotesSms], [BelvotraAuthNotesModel.maxOtpLimitNotesWhatsapp],
     * [BelvotraAuthNotesModel.maxOtpLimitNotesSms] and [BelvotraAuthNotesModel.maxOtpLimitNotesAll] properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inputOtpFooterNotesWhatsapp")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BelvotraAuthNotesModel>? = null

    /**
     * Name of this adapter.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("BelvotraAuthNotesModel").append(')')
        }

    /**
     * Deserialize Json data into a [BelvotraAuthNotesModel].
     */
    override fun fromJson(reader: JsonReader): BelvotraAuthNotesModel {
        // All bits start set; bits 0 to 4 follow options order and each is cleared when its key is
        // read. With only the first two keys present, mask0 ends as 0xFFFFFFFC.
        var mask0 = -1
        var inputOtpFooterNotesWhatsapp: String? = null
        var inputOtpFooterNotesSms: String? = null
        var maxOtpLimitNotesWhatsapp: String? = null
        var maxOtpLimitNotesSms: String? = null
        var maxOtpLimitNotesAll: String? = null
		
		reader.beginObject()

        whileLoop@ while (reader.hasNext()) {
			// A repeated key overwrites the earlier value and clears the same bit again.
			when (reader.selectName(options)) {
				// Found item with name matching first element in the array
				0 -> {
					inputOtpFooterNotesWhatsapp = stringAdapter.fromJson(reader)
					// The bit is cleared even when the JSON value is null, so an explicit null
					// counts as supplied.
					mask0 = mask0 and 0x0000001.inv()
				}
				// Found item with name matching 2nd element in the array
				1 -> {
					inputOtpFooterNotesSms = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0000002.inv()
				}
				// Found item with name matching 3rd element in the array
				2 -> {
					maxOtpLimitNotesWhatsapp = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0000004.inv()
				}
				// Found item with name matching 4th element in the array
				3 -> {
					maxOtpLimitNotesSms = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0000008.inv()
				}
				// Found item with name matching 5th element in the array
				4 -> {
					maxOtpLimitNotesAll = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0000010.inv()
				}
				-1 -> {
					// Both calls are needed to drop an unknown key together with its whole value.
					reader.skipName()
					reader.skipValue()
				}

				else -> continue@whileLoop
			}
        }

        // After this, mask0 equals 0xFFFFFFE0 only when all five keys were read.
        reader.endObject()

        // Return the object created from parameters retrieved from the Json reader
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // Every property was present in the JSON, so the primary constructor is used
            return BelvotraAuthNotesModel(
                inputOtpFooterNotesWhatsapp,
                inputOtpFooterNotesSms,
                maxOtpLimitNotesWhatsapp,
                maxOtpLimitNotesSms,
                maxOtpLimitNotesAll,
            )

        } else {
			// Missing properties take their defaults through the synthetic defaults constructor
            var localConstructor = constructorRef

            // The reflective lookup happens only once; later calls reuse the cached constructor.
            if (localConstructor == null) {
				// Five Strings, an int mask and a DefaultConstructorMarker match the synthetic
				// constructor Kotlin emits for default parameters.
				localConstructor = BelvotraAuthNotesModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )

                constructorRef = localConstructor
            }

            // Each bit still set in mask0 makes that parameter take its default; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                inputOtpFooterNotesWhatsapp,
                inputOtpFooterNotesSms,
                maxOtpLimitNotesWhatsapp,
                maxOtpLimitNotesSms,
                maxOtpLimitNotesAll,
                mask0,
				null
            )
        }
    }

    /**
     * Serialize a [BelvotraAuthNotesModel] into Json format.
     *
     * @param writer the writer that receives the Json output.
     * @param value_ the object whose properties are written.
     */
    override fun toJson(writer: JsonWriter, value_: BelvotraAuthNotesModel?) {
        // A null object is rejected here; callers writing nullable values need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("input_otp_footer_notes_whatsapp")
        stringAdapter.toJson(writer, value_.inputOtpFooterNotesWhatsapp)

        writer.name("input_otp_footer_notes_sms")
        stringAdapter.toJson(writer, value_.inputOtpFooterNotesSms)

        writer.name("max_otp_limit_notes_whatsapp")
        stringAdapter.toJson(writer, value_.maxOtpLimitNotesWhatsapp)

        writer.name("max_otp_limit_notes_sms")
        stringAdapter.toJson(writer, value_.maxOtpLimitNotesSms)

        writer.name("input_otp_footer_notes_all")
        stringAdapter.toJson(writer, value_.maxOtpLimitNotesAll)

        writer.endObject()
    }
}
