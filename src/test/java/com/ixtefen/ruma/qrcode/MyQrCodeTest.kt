package com.ixtefen.ruma.qrcode

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.UserSession
import id.belvotra.main.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user's own QR code, as the profile's QR button opens it: the code shown holds the profile
 * link made from the encrypted id the Ruma server gives the signed-in user; while the server
 * refuses, the screen stays loading with no code.
 */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserSession.get(app).logout()

    private fun open(): Activity = Robolectric.buildActivity(RTQRCodeActivity_::class.java,
        RTQRCodeActivity_.createIntentBuilder(app).get()).setup().get()

    @Test
    fun theCodeHoldsTheSignedInUsersProfileLink() {
        RumaTestServer().use { server ->
            UserSession.get(app).login(5, "token-5")

            // the server does not know user 5 yet: no code, still loading
            val refused = open()
            waitFor { server.sent("LoadQRCodeRequest").any { it.optLong("userId") == 5L } }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, refused.findViewById<View>(R.id.rt_layout_content).visibility)
            assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.data_loading_layout).visibility)

            server.users[5L] = JSONObject().put("id", 5L)
            val screen = open()
            waitFor { screen.findViewById<View>(R.id.rt_layout_content).visibility == View.VISIBLE }
            val bitmap = (screen.findViewById<ImageView>(R.id.rt_iv_qr_code).drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(
                RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            assertEquals("https://ruma.example/qr/u/" + java.lang.Long.toHexString(5L * 7919), text)
        }
    }
}
