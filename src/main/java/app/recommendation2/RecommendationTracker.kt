/*
 * Logs user actions on recommended products through b_2.c. trackRecommendationProduct builds a map
 * of product details, sends a log event via logRecommendationEvent, and then adds the map to a
 * list reached through b_2.c. Each step is wrapped in its own try, so failures are caught and
 * handed to b_2.c or its parts instead of reaching the caller.
 */
package app.recommendation2

import android.content.Context
import android.content.res.Resources
import com.useinsider.insider.InsiderEvent
import com.useinsider.insider.b_2
import com.useinsider.insider.n_2
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

class RecommendationTracker {

    /**
     * Holds a Context, a possibly null Resources, or a new empty ConcurrentHashMap, depending on
     * which constructor was used.
     */
    var value: Any?

    constructor(context: Context) {
        value = context
    }

    constructor(resources: Resources?) {
        value = resources
    }

    constructor() {
        value = ConcurrentHashMap<String, Any>()
    }

    companion object{
            /**
             * Logs a recommendation event and queues the product's details when the user interacts with a recommended product
             * @param recommendationId ID of the recommendation
             * @param action Action taken by the user
             * @param productInfo Product information from the recommendation
             */
            @JvmStatic
            fun trackRecommendationProduct(
                recommendationId: Int,
                action: String,
                productInfo: n_2
            ) {
                try {
                    // ConcurrentHashMap rejects null values, so a null product id from
                    // productInfo.b() throws here and is caught below.
                    val productEventParams = ConcurrentHashMap<String, Any>()
                    productEventParams["recommendation_id"] = recommendationId
                    productEventParams["action"] = action
                    productEventParams["product"] = productInfo.b
                    productEventParams["product_id"] = productInfo.b()
                    // A missing key gives the text "null" here through Kotlin's nullable toString
                    // instead of failing.
                    productEventParams["name"] = productInfo.b["na"].toString()
                    productEventParams["price"] = productInfo.c()
                    // Arrays.toString turns the taxonomy array into text such as [a, b], or "null"
                    // when the key is absent; a value that is not a String array throws
                    // ClassCastException, which the outer catch handles.
                    productEventParams["taxonomy"] = Arrays.toString(productInfo.b["ta"] as Array<String>?)
                    productEventParams["currency"] = productInfo.b["cu"].toString()
                    productEventParams["image_url"] = productInfo.b["piu"].toString()

                    // groupcode is added only when present, because the map rejects null values.
                    if (productInfo.a() != null) {
                        productEventParams["groupcode"] = productInfo.a()
                    }

                    // The log event is sent before the k() check, so it goes out even when the
                    // details are never queued.
                    logRecommendationEvent(recommendationId, action, productInfo)
                    val insider = b_2.c
                    try {
                        if (!insider.k()) {
                            return
                        }
                        val core = insider.a
                        try {
                            val queue = core.x
                            // The nested catches route each failure to the level where it
                            // happened: the queue's e, the core's k, or insider.a.k.
                            try {
                                queue.j.add(productEventParams)
                            } catch (e: Exception) {
                                queue.e(e)
                            }
                        } catch (e: Exception) {
                            core.k(e)
                        }
                    } catch (e: Exception) {
                        insider.a.k(e)
                    }
                } catch (e: Exception) {
                    // Any earlier failure, including a null rejected by the map, ends here, so the
                    // caller never sees an exception.
                    b_2.c.g(e)
                }
            }

            /**
             * Creates an event named mobile_recommendation_log, passes it the id and action map
             * and then productInfo.b through c, and finally calls d(); any failure goes to
             * b_2.c.g.
             */
            @JvmStatic
            fun logRecommendationEvent(
                recommendationId: Int,
                action: String,
                productInfo: n_2
            ) {
                try {
                    val eventParams = ConcurrentHashMap<String, Any>()
                    eventParams["recommendation_id"] = recommendationId
                    eventParams["action"] = action

                    val event: InsiderEvent = b_2.c.n("mobile_recommendation_log")
                    event.c(eventParams)
                    event.c(productInfo.b)
                    event.d()
                } catch (e: Exception) {
                    b_2.c.g(e)
                }
            }
    }



}
