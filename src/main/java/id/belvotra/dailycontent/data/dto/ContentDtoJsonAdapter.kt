/*
 * Converts ContentDto objects to and from JSON through Moshi, handing each property to a
 * sub-adapter that is obtained once from the Moshi instance when this adapter is built. fromJson
 * reads keys in any order into local variables and records in a bit mask which of the 13 keys
 * appeared. It then builds the object through the primary constructor when every key appeared.
 * Otherwise it uses a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes all 13 keys back under their JSON names in a fixed order.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentDto>() {
    /**
     * The position of a name in this list is what selectName returns. Position n matches one
     * branch of the when in fromJson and clears bit 1 shl n of the mask, so reordering entries
     * here needs the same change in both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "media_type",
            "title",
            "description",
            "content_url",
            "image_url",
            "is_shared",
            "share_count",
            "rank",
            "creator_mum",
            "message_template",
            "sku",
            "review_id"
        )

/**
 * One String adapter serves all seven String properties, although only id is named in the lookup.
 */
private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

private val booleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isShared")

/**
 * Shared by shareCount and rank.
 */
private val intAdapter: JsonAdapter<Int?> =
    moshi.adapter(java.lang.Integer::class.java, emptySet(), "shareCount")

private val creatorMumAdapter: JsonAdapter<CreatorMum?> =
    moshi.adapter(CreatorMum::class.java, emptySet(), "creatorMum")

private val messageTemplateAdapter: JsonAdapter<MessageTemplate?> =
    moshi.adapter(MessageTemplate::class.java, emptySet(), "messageTemplate")

public override fun toString(): String = "GeneratedJsonAdapter(ContentDto)"

/**
 * fromJson fills this the first time a key is missing. Volatile makes the stored constructor
 * visible to other threads, and two racing threads would both look up the same constructor.
 */
@Volatile
private var constructorRef: Constructor<ContentDto>? = null

override fun fromJson(reader: JsonReader): ContentDto {
    var id: String? = null
    var mediaType: String? = null
    var title: String? = null
    var description: String? = null
    var contentUrl: String? = null
    var imageUrl: String? = null
    var isShared: Boolean? = null
    var shareCount: Int? = null
    var rank: Int? = null
    var creatorMum: CreatorMum? = null
    var messageTemplate: MessageTemplate? = null
    var sku: String? = null
    var reviewId: String? = null
    // Starts with all bits set, and each key that is read clears its own bit, so any bit still set
    // marks a property to leave at its default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
        // A duplicate key is read again and its later value overwrites the earlier one, while its
        // bit simply stays cleared.
        when (reader.selectName(options)) {
            0 -> {
                id = stringAdapter.fromJson(reader)
                mask = mask and 0x1.inv()
            }

            1 -> {
                mediaType = stringAdapter.fromJson(reader)
                mask = mask and 0x2.inv()
            }

            2 -> {
                title = stringAdapter.fromJson(reader)
                mask = mask and 0x4.inv()
            }

            3 -> {
                description = stringAdapter.fromJson(reader)
                mask = mask and 0x8.inv()
            }

            4 -> {
                contentUrl = stringAdapter.fromJson(reader)
                mask = mask and 0x10.inv()
            }

            5 -> {
                imageUrl = stringAdapter.fromJson(reader)
                mask = mask and 0x20.inv()
            }

            6 -> {
                isShared = booleanAdapter.fromJson(reader)
                mask = mask and 0x40.inv()
            }

            7 -> {
                shareCount = intAdapter.fromJson(reader)
                mask = mask and 0x80.inv()
            }

            8 -> {
                rank = intAdapter.fromJson(reader)
                mask = mask and 0x100.inv()
            }

            9 -> {
                creatorMum = creatorMumAdapter.fromJson(reader)
                mask = mask and 0x200.inv()
            }

            10 -> {
                messageTemplate = messageTemplateAdapter.fromJson(reader)
                mask = mask and 0x400.inv()
            }

            11 -> {
                sku = stringAdapter.fromJson(reader)
                mask = mask and 0x800.inv()
            }

            12 -> {
                reviewId = stringAdapter.fromJson(reader)
                mask = mask and 0x1000.inv()
            }

            -1 -> {
                // selectName does not consume an unknown name, so the name must be skipped before
                // its value.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // All 13 properties present: call the primary constructor directly
    return if (mask == -8192) {
        // -8192 equals -1 with bits 0 through 12 cleared (0xFFFFE000), which is what clearing all
        // thirteen bits leaves.
        ContentDto(
            id = id,
            mediaType = mediaType,
            title = title,
            description = description,
            contentUrl = contentUrl,
            imageUrl = imageUrl,
            isShared = isShared,
            shareCount = shareCount,
            rank = rank,
            creatorMum = creatorMum,
            messageTemplate = messageTemplate,
            sku = sku,
            reviewId = reviewId
        )
    } else {
        // Example: a body with only id and title gives -1 and not 1 and not 4 = -6, so this branch
        // runs. The set bits in -6 tell the constructor to apply the declared defaults to the
        // other eleven properties. The parameter types must mirror the primary constructor plus
        // the Int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<ContentDto> = this.constructorRef ?: ContentDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Boolean::class.java,
            java.lang.Integer::class.java,
            java.lang.Integer::class.java,
            CreatorMum::class.java,
            MessageTemplate::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // Arguments must follow the parameter order looked up above, and the trailing null fills
        // the marker slot.
        localConstructor.newInstance(
            id,
            mediaType,
            title,
            description,
            contentUrl,
            imageUrl,
            isShared,
            shareCount,
            rank,
            creatorMum,
            messageTemplate,
            sku,
            reviewId,
            mask,
            null
        )
    }
}

override fun toJson(writer: JsonWriter, value: ContentDto?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even when its value is null, and whether those nulls
    // reach the output is left to the sub-adapters and the writer.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("media_type")
    stringAdapter.toJson(writer, value.mediaType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("content_url")
    stringAdapter.toJson(writer, value.contentUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("is_shared")
    booleanAdapter.toJson(writer, value.isShared)
    writer.name("share_count")
    intAdapter.toJson(writer, value.shareCount)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("creator_mum")
    creatorMumAdapter.toJson(writer, value.creatorMum)
    writer.name("message_template")
    messageTemplateAdapter.toJson(writer, value.messageTemplate)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("review_id")
    stringAdapter.toJson(writer, value.reviewId)
    writer.endObject()
}
}
