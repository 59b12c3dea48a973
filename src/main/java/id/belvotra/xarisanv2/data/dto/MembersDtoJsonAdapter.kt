/*
 * Converts the MembersDto envelope, whose only key, members, holds a JSON array. The list adapter
 * is built from a parameterized List<Member> type, so Moshi decodes each array element with the
 * Member adapter and, through that adapter, each nested address and coordinate. A missing members
 * key yields a null list, and unknown keys are skipped.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class MembersDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembersDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("members")

  private val membersAdapter: JsonAdapter<List<MembersDto.Member>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MembersDto.Member::class.java),
      emptySet(), "members")

  override fun fromJson(reader: JsonReader): MembersDto {
    var members: List<MembersDto.Member>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> members = membersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MembersDto(
        members = members
    )
  }

  /**
   * A null property is handed as null to its delegate adapter; whether the key then appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MembersDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("members")
    membersAdapter.toJson(writer, value.members)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MembersDto").append(')') }
}
