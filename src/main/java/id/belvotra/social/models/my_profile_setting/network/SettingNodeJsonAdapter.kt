/*
 * Reads and writes SettingNode JSON objects using one adapter for required strings and one for
 * nullable strings. fromJson gathers each known key into a local variable and builds the node only
 * after endObject. It throws if id or display_text was null or never seen. toJson writes all six
 * keys in the same order as options.
 */
package id.belvotra.social.models.my_profile_setting.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// Generated JSON adapter for SettingNode.
@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class SettingNodeJsonAdapter(moshi: Moshi) : JsonAdapter<SettingNode>() {
  /**
   * Each key's position is its case number in fromJson's when, so reordering this list would send
   * values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_id", "display_text",
      "action", "url", "deeplink_url")

  /**
   * Both adapters come from the same String lookup, and the id and parentId labels only name
   * properties in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentId")

  override fun toString(): String = "GeneratedJsonAdapter(SettingNode)"

  override fun fromJson(reader: JsonReader): SettingNode {
    // Every variable starts null, so a required key that never appears is detected after the loop.
    var id: String? = null
    var parentId: String? = null
    var displayText: String? = null
    var action: String? = null
    var url: String? = null
    var deeplinkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"id": null} fails here with unexpectedNull, whereas omitting id fails
          // later with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        // An explicit null and an absent parent_id both leave parentId null, so the two cases end
        // up identical.
        1 -> parentId = nullableStringAdapter.fromJson(reader)
        2 -> {
          displayText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayText",
              "display_text", reader)
        }
        3 -> action = nullableStringAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        5 -> deeplinkUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so the reader has finished this object when
    // missingProperty is thrown.
    reader.endObject()
    return SettingNode(
        id = id ?: throw missingProperty("id", "id", reader),
        parentId = parentId,
        displayText = displayText ?: throw missingProperty("displayText", "display_text", reader),
        action = action,
        url = url,
        deeplinkUrl = deeplinkUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id and displayText go through stringAdapter because the data class declares them non-null.
    stringAdapter.toJson(writer, value_.id)
    writer.name("parent_id")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("display_text")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("deeplink_url")
    nullableStringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.endObject()
  }
}
