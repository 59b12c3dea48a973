/*
 * Reads and writes Reward as a JSON object with a string type, an int value and a string display.
 * fromJson records which keys it saw in a bitmask. With all three present it calls the
 * constructor; otherwise it passes the mask to Kotlin's default-argument constructor, which is
 * reflected once and kept in constructorRef. Unknown keys are skipped, and a JSON null for any key
 * throws rather than falling back to a default.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {

    private val options = JsonReader.Options.of("type", "value", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    override fun fromJson(reader: JsonReader): Reward {
        var type: String? = null
        // Starts at 0 rather than null because the reflected constructor takes a primitive int,
        // and Java reflection cannot unbox a null there; when value was never read, bit 1 stays
        // set and Reward's own default replaces this 0.
        var value: Int? = 0
        var display: String? = null
        // A set bit marks a property that was not read and takes its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    value = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("value__", "value", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    display = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("display", "display", reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()
        // Equal only when bits 0 to 2 were all cleared, meaning every key was read. For
        // {"type":"a","value":5} mask ends at 0xfffffffc, so display takes its default through the
        // else branch.
        return if (mask == 0xfffffff8.toInt()) {
            Reward(
                type = type as String,
                value = value ?: 0,
                display = display as String
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter list is the three property types, then the int mask and the marker
                // type; if Reward's properties change, this list and the arguments below must
                // change with them.
                val parameterTypes = arrayOf(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructor = Reward::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = constructor
            }

            constructor.newInstance(
                type,
                value,
                display,
                mask,
                null
            ) as Reward
        }
    }

    override fun toJson(writer: JsonWriter, value_: Reward?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Reward)"
}
