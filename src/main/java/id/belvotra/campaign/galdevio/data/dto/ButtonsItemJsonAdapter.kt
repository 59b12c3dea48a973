/*
 * Reads and writes ButtonsItem JSON. selectName maps each key to a when branch, two String
 * adapters from Moshi cover the nullable and required fields, and the object is constructed only
 * after endObject. Each required field is checked twice: once for an explicit JSON null inside the
 * loop, and once for absence after it.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ButtonsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonsItem>() {
  /**
   * The index order matches the when branches in fromJson, so share_text is 0 and action_url is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("share_text", "visibility",
      "button_type", "button_text", "link_type", "action_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareText")

  /**
   * This non-null adapter is used by visibility, button_type and button_text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "visibility")

  public override fun fromJson(reader: JsonReader): ButtonsItem {
    var shareText: String? = null
    var visibility: String? = null
    var buttonType: String? = null
    var buttonText: String? = null
    var linkType: String? = null
    var actionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shareText = nullableStringAdapter.fromJson(reader)
        // The two names passed to unexpectedNull are the Kotlin property and the JSON key, so an
        // error for button_type reports both buttonType and button_type.
        1 -> visibility = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("visibility", "visibility", reader)
        2 -> buttonType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonType", "button_type", reader)
        3 -> buttonText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonText", "button_text", reader)
        4 -> linkType = nullableStringAdapter.fromJson(reader)
        5 -> actionUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"button_type":"x","button_text":"y"} gets through the loop but throws
    // missingProperty for visibility here. Unknown keys such as "color" are skipped and never
    // cause a failure.
    return ButtonsItem(
        shareText = shareText,
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
            reader),
        buttonType = buttonType ?: throw Util.missingProperty("buttonType", "button_type",
            reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text",
            reader),
        linkType = linkType,
        actionUrl = actionUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: ButtonsItem?) {
    // Null is rejected rather than written, so a nullable slot must wrap this adapter with
    // nullSafe.
    if (value== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("share_text")
    nullableStringAdapter.toJson(writer, value.shareText)
    writer.name("visibility")
    stringAdapter.toJson(writer, value.visibility)
    writer.name("button_type")
    stringAdapter.toJson(writer, value.buttonType)
    writer.name("button_text")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("link_type")
    nullableStringAdapter.toJson(writer, value.linkType)
    writer.name("action_url")
    nullableStringAdapter.toJson(writer, value.actionUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ButtonsItem").append(')') }
}
