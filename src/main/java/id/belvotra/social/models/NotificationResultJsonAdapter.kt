/*
 * Reads and writes NotificationResult as a JSON object through Moshi. fromJson collects each known
 * field into a nullable local, skips unknown names, and then builds the object. id, isRead and
 * time must be present and non-null, while notificationType and notificationFilterKey may be left
 * out and then take their declared defaults. mask0 records which of those two were read, and that
 * choice decides between the plain constructor and a reflective one that applies the defaults.
 * toJson writes every field in a fixed order.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationResult>() {
  /**
   * selectName returns a position in this list, and the when in fromJson matches on that position,
   * so the order here and the branch numbers must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "isRead",
      "title",
      "body",
      "imageUrl",
      "deeplinkUrl",
      "extraData",
      "time",
      "notificationType",
      "notificationFilterKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  /**
   * Has the same String type as stringAdapter but lets null through, for the optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "extraData")

  /**
   * The reflective constructor is looked up on first use and then cached. Volatile makes the
   * cached reference visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationResult>? = null

  override fun fromJson(reader: JsonReader): NotificationResult {
    var _id: String? = null
    var _isRead: Boolean? = null
    var _title: String? = null
    var _body: String? = null
    var _imageUrl: String? = null
    var _deeplinkUrl: String? = null
    var _extraData: Map<String, String>? = null
    var _time: String? = null
    var _notificationType: String? = null
    var _notificationFilterKey: String? = null
    // One cleared bit per defaulted parameter that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in a required field throws at once. A field that never appears is caught
        // after the loop by missingProperty.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> _isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
            "isRead", reader)
        2 -> _title = nullableStringAdapter.fromJson(reader)
        3 -> _body = nullableStringAdapter.fromJson(reader)
        4 -> _imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> _deeplinkUrl = nullableStringAdapter.fromJson(reader)
        6 -> _extraData = nullableMapOfStringStringAdapter.fromJson(reader)
        7 -> _time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "time", reader)
        8 -> {
          _notificationType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationType", "notificationType", reader)
          // Bit 8 matches notificationType's position among the constructor parameters, counting
          // from zero.
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          _notificationFilterKey = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationFilterKey", "notificationFilterKey", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -769 is -1 with bits 8 and 9 cleared (-1 - 256 - 512), so this branch runs only when both
    // defaulted fields were read. The casts cannot fail, because each of those branches assigned a
    // non-null value.
    if (mask0 == -769) {
      // Every defaulted parameter was present, call the constructor directly
      return NotificationResult(
          id = _id ?: throw Util.missingProperty("id", "id", reader),
          isRead = _isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
          title = _title,
          body = _body,
          imageUrl = _imageUrl,
          deeplinkUrl = _deeplinkUrl,
          extraData = _extraData,
          time = _time ?: throw Util.missingProperty("time", "time", reader),
          notificationType = _notificationType as String,
          notificationFilterKey = _notificationFilterKey as String
      )
    } else {
      // Let the synthetic constructor fill in the missing defaults
      val localConstructor: Constructor<NotificationResult> = this.constructorRef ?:
          NotificationResult::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Map::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits of mask0 that are still set mark parameters whose declared default applies. For
      // example, if only notificationType was read, mask0 is -257 and notificationFilterKey gets
      // its default. The final null fills the marker parameter.
      return localConstructor.newInstance(
          _id ?: throw Util.missingProperty("id", "id", reader),
          _isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
          _title,
          _body,
          _imageUrl,
          _deeplinkUrl,
          _extraData,
          _time ?: throw Util.missingProperty("time", "time", reader),
          _notificationType,
          _notificationFilterKey,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value.isRead)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("deeplinkUrl")
    nullableStringAdapter.toJson(writer, value.deeplinkUrl)
    writer.name("extraData")
    nullableMapOfStringStringAdapter.toJson(writer, value.extraData)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("notificationType")
    stringAdapter.toJson(writer, value.notificationType)
    writer.name("notificationFilterKey")
    stringAdapter.toJson(writer, value.notificationFilterKey)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotificationResult)"
}
