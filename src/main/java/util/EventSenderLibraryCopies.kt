/*
 * Keeps one object in target, whose type depends on how the instance was made. The TypedArray
 * constructor fills it with a focus marker built from a class name. The no-argument constructor
 * fills it with an asynchronous main-thread Handler. queryAsMap and dispatchEvent instead cast
 * target to a content source or a core holder. target is a public var, so a caller must set it to
 * that type first, or the cast throws ClassCastException.
 */
package util

// Members the optimizer merged into EventSender from libraries (CameraView's auto-focus marker
// attribute, a content provider's key-value query, an analytics SDK's channel dispatch, the async
// main-thread Handler), with no caller in the app; the served libraries provide them. Moved here
// unchanged from EventSender.kt and kept out of the build (build-excluded.txt).

import android.content.res.TypedArray
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import camera.FocusMarker
import collection.CompactMap
import com.otaliastudios.cameraview.R
import config.ConfigContentSource
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import tracking.CoreHolder
import tracking.EventCore

class EventSenderLibraryCopies {

    var target: Any? = null

    constructor(array: TypedArray) {
        target = null
        val markerClassName = array.getString(R.styleable.CameraView_cameraAutoFocusMarker)
        if (markerClassName != null) {
            // A missing attribute leaves target null. So does any failure to load, instantiate or
            // cast the named class, because the exception is swallowed.
            try {
                target = Class.forName(markerClassName).newInstance() as FocusMarker
            } catch (e: Exception) {
            }
        }
    }

    constructor() {
        val mainLooper = Looper.getMainLooper()
        val handler: Handler
        // Handler.createAsync exists from API 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(mainLooper)
        } else {
            // Below API 28 the asynchronous Handler(Looper, Callback, boolean) constructor is called reflectively
            handler = try {
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(mainLooper, null, true)
            } catch (e: IllegalAccessException) {
                // If the hidden constructor can't be reached, the code falls back to an ordinary
                // synchronous handler on the main looper.
                Handler(mainLooper)
            } catch (e: InstantiationException) {
                Handler(mainLooper)
            } catch (e: NoSuchMethodException) {
                Handler(mainLooper)
            } catch (e: InvocationTargetException) {
                // A failure inside the constructor itself is rethrown unchanged when it is a
                // RuntimeException or Error, and wrapped otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
        target = handler
    }

    fun queryAsMap(): Map<String, String> {
            val queryObj = target as ConfigContentSource
                // Column 0 of each row becomes the key and column 1 the value.
                val cursor: Cursor? = queryObj.resolver.query(queryObj.uri,
                    ConfigContentSource.PROJECTION, null, null, null)
                // A null cursor, or one with no rows, gives an empty immutable map.
                return if (cursor == null) {
                    Collections.emptyMap()
                } else {
                    try {
                        val count = cursor.count
                        if (count == 0) {
                            Collections.emptyMap()
                        } else {
                            // Up to 256 rows go in a CompactMap sized to the count. More rows go
                            // in a HashMap with load factor 1, so all of them fit without a
                            // resize; for example, 300 rows get capacity 512.
                            val result: MutableMap<String, String> = if (count <= 256) {
                                    CompactMap(count)
                            } else {
                                    HashMap(count, 1.0f)
                            }
                            // A repeated key keeps the value from its last row.
                            while (cursor.moveToNext()) {
                                result.put(cursor.getString(0), cursor.getString(1))
                            }
                            return result
                        }
                    } finally {
                        // Once the cursor is non-null it is closed on every path, including the
                        // return from inside the try.
                        cursor.close()
                    }
            }
    }

    fun dispatchEvent(assetType: Int, event: String, args: List<Any>, propsEnabled: Boolean, campaignEnabled: Boolean) {
         val core = (target as CoreHolder).core
         val coreConfig = (core as EventCore).channels()
        // assetType 1 picks the first-type channel, 2 the second, 4 the fourth and 5 the fifth; 3
        // and any other value take the fallback. For 2 and 5, propsEnabled wins over
        // campaignEnabled: assetType 5 with both false gives fifthTypePlainChannel.
        val event2 = when (assetType - 1) {
            0 -> coreConfig.firstTypeChannel
            1 -> when {
                propsEnabled -> coreConfig.secondTypePropsChannel
                !campaignEnabled -> coreConfig.secondTypePlainChannel
                else -> coreConfig.secondTypeCampaignChannel
            }
            3 -> coreConfig.fourthTypeChannel
            4 -> when {
                propsEnabled -> coreConfig.fifthTypePropsChannel
                !campaignEnabled -> coreConfig.fifthTypePlainChannel
                else -> coreConfig.fifthTypeCampaignChannel
            }
            else -> coreConfig.fallbackChannel
        }

        // The argument count picks the send overload, and only the three-argument form takes the
        // event first. With zero or more than three arguments, only the event is sent and args are
        // dropped.
        when (args.size) {
            1 -> event2.sendWithArg(args[0], event)
            2 -> event2.sendWithTwoArgs(args[0], event, args[1])
            3 -> event2.sendWithThreeArgs(event, args[0], args[1], args[2])
            else -> event2.send(event)
        }

    }
}
