package id.belvotra.social.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2
import java.lang.reflect.Constructor

class ImageUrlInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageUrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "index")

    @Volatile
    private var constructorRef: Constructor<ImageUrlInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrlInfo)"

    override fun fromJson(reader: JsonReader): ImageUrlInfo {
        var url: String? = null
        // The 0 is only a placeholder. When index is absent, the mask path below lets the
        // constructor apply the -1 default instead.
        var index: Int? = 0
        reader.b()
        var mask0 = -1
        while (reader.v()) {
            when (reader.N0(options)) {
                -1 -> {
                    reader.P0()
                    reader.Q0()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // Both url and index reject an explicit JSON null.
                    if (url == null) {
                        throw c_2.n("url", "url", reader)
                    }
                }
                1 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw c_2.n("index", "index", reader)
                    }
                    // Clears bit 1 (value 2) once index is read: -1 and 0xfffffffd gives -3.
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
            }
        }
        reader.j()
        // The direct call is used only when index was read. A missing url throws on both branches.
        return if (mask0 == -3) {
            ImageUrlInfo(
                url = url ?: throw c_2.h("url", "url", reader),
                index = index!!
            )
        } else {
            // The constructor is looked up once and cached; concurrent first calls may each fetch
            // it, which only repeats work.
            @Suppress("NAME_SHADOWING")
            val localConstructor: Constructor<ImageUrlInfo> = this.constructorRef ?:
                ImageUrlInfo::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c).also {
                        this.constructorRef = it
                    }
            // mask0 tells the constructor which defaults to apply; the trailing null fills its
            // final marker parameter.
            localConstructor.newInstance(
                url ?: throw c_2.h("url", "url", reader),
                index,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: n_2, value_: ImageUrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("url")
        stringAdapter.toJson(writer, value_.url)
        writer.C("index")
        intAdapter.toJson(writer, value_.index)
        writer.n()
    }
}
