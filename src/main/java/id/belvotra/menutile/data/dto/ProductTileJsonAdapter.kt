/*
 * Converts ProductTile objects to and from JSON objects with Moshi, mapping each Kotlin property
 * to a JSON key, some of them in snake_case. fromJson reads keys in any order into local variables
 * and rejects an explicit null for a non-null property. It also tracks in a bitmask which
 * properties with defaults the JSON supplied. If all of them appeared, it calls the ProductTile
 * constructor directly; otherwise it calls the Kotlin defaults constructor through reflection,
 * looked up once and cached in a volatile field. toJson writes all sixteen keys in one fixed
 * order.
 */
package id.belvotra.menutile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the per-type adapters once at construction, so fromJson
 * and toJson reuse them on every call.
 */
class ProductTileJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTile>() {
  /**
   * A name's position in this list is the index selectName returns, so the order must match the
   * when branches in fromJson; reordering or inserting a name would route values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name",
      "excludeVersion", "id", "minVersion", "min_android_api_version_number",
      "min_android_api_version_name", "status", "icon", "type", "analyticsEventName",
      "isRegistrationMumNeeded", "partner", "default_experiment_tile_shown", "webViewUrl",
      "is_disabled", "isGarveroIdNeeded")

  /**
   * One adapter per value type is shared by every property of that type; fromJson treats a null
   * from the adapters typed non-null as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * The element type is the boxed Integer because a generic List cannot hold the primitive int
   * type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "excludeVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minVersion")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minAndroidApiVersionNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "minAndroidApiVersionName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRegistrationMumNeeded")

  @Volatile
  private var constructorRef: Constructor<ProductTile>? = null

  override fun fromJson(reader: JsonReader): ProductTile {
    // Bit i of mask0 belongs to constructor parameter i; every bit starts set, meaning "use the
    // default", and a bit is cleared once the JSON supplies that parameter. Only parameters 4, 5,
    // 10, 12, 13, 14 and 15 clear bits here.
    var mask0 = -1
    var displayName: String? = null
    var excludeVersion: List<Int>? = null
    var id: String? = null
    var minVersion: Int? = null
    var minAndroidApiVersionNumber: Int? = null
    var minAndroidApiVersionName: String? = null
    var status: String? = null
    var icon: String? = null
    var type: String? = null
    var analyticsEventName: String? = null
    // The Boolean locals start at false rather than null so the reflective call can unbox them
    // into primitive boolean parameters; the constructor uses its own default wherever the mask
    // bit is still set.
    var isRegistrationMumNeeded: Boolean? = false
    var partner: String? = null
    var defaultExperimentTileShown: Boolean? = false
    var webViewUrl: String? = null
    var isDisabled: Boolean? = false
    var isGarveroIdNeeded: Boolean? = false
    reader.beginObject()
    // Keys may arrive in any order, and a key repeated in the JSON overwrites the earlier value
    // because each branch simply assigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property fails at once with unexpectedNull, naming both the
          // Kotlin and the JSON name; an absent key is caught only after the loop.
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "display_name", reader)
        }
        1 -> {
          excludeVersion = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excludeVersion",
              "excludeVersion", reader)
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          minVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion",
              "minVersion", reader)
        }
        4 -> {
          minAndroidApiVersionNumber = nullableIntAdapter.fromJson(reader)
          // Clearing bit 4 (0x10) records that the key was present even when its value is null, so
          // an explicit null replaces the constructor default.
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          minAndroidApiVersionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        7 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        8 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        9 -> {
          analyticsEventName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("analyticsEventName", "analyticsEventName", reader)
        }
        10 -> {
          isRegistrationMumNeeded = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isRegistrationMumNeeded", "isRegistrationMumNeeded", reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          // partner clears no mask bit, so its presence never affects which constructor path is
          // taken; absent and null both give null.
          partner = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          defaultExperimentTileShown = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("defaultExperimentTileShown", "default_experiment_tile_shown",
              reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          webViewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webViewUrl",
              "webViewUrl", reader)
          // webViewUrl is non-null but has a default: an absent key leaves bit 13 set so the
          // default applies, while an explicit null throws.
          mask0 = mask0 and 0x0000_2000.inv()
        }
        14 -> {
          isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
              "is_disabled", reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }
        15 -> {
          isGarveroIdNeeded = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isGarveroIdNeeded", "isGarveroIdNeeded", reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys that match no entry in options are discarded together with their whole value,
          // nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0bcf is -1 with bits 4, 5, 10, 12, 13, 14 and 15 cleared, so equality means every
    // defaulted key was read. For example, JSON that omits only is_disabled leaves bit 14 set,
    // mask0 is 0xffff4bcf, and the reflective branch runs.
    return if (mask0 == 0xffff0bcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductTile(
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          excludeVersion = excludeVersion ?: throw Util.missingProperty("excludeVersion",
              "excludeVersion", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
          minAndroidApiVersionNumber = minAndroidApiVersionNumber,
          minAndroidApiVersionName = minAndroidApiVersionName,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          analyticsEventName = analyticsEventName ?: throw Util.missingProperty("analyticsEventName",
              "analyticsEventName", reader),
          isRegistrationMumNeeded = isRegistrationMumNeeded!!,
          partner = partner,
          defaultExperimentTileShown = defaultExperimentTileShown!!,
          webViewUrl = webViewUrl as String,
          isDisabled = isDisabled!!,
          isGarveroIdNeeded = isGarveroIdNeeded!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ProductTile::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The final mask tells the defaults constructor which arguments to replace with their
      // declared defaults, and the trailing null fills the marker parameter. Required properties
      // still throw missingProperty here when absent.
      localConstructor.newInstance(
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          excludeVersion ?: throw Util.missingProperty("excludeVersion", "excludeVersion", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
          minAndroidApiVersionNumber,
          minAndroidApiVersionName,
          status ?: throw Util.missingProperty("status", "status", reader),
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          analyticsEventName ?: throw Util.missingProperty("analyticsEventName", "analyticsEventName",
              reader),
          isRegistrationMumNeeded,
          partner,
          defaultExperimentTileShown,
          webViewUrl,
          isDisabled,
          isGarveroIdNeeded,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as options, and nullable values go
    // to the adapters that accept null.
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("excludeVersion")
    listOfIntAdapter.toJson(writer, value_.excludeVersion)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("minVersion")
    intAdapter.toJson(writer, value_.minVersion)
    writer.name("min_android_api_version_number")
    nullableIntAdapter.toJson(writer, value_.minAndroidApiVersionNumber)
    writer.name("min_android_api_version_name")
    nullableStringAdapter.toJson(writer, value_.minAndroidApiVersionName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("analyticsEventName")
    stringAdapter.toJson(writer, value_.analyticsEventName)
    writer.name("isRegistrationMumNeeded")
    booleanAdapter.toJson(writer, value_.isRegistrationMumNeeded)
    writer.name("partner")
    nullableStringAdapter.toJson(writer, value_.partner)
    writer.name("default_experiment_tile_shown")
    booleanAdapter.toJson(writer, value_.defaultExperimentTileShown)
    writer.name("webViewUrl")
    stringAdapter.toJson(writer, value_.webViewUrl)
    writer.name("is_disabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("isGarveroIdNeeded")
    booleanAdapter.toJson(writer, value_.isGarveroIdNeeded)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductTile").append(')') }
}
