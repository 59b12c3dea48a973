/*
 * Converts GarveroCreateGroupDto.ResultData to and from a JSON object with group_id and error,
 * both optional strings. Reading stores each matched value in a null-initialised local and builds
 * ResultData at the end, so either key may be absent or repeated, with the last value kept.
 * Writing always emits both keys.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE.
 */
@OptIn(ExperimentalStdlibApi::class)
public class GarveroCreateGroupDto_ResultDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "group_id",
    "error")

  /**
   * One String adapter reads and writes both group_id and error; groupId is simply the field it
   * was looked up for.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "groupId")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GarveroCreateGroupDto.ResultData").append(')') }

  override fun fromJson(reader: JsonReader): id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData {
    var groupId: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = nullableStringAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData(
        groupId = groupId,
        error = error
    )
  }

  /**
   * Rejects a null ResultData with IllegalArgumentException through requireNotNull. A null groupId
   * or error is passed on to the String adapter, and the writer's serializeNulls setting then
   * decides whether it appears as JSON null or is dropped.
   */
  override fun toJson(writer: JsonWriter, value_: id.belvotra.networkservice.dto.GarveroCreateGroupDto.ResultData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
