/*
 * Reads and writes SegmentedProductResultDto with Moshi, handing each nested block to an adapter
 * for its type taken from the Moshi instance at construction. fromJson walks the object's keys
 * once, skips unknown ones and records in a bit mask which known keys appeared. It then calls the
 * plain constructor when both appeared, or else the cached reflective defaults constructor. toJson
 * names both keys in a fixed order and lets the nested adapters write the values.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SegmentedProductResultDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SegmentedProductResultDto>() {
  /**
   * The position of each name here is what selectName returns, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trending",
      "promotion_of_the_day")

  private val trendingAdapter: JsonAdapter<SegmentedProductResultDto.TrendingDto?> =
      moshi.adapter<SegmentedProductResultDto.TrendingDto?>(SegmentedProductResultDto.TrendingDto::class.java,
      emptySet(), "trending")

  private val promotionOfTheDayAdapter: JsonAdapter<SegmentedProductResultDto.PromotionOfTheDayDto?> =
      moshi.adapter<SegmentedProductResultDto.PromotionOfTheDayDto?>(SegmentedProductResultDto.PromotionOfTheDayDto::class.java,
      emptySet(), "promotionOfTheDay")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var cachedConstructor: Constructor<SegmentedProductResultDto>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SegmentedProductResultDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SegmentedProductResultDto {
    var trending: SegmentedProductResultDto.TrendingDto? = null
    var promotionOfTheDay: SegmentedProductResultDto.PromotionOfTheDayDto? = null
    // Starts with all bits set, and each key that is read clears its bit: bit 0 for trending, bit
    // 1 for promotion_of_the_day.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          trending = trendingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          promotionOfTheDay = promotionOfTheDayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both keys read, the mask is 0xfffffffc. With only trending read, the mask is
    // 0xfffffffd, and the defaults constructor applies the declared default to promotionOfTheDay.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SegmentedProductResultDto(
          trending = trending,
          promotionOfTheDay = promotionOfTheDay
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SegmentedProductResultDto> = this.cachedConstructor
          ?: SegmentedProductResultDto::class.java.getDeclaredConstructor(SegmentedProductResultDto.TrendingDto::class.java,
          SegmentedProductResultDto.PromotionOfTheDayDto::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          trending,
          promotionOfTheDay,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SegmentedProductResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trending")
    trendingAdapter.toJson(writer, value_.trending)
    writer.name("promotion_of_the_day")
    promotionOfTheDayAdapter.toJson(writer, value_.promotionOfTheDay)
    writer.endObject()
  }
}
