/*
 * Converts JSON objects with the keys id, name, code, image_url, shareable_image and rank into
 * Collection values and back. Each value is handed to one of two delegate adapters taken from the
 * Moshi instance when the adapter is built. fromJson reads the object in one pass and records in a
 * bit mask which keys appeared. It then calls either the plain constructor or a reflected defaults
 * constructor, which is looked up once and cached. toJson writes all six keys in the same fixed
 * order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto.Result.Collection
import java.lang.reflect.Constructor

@Suppress("unused")
class CatalogCollectionDto_Result_CollectionJsonAdapter(moshi: Moshi) : JsonAdapter<Collection>() {

    /**
     * selectName returns the position of a matched key in this list, and the when branches in
     * fromJson depend on that order.
     */
    private val options: Options = Options.of("id", "name", "code", "image_url", "shareable_image",
	    "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
	    "rank")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Collection>? = null

    override fun toString(): String = buildString(46) {
	append("GeneratedJsonAdapter(").append("CatalogCollectionDto.Result.Collection").append(')')
    }

    override fun fromJson(reader: JsonReader): Collection {
	reader.beginObject()
	// Each bit cleared here marks a field that was present in the JSON.
	var localMask = -1
	var id: String? = null
	var name: String? = null
	var code: String? = null
	var imageUrl: String? = null
	var shareableImage: String? = null
	var rank: Int? = null

	while (reader.hasNext()) {
	    val index = reader.selectName(options)
	    when (index) {
		0 -> {
		    id = nullableStringAdapter.fromJson(reader)
		    localMask = localMask and 0xfffffffe.toInt()
		}

		1 -> {
		    name = nullableStringAdapter.fromJson(reader)
		    localMask = localMask and 0xfffffffd.toInt()
		}

		2 -> {
		    code = nullableStringAdapter.fromJson(reader)
		    localMask = localMask and 0xfffffffb.toInt()
		}

		3 -> {
		    imageUrl = nullableStringAdapter.fromJson(reader)
		    localMask = localMask and 0xfffffff7.toInt()
		}

		4 -> {
		    shareableImage = nullableStringAdapter.fromJson(reader)
		    localMask = localMask and 0xffffffef.toInt()
		}

		5 -> {
		    rank = nullableIntAdapter.fromJson(reader)
		    localMask = localMask and 0xffffffdf.toInt()
		}

		-1 -> {
		    // For a key not in options, selectName has not consumed the name, so both the name and
		    // its value must be skipped.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// 0xffffffc0 is -1 with its six low bits cleared, so this branch runs only when every key
	// appeared, even as JSON null; for example, seeing only id and rank leaves 0xffffffde and
	// takes the else branch.
	return if (localMask == 0xffffffc0.toInt()) {
	    Collection(
		    id = id,
		    name = name,
		    code = code,
		    imageUrl = imageUrl,
		    shareableImage = shareableImage,
		    rank = rank
	    )
	} else {
	    // Some fields were absent: let the synthetic defaults constructor fill them in.
	    val localConstructor = constructorRef ?: Collection::class.java.getDeclaredConstructor(
		    String::class.java,
		    String::class.java,
		    String::class.java,
		    String::class.java,
		    String::class.java,
		    Int::class.javaObjectType,
		    Integer.TYPE,
		    Util.DEFAULT_CONSTRUCTOR_MARKER
	    ).also { constructorRef = it }
	    // The bits still set in the mask tell the defaults constructor which arguments to replace
	    // with their declared defaults, and the trailing null fills the marker parameter.
	    localConstructor.newInstance(
			    id,
			    name,
			    code,
			    imageUrl,
			    shareableImage,
			    rank,
			    localMask,
			    null
	    )
	}
    }

    override fun toJson(writer: JsonWriter, value: Collection?) {
	// A null Collection is rejected rather than written as JSON null.
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("id")
	nullableStringAdapter.toJson(writer, value.id)
	writer.name("name")
	nullableStringAdapter.toJson(writer, value.name)
	writer.name("code")
	nullableStringAdapter.toJson(writer, value.code)
	writer.name("image_url")
	nullableStringAdapter.toJson(writer, value.imageUrl)
	writer.name("shareable_image")
	nullableStringAdapter.toJson(writer, value.shareableImage)
	writer.name("rank")
	nullableIntAdapter.toJson(writer, value.rank)
	writer.endObject()
    }
}
