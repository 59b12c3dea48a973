/*
 * A Robolectric test runs addWatermark on a 10×10 bitmap and checks that the marked image keeps
 * the input's width and height even at that small size.
 */
package id.belvotra.toolkit.image

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The watermark that a shared gallery image gets (GallerySliderActivity.shareImage). */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    @Test
    fun aSmallImageStillGetsItsWatermark() {
        val image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

        val marked = addWatermark(RuntimeEnvironment.getApplication(), image)

        assertEquals(10, marked.width)
        assertEquals(10, marked.height)
    }
}
