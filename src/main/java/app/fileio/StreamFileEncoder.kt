/*
 * Copies an input stream into a file through a 64 KiB byte buffer borrowed from the ArrayPool, and
 * reports success as a boolean. The buffer goes back to the pool in finally on every path. Closing
 * the input stream is left to the caller.
 */
package app.fileio

import analytics2.AnalyticsTracker
import app.feed.repository.StyleBackgroundsSource
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.Preconditions
import id.belvotra.social.database.SuggestedCommunityRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field

/**
 * Writes the content of an {@link java.io.InputStream} to a {@link File}.
 */
class StreamFileEncoder(val byteArrayPool: Any?) : Encoder<InputStream?> {

    override fun encode(data: InputStream, file: File, options: Options): Boolean {
        val buffer = (byteArrayPool as ArrayPool).get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var length: Int

            // Loops until read returns -1, writing only the length actually filled each time, so a
            // short final read never writes stale buffer bytes.
            while (data!!.read(buffer).also { length = it } != -1) {
                os.write(buffer, 0, length)
            }
            // Closed inside the try so that a failing close is caught and leaves success false;
            // the close in finally covers paths where an exception skipped this line.
            os.close()
            success = true
        } catch (e: IOException) {
            // Do nothing.
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            // the stream should be closed by the caller
            (byteArrayPool as ArrayPool).put(buffer)
        }
        // False means copying or closing threw an IOException, and the file may then hold
        // partially written data.
        return success
    }

    /**
     * Every constructor only stores its argument, and encode later casts it to ArrayPool.
     */
    constructor(component: ArrayPool?) : this(component.also { Preconditions.checkNotNull(it) } as Any?)

    constructor(suggestedCommunityRepository: SuggestedCommunityRepository) :
        this(suggestedCommunityRepository as Any)

    constructor(repository: StyleBackgroundsSource) : this(repository as Any)

    constructor(eventAnalytics: AnalyticsTracker) : this(eventAnalytics as Any)

    constructor(field: Field) : this(field as Any)
}
