/*
 * Converts JSON objects to MelleNexDto.Member and back over six keys, mapping the snake_case
 * phone_number and is_sent_to_mum onto phoneNumber and isSentToMum. fromJson accepts keys in any
 * order and passes nested address and item objects to adapters from the Moshi instance. It tracks
 * the keys it has seen in a bitmask. A full set of keys goes to the plain constructor; otherwise
 * the cached reflective defaults constructor receives the mask, so absent fields take their
 * declared defaults.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MelleNexDto_MemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelleNexDto.Member>() {
    /**
     * An index in this list is the branch number in fromJson, so inserting a key here shifts every
     * later branch, mask bit and constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "address", "name", "item", "phone_number", "is_sent_to_mum"
    )
  
    /**
     * Shared by id, name and phone_number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
  
    private val addressAdapter: JsonAdapter<MelleNexDto.Member.Address> =
        moshi.adapter(MelleNexDto.Member.Address::class.java, emptySet(), "address")
  
    private val itemAdapter: JsonAdapter<MelleNexDto.Member.Item> =
        moshi.adapter(MelleNexDto.Member.Item::class.java, emptySet(), "item")
  
    /**
     * Boxed Boolean keeps isSentToMum nullable and matches the Boolean object type used in the
     * reflective constructor lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSentToMum")
  
    /**
     * Filled lazily on the first read that lacks a key; volatile makes the stored value visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MelleNexDto.Member>? = null
  
    override fun fromJson(reader: JsonReader): MelleNexDto.Member {
        reader.beginObject()
        var id: String? = null
        var address: MelleNexDto.Member.Address? = null
        var name: String? = null
        var item: MelleNexDto.Member.Item? = null
        var phone_number: String? = null
        var is_sent_to_mum: Boolean? = null
        // Bit n stands for the key at index n of options; after the loop, a set bit among the low
        // six marks a key that never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    item = itemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    phone_number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    is_sent_to_mum = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits cleared, so only an object carrying all six keys takes
        // the direct path. Example: an object without is_sent_to_mum ends with 0xffffffe0 and goes
        // to the reflective branch.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MelleNexDto.Member(
                id = id,
                address = address,
                name = name,
                item = item,
                phoneNumber = phone_number,
                isSentToMum = is_sent_to_mum
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MelleNexDto.Member::class.java.getDeclaredConstructor(String::class.java,
                MelleNexDto.Member.Address::class.java, String::class.java,
                MelleNexDto.Member.Item::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // In that example only bit 5 is still set, so isSentToMum gets its declared default
            // while the other five parameters take the values read. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                id,
                address,
                name,
                item,
                phone_number,
                is_sent_to_mum,
                mask0,
                null
            )
        }
    }
  
    override fun toJson(writer: JsonWriter, value: MelleNexDto.Member?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes each property under the key used when reading it, turning phoneNumber and
        // isSentToMum back into snake_case names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("item")
        itemAdapter.toJson(writer, value.item)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("is_sent_to_mum")
        booleanAdapter.toJson(writer, value.isSentToMum)
        writer.endObject()
    }
  
    override fun toString(): String = "GeneratedJsonAdapter(MelleNexDto.Member)"
}
