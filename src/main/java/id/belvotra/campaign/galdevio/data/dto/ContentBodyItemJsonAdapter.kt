/*
 * Converts ContentBodyItem to and from a JSON object with five keys, any of which may be absent or
 * null. fromJson reads the keys in any order and records in a bit mask which ones appeared. If all
 * five appeared, it builds the item directly. Otherwise it passes the mask to a constructor found
 * by reflection, so absent properties take their defaults. The three string properties share one
 * adapter, and the constructor found by reflection is cached across calls.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentBodyItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentBodyItem>() {
  /**
   * The key order here fixes the index that selectName returns in fromJson, so the when branches
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text_list", "resource_type",
      "index", "text", "image_url")

  private val textListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "textList")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "resourceType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "index")

  /**
   * Looked up on first need and then reused; concurrent first calls may each repeat the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContentBodyItem>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContentBodyItem").append(')') }

  override fun fromJson(reader: JsonReader): ContentBodyItem {
    var textList: List<String>? = null
    var resourceType: String? = null
    var index: Int? = null
    var text: String? = null
    var imageUrl: String? = null
    // Starts with every bit set, and reading key n clears bit n. A key given with an explicit null
    // therefore still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textList = textListAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          resourceType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 4 are all cleared, meaning all five keys were read. For
    // example, a body holding just "text" leaves mask0 at 0xfffffff7, which takes the constructor
    // path below.
    if (mask0 == 0xffffffe0.toInt()) {
      return ContentBodyItem(
        textList = textList,
        resourceType = resourceType,
        index = index,
        text = text,
        imageUrl = imageUrl
      )
    }
    // Kotlin's default-argument constructor takes the five values, then the mask whose set bits
    // mark parameters to default, then a marker argument passed as null.
    val localConstructor: Constructor<ContentBodyItem> = this.constructorRef ?:
        ContentBodyItem::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      textList,
      resourceType,
      index,
      text,
      imageUrl,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentBodyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written every time; whether null values appear in the output depends on
    // the writer's null handling.
    writer.beginObject()
    writer.name("text_list")
    textListAdapter.toJson(writer, value_.textList)
    writer.name("resource_type")
    stringAdapter.toJson(writer, value_.resourceType)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
