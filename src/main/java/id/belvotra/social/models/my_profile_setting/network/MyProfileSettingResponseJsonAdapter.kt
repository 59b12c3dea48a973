/*
 * Reads and writes MyProfileSettingResponse as JSON. It hands the settings array to a
 * List<SettingNode> adapter obtained from Moshi. fromJson requires a non-null settings key and
 * skips every other key, and toJson writes only that key.
 */
package id.belvotra.social.models.my_profile_setting.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// Generated JSON adapter for MyProfileSettingResponse.
@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class MyProfileSettingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyProfileSettingResponse>() {
  /**
   * Index 0 from selectName means settings, and any unlisted name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * The adapter is resolved once, when this adapter is built. The settingNodes label names the
   * property in Moshi's errors.
   */
  private val listOfSettingNodeAdapter: JsonAdapter<List<SettingNode>> =
      moshi.adapter(newParameterizedType(List::class.java, SettingNode::class.java), emptySet(),
      "settingNodes")

  override fun toString(): String = "GeneratedJsonAdapter(MyProfileSettingResponse)"

  override fun fromJson(reader: JsonReader): MyProfileSettingResponse {
    var settingNodes: List<SettingNode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here, while an absent key is only caught after the loop.
          settingNodes = listOfSettingNodeAdapter.fromJson(reader) ?: throw unexpectedNull("settingNodes",
              "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole nested value, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If settings appears twice, each read overwrites settingNodes and the last one wins.
    return MyProfileSettingResponse(
        settingNodes = settingNodes ?: throw missingProperty("settingNodes", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyProfileSettingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    listOfSettingNodeAdapter.toJson(writer, value_.settingNodes)
    writer.endObject()
  }
}
