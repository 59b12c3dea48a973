/*
 * Converts app models and string collections to and from JSON text with Moshi, using adapters
 * built from customBuilder. Each to-method turns null input into an empty string, and each
 * from-method turns null, blank text or the literal "null" into null, so a null survives a round
 * trip. List JSON is parsed as an ArrayList of the element type and copied into an array. Every
 * call builds a fresh Moshi instance, and parse errors thrown by an adapter are not caught here.
 */
package app.json

import com.squareup.moshi.Types
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostTitle
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.toolkit.extension.moshi.customBuilder
import io.github.ponnamkarthik.richlinkpreview.MetaData

object JsonConverter {
    @JvmStatic fun toJsonStrings(arrayString: Array<String>?): String{
        return if (arrayString != null){
            customBuilder.build().adapter(Array<String>::class.java).toJson(arrayString) ?: ""
        } else ""
    }

    @JvmStatic fun toJsonComments(arrayComment: Array<Comment>?): String {
        return if (arrayComment != null){
            customBuilder.build().adapter(Array<Comment>::class.java).toJson(arrayComment) ?: ""
        } else ""
    }

    @JvmStatic fun toJsonImageUrlInfos(imageInfo: Array<ImageUrlInfo>?): String {
        return if (imageInfo != null){
            customBuilder.build().adapter(Array<ImageUrlInfo>::class.java).toJson(imageInfo) ?: ""
        } else ""
    }

    @JvmStatic fun toJsonBriteRia(briteRia: BriteRia?): String{
        return if (briteRia != null){
            customBuilder.build().adapter(BriteRia::class.java).toJson(briteRia) ?: ""
        } else ""
    }

    @JvmStatic fun fromJsonStrings(value: String?): Array<String>? {
        // The literal "null", which Moshi writes for a null value, is treated the same as blank
        // text.
        return if (value == "null" || value.isNullOrBlank()) null else {
            // The parameterized type makes Moshi read each element as a String; for example,
            // ["a","b"] parses to an ArrayList and returns arrayOf("a", "b").
            val result = customBuilder
                .build()
                .adapter<Any>(Types.newParameterizedType(ArrayList::class.java, String::class.java))
                .fromJson(value)

            // Padded text such as " null " passes the check above and parses to null, which this
            // guard returns instead of casting.
            if (result != null) (result as ArrayList<String>).toTypedArray() else null
        }
    }

    @JvmStatic fun fromJsonBriteRia(value: String?): BriteRia? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            // A single object needs no element type, so the class adapter is used directly.
            val result = customBuilder.build().adapter(BriteRia::class.java)
                .fromJson(value)

            result
        }
    }

    @JvmStatic fun fromJsonComments(value: String?): Array<Comment>? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            // This is the same ArrayList-to-array conversion as fromJsonStrings, with Comment
            // elements.
            val result = customBuilder
                .build()
                .adapter<Any>(Types.newParameterizedType(ArrayList::class.java, Comment::class.java))
                .fromJson(value)

            if (result != null) (result as ArrayList<Comment>).toTypedArray() else null
        }
    }

    @JvmStatic fun fromJsonImageUrlInfos(value: String?): Array<ImageUrlInfo>? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            // The same list handling applies here with ImageUrlInfo elements.
            val result = customBuilder
                .build()
                .adapter<Any>(Types.newParameterizedType(ArrayList::class.java, ImageUrlInfo::class.java))
                .fromJson(value)

            if (result != null) (result as ArrayList<ImageUrlInfo>).toTypedArray() else null
        }
    }

    @JvmStatic fun fromJsonMap(value: String?): Map<String, String>? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            // Both keys and values are read as strings; for example, {"k":"v"} gives a map of "k"
            // to "v".
            val result = customBuilder
                .build()
                .adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))
                .fromJson(value)

            // JSON that is a bare null passes through the nullable cast and returns null.
            result as Map<String, String>?
        }
    }

    /**
     * This keeps the null-to-empty rule of the other to-methods. An empty array still gives "[]",
     * not an empty string, so callers can tell the two apart.
     */
    @JvmStatic fun toJsonProductRecommendationMedia(productRecommendationMediaList: Array<ProductRecommendationMediaDto>?): String {
        return if (productRecommendationMediaList != null){
            customBuilder.build().adapter(Array<ProductRecommendationMediaDto>::class.java).toJson(productRecommendationMediaList) ?: ""
        } else ""
    }

    @JvmStatic fun fromJsonProductRecommendationMedia(value: String?): Array<ProductRecommendationMediaDto>? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            // The same list handling applies here with ProductRecommendationMediaDto elements.
            val result = customBuilder
                .build()
                .adapter<Any>(Types.newParameterizedType(ArrayList::class.java, ProductRecommendationMediaDto::class.java))
                .fromJson(value)

            if (result != null) (result as ArrayList<ProductRecommendationMediaDto>).toTypedArray() else null
        }
    }

    @JvmStatic fun toJsonMetaData(metaData: MetaData?): String {
        return if (metaData != null){
            customBuilder.build().adapter(MetaData::class.java).toJson(metaData) ?: ""
        } else ""
    }

    /**
     * A single MetaData object is read directly with its class adapter, with no list conversion.
     */
    @JvmStatic fun fromJsonMetaData(value: String?): MetaData? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            customBuilder.build().adapter(MetaData::class.java).fromJson(value)
        }
    }

    @JvmStatic fun toJsonPostTitle(postTitle: PostTitle?): String {
        return if (postTitle != null){
            customBuilder.build().adapter(PostTitle::class.java).toJson(postTitle) ?: ""
        } else ""
    }

    @JvmStatic fun fromJsonPostTitle(value: String?): PostTitle? {
        return if (value == "null" || value.isNullOrBlank()) null else {
            customBuilder.build().adapter(PostTitle::class.java).fromJson(value)
        }
    }

    @JvmStatic fun toJsonPost(post: Post?): String {
        return if (post != null) {
            customBuilder.build().adapter(Post::class.java).toJson(post) ?: ""
        } else ""
    }

    /**
     * The same null, blank and "null" check guards Post parsing before the class adapter runs.
     */
    @JvmStatic fun fromJsonPost(jsonString: String?): Post? {
        return if (jsonString == "null" || jsonString.isNullOrBlank()) null else {
            jsonString?.let {
                customBuilder.build().adapter(Post::class.java).fromJson(it)
            }
        }
    }
}
