/*
 * Converts BannerItem to and from JSON. fromJson matches each key against a fixed options table
 * and hands the value to a per-type adapter taken from the Moshi instance. It builds the object
 * only after the closing brace is read, and toJson writes all seven keys in a fixed order. One
 * nullable String adapter serves every optional string field, and two list adapters handle the
 * nested ButtonsItem and ContentBodyItem arrays.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BannerItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerItem>() {
  /**
   * The order of these names sets the index that selectName returns, and the when branches in
   * fromJson depend on it, so reordering a name means renumbering its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_url", "banner_image_url",
      "name", "id", "page", "buttons", "content_body")

  /**
   * Despite its name, this nullable String adapter is also used for banner_image_url, name and
   * page.
   */
  private val actionUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "actionUrl")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val buttonsAdapter: JsonAdapter<List<ButtonsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ButtonsItem::class.java),
      emptySet(), "buttons")

  private val contentBodyAdapter: JsonAdapter<List<ContentBodyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentBodyItem::class.java), emptySet(),
      "contentBody")

  public override fun fromJson(reader: JsonReader): BannerItem {
    var actionUrl: String? = null
    var bannerImageUrl: String? = null
    var name: String? = null
    var id: String? = null
    var page: String? = null
    var buttons: List<ButtonsItem>? = null
    var contentBody: List<ContentBodyItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionUrl = actionUrlAdapter.fromJson(reader)
        1 -> bannerImageUrl = actionUrlAdapter.fromJson(reader)
        2 -> name = actionUrlAdapter.fromJson(reader)
        // An explicit JSON null for id fails here, while a missing id key fails later, when the
        // object is built.
        3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        4 -> page = actionUrlAdapter.fromJson(reader)
        5 -> buttons = buttonsAdapter.fromJson(reader)
        6 -> contentBody = contentBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins. A missing id throws missingProperty, and every
    // other field absent from the input is passed as null.
    return BannerItem(
        actionUrl = actionUrl,
        bannerImageUrl = bannerImageUrl,
        name = name,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        page = page,
        buttons = buttons,
        contentBody = contentBody
    )
  }

  public override fun toJson(writer: JsonWriter, value: BannerItem?) {
    if (value== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_url")
    actionUrlAdapter.toJson(writer, value.actionUrl)
    writer.name("banner_image_url")
    actionUrlAdapter.toJson(writer, value.bannerImageUrl)
    writer.name("name")
    actionUrlAdapter.toJson(writer, value.name)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("page")
    actionUrlAdapter.toJson(writer, value.page)
    writer.name("buttons")
    buttonsAdapter.toJson(writer, value.buttons)
    writer.name("content_body")
    contentBodyAdapter.toJson(writer, value.contentBody)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerItem").append(')') }
}
