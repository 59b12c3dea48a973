/*
 * Converts JSON objects to MelleNexDto and back, using the keys garvero_type, members, name,
 * period and voucher. fromJson hands each value to a per-type adapter taken from the Moshi
 * instance and records in a bitmask which keys appeared. That mask decides between the plain
 * constructor and a defaults constructor that is found by reflection and cached. toJson writes the
 * same keys in the same order.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MelleNexDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelleNexDto>() {
    /**
     * Position in this list is the index that selectName returns, so branches 0 to 4 in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "garvero_type", "members", "name", "period", "voucher"
    )
  
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "garveroType")
  
    private val listOfMemberAdapter: JsonAdapter<List<MelleNexDto.Member?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MelleNexDto.Member::class.java), emptySet(), "members")
  
    /**
     * Boxed Integer lets period be null and matches the Integer parameter named in the reflective
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "period")
  
    private val voucherAdapter: JsonAdapter<MelleNexDto.Voucher> =
        moshi.adapter(MelleNexDto.Voucher::class.java, emptySet(), "voucher")
  
    /**
     * Filled on the first read that misses a key. If two threads race here, each looks up and
     * stores an equivalent constructor, so the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MelleNexDto>? = null
  
    override fun fromJson(reader: JsonReader): MelleNexDto {
        reader.beginObject()
        var garveroType: String? = null
        var members: List<MelleNexDto.Member?>? = null
        var name: String? = null
        var period: Int? = null
        var voucher: MelleNexDto.Voucher? = null
        // All bits start set and each key read clears its own bit, so a set bit among the low five
        // marks a key absent from the JSON. A repeated key clears the same bit again, and its
        // later value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    garveroType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    members = listOfMemberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    period = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    voucher = voucherAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffe0 only when all five keys appeared. Example: JSON with just
        // name and period clears bits 2 and 3, leaving 0xfffffff3, so the else branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MelleNexDto(
                garveroType = garveroType,
                members = members,
                name = name,
                period = period,
                voucher = voucher
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MelleNexDto::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, Integer::class.java,
                MelleNexDto.Voucher::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // With that mask, Kotlin's defaults constructor gives garveroType, members and voucher
            // their declared defaults and takes name and period as read. The trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                garveroType,
                members,
                name,
                period,
                voucher,
                mask0,
                null
            )
        }
    }
  
    override fun toJson(writer: JsonWriter, value: MelleNexDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garvero_type")
        stringAdapter.toJson(writer, value.garveroType)
        writer.name("members")
        listOfMemberAdapter.toJson(writer, value.members)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("voucher")
        voucherAdapter.toJson(writer, value.voucher)
        writer.endObject()
    }
  
    override fun toString(): String = "GeneratedJsonAdapter(MelleNexDto)"
}
