/*
 * Converts the JSON object that wraps a single "mission" entry to and from
 * SummaryMissionResponse.MissionWrapper. The inner object goes to a Moshi adapter for
 * MissionResponse, which is obtained once when this adapter is built. fromJson reads keys until
 * the object ends, so a missing value is caught only after endObject. toJson always writes the one
 * key.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import id.belvotra.mission_api.data.dto.SummaryMissionResponse.MissionWrapper.MissionResponse

class SummaryMissionResponse_MissionWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SummaryMissionResponse.MissionWrapper>() {
  /**
   * Index 0 from selectName means "mission". Any other key yields -1 and is skipped along with its
   * value, so extra fields never fail parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mission")

  private val missionResponseAdapter: JsonAdapter<SummaryMissionResponse.MissionWrapper.MissionResponse> =
      moshi.adapter(MissionResponse::class.java, emptySet(), "mission")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryMissionResponse.MissionWrapper)"

  override fun fromJson(reader: JsonReader): SummaryMissionResponse.MissionWrapper {
    var mission: SummaryMissionResponse.MissionWrapper.MissionResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mission = missionResponseAdapter.fromJson(reader)
          // An explicit JSON null for "mission" fails at once rather than being treated as absent.
          if (mission == null) {
            throw Util.unexpectedNull("mission", "mission", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared. A repeated key simply keeps its last value.
    if (mission == null) {
      throw Util.missingProperty("mission", "mission", reader)
    }
    return SummaryMissionResponse.MissionWrapper(
        mission = mission,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SummaryMissionResponse.MissionWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mission")
    missionResponseAdapter.toJson(writer, value_.mission)
    writer.endObject()
  }
}
