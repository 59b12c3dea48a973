/*
 * Converts BriteRiaListInfo to and from a JSON object with Moshi. The list and the flag go through
 * adapters taken from the Moshi instance at construction. fromJson reads keys in any order into
 * locals and tracks in a bit mask whether shouldLoadMore was seen. It then builds the object with
 * the plain constructor, or, when the flag was absent, with the Kotlin default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes both keys
 * in a fixed order.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes BriteRiaListInfo as an object with keys basicLeaderProfiles and
 * shouldLoadMore. Keys it does not know are skipped.
 */
class BriteRiaListInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BriteRiaListInfo>() {
  /**
   * The key order fixes what selectName returns: 0 for the profile list, 1 for the flag, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basicLeaderProfiles",
      "shouldLoadMore")

  private val basicLeaderProfilesAdapter: JsonAdapter<List<BasicBriteRia>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      BasicBriteRia::class.java), emptySet(), "basicLeaderProfiles")

  private val shouldLoadMoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shouldLoadMore")

  @Volatile
  private var constructorRef: Constructor<BriteRiaListInfo>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BriteRiaListInfo").append(')') }

  override fun fromJson(reader: JsonReader): BriteRiaListInfo {
    var basicLeaderProfiles: List<BasicBriteRia>? = null
    // This value is only a placeholder on the default-constructor path, where the set mask bit
    // makes the constructor use its own default.
    var shouldLoadMore: Boolean? = false
    // All bits start set, so every defaulted parameter takes its default, and bit 1 (0x2) belongs
    // to shouldLoadMore.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            basicLeaderProfiles = basicLeaderProfilesAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("basicLeaderProfiles", "basicLeaderProfiles", reader)
        }
        1 -> {
            shouldLoadMore = shouldLoadMoreAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("shouldLoadMore", "shouldLoadMore", reader)
            // Marks shouldLoadMore as present so the default value is not used
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with both keys mask0 becomes -1 and 0xfffffffd, which is 0xfffffffd, so the
    // plain constructor runs. Without the flag, mask0 stays -1 and the else branch runs. A missing
    // profile list throws on both paths.
    if (mask0 == 0xfffffffd.toInt()) {
        return BriteRiaListInfo(
                  basicLeaderProfiles ?: throw Util.missingProperty("basicLeaderProfiles",
                      "basicLeaderProfiles", reader),
        shouldLoadMore!!,
      )
    } else {
        @Suppress("UNCHECKED_CAST")
        val constructorRef =
                constructorRef ?:
            (BriteRiaListInfo::class.java.getDeclaredConstructor(
          List::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .apply { this@BriteRiaListInfoJsonAdapter.constructorRef = this })
      return constructorRef.newInstance(
        basicLeaderProfiles ?: throw Util.missingProperty("basicLeaderProfiles",
            "basicLeaderProfiles", reader),
        shouldLoadMore,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BriteRiaListInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basicLeaderProfiles")
    basicLeaderProfilesAdapter.toJson(writer, value.basicLeaderProfiles)
    writer.name("shouldLoadMore")
    // The flag is read from the hasMore property but written under the key shouldLoadMore.
    shouldLoadMoreAdapter.toJson(writer, value.hasMore)
    writer.endObject()
  }
}
