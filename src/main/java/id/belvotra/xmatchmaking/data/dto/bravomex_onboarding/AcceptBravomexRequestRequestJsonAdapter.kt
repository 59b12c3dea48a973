/*
 * Reads and writes AcceptBravomexRequestRequest as a JSON object with one recognised key,
 * is_participation_confirmed. Both directions share the options and booleanAdapter fields, which
 * are built once from the Moshi instance. fromJson matches each key against the prebuilt options,
 * decodes the value with the primitive boolean adapter, and builds the object only after the
 * closing brace is consumed. toJson writes that same single key.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex_onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptBravomexRequestRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AcceptBravomexRequestRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_participation_confirmed")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isParticipationConfirmed")

  override fun fromJson(reader: JsonReader): AcceptBravomexRequestRequest {
    // Stays null until the key is read, so a missing key is detected after the loop; if the key
    // repeats, the last value wins.
    var isParticipationConfirmed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only option, so selectName yields 0 or -1; an explicit null, as in
        // {"is_participation_confirmed": null}, throws rather than being stored.
        0 -> isParticipationConfirmed =
            booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isParticipationConfirmed",
                "is_participation_confirmed", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {"other": 1} skips "other" and arrives here still null, so missingProperty is
    // thrown.
    return AcceptBravomexRequestRequest(
        isParticipationConfirmed = isParticipationConfirmed ?: throw
            Util.missingProperty("isParticipationConfirmed", "is_participation_confirmed",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcceptBravomexRequestRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_participation_confirmed")
    booleanAdapter.toJson(writer, value_.isParticipationConfirmed)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AcceptBravomexRequestRequest").append(')')
    }
}
