package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes BelvotraBalance.BelvotraData, an object with a single required "account". Its value
 * is parsed by the BelvotraAccount adapter, so all of that adapter's null and missing-field rules
 * apply to the nested object.
 */
class BelvotraBalance_BelvotraDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvotraBalance.BelvotraData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account")

  private val belvotraAccountAdapter: JsonAdapter<BelvotraBalance.BelvotraAccount> =
      moshi.adapter<BelvotraBalance.BelvotraAccount>(
      BelvotraBalance.BelvotraAccount::class.java, emptySet(), "account")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BelvotraBalance.BelvotraData").append(')') }

  override fun fromJson(reader: JsonReader): BelvotraBalance.BelvotraData {
    reader.beginObject()
    var account: BelvotraBalance.BelvotraAccount? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null account throws at once. An absent one is reported after endObject.
        0 -> account = belvotraAccountAdapter.fromJson(reader) ?: throw unexpectedNull("account",
            "account", reader)
      }
    }
    reader.endObject()
    return BelvotraBalance.BelvotraData(
        account = account ?: throw missingProperty("account", "account", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BelvotraBalance.BelvotraData?) {
    // Only non-null values are accepted. Wrap the adapter with nullSafe() for nullable slots.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    belvotraAccountAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
