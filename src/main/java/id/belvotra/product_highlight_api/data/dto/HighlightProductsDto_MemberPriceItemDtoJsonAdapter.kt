/*
 * Reads and writes one member_price entry as a JSON object with keys per_member_price and member.
 * fromJson uses a two-entry name table, clears a bit for each key read, and then chooses between
 * the plain constructor and a cached default-argument constructor. toJson requires a non-null
 * value and writes both keys.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UnusedImport"
)
class HighlightProductsDto_MemberPriceItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightProductsDto.MemberPriceItemDto>() {
  /**
   * Index 0 maps to perMemberPrice and index 1 to member; the branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("per_member_price", "member")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "perMemberPrice")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "member")

  @Volatile
  private var constructorRef: Constructor<HighlightProductsDto.MemberPriceItemDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HighlightProductsDto.MemberPriceItemDto)"

  override fun fromJson(reader: JsonReader): HighlightProductsDto.MemberPriceItemDto {
    var perMemberPrice: Long? = null
    var member: Int? = null
    // Bit 0 tracks per_member_price and bit 1 tracks member; a JSON null still counts as read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          perMemberPrice = longAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          member = intAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Both fields present: call the primary constructor directly.
    return if (mask == -4) {
      // -1 with bits 0 and 1 cleared is -4; an entry lacking member leaves the mask at -2 and goes
      // to the reflective path instead.
      HighlightProductsDto.MemberPriceItemDto(
				perMemberPrice = perMemberPrice,
				member = member
      )
    } else {
      val localConstructor: Constructor<HighlightProductsDto.MemberPriceItemDto>? =
          this.constructorRef
      // Parameters are the Long and Int properties, then the default bitmask and a
      // DefaultConstructorMarker; the first lookup is stored in constructorRef for later calls.
      val constructor: Constructor<HighlightProductsDto.MemberPriceItemDto> = localConstructor ?:
          HighlightProductsDto.MemberPriceItemDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // A set bit 0 or 1 in mask makes the matching property take its default null, and the final
      // null fills the marker slot.
      constructor.newInstance(
				perMemberPrice,
				member,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighlightProductsDto.MemberPriceItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in the same order as the name table, perMemberPrice first.
    writer.beginObject()
    writer.name("per_member_price")
    longAdapter.toJson(writer, value_.perMemberPrice)
    writer.name("member")
    intAdapter.toJson(writer, value_.member)
    writer.endObject()
  }
}
