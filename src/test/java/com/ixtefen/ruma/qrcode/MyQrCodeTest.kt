package com.ixtefen.ruma.qrcode

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixtefen.ruma.R
import com.ixtefen.ruma.UserSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The user's own QR code, as the profile's QR button opens it: the code shown holds the profile
 * link made from the encrypted id the Ruma server gives the signed-in user; while the server
 * refuses, the screen stays loading with no code.
 */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server that gives each user it knows an encrypted id and the link made from it. */
    private class RumaServer : AutoCloseable {
        val socket = ServerSocket(0)
        val users = CopyOnWriteArrayList<Long>()
        val asked = CopyOnWriteArrayList<Long>()

        init {
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    try {
                        val client = socket.accept()
                        thread(isDaemon = true) { serve(client) }
                    } catch (e: IOException) {
                    }
                }
            }
        }

        private fun serve(client: Socket) = client.use {
            val input = DataInputStream(it.getInputStream())
            val output = DataOutputStream(it.getOutputStream())
            while (true) {
                val body = ByteArray(try { input.readInt() } catch (e: EOFException) { return@use })
                input.readFully(body)
                val request = JSONObject(String(body))
                val user = request.optLong("userId")
                asked.add(user)
                val answer = if (request.getString("command") == "LoadQRCodeRequest" && user in users) {
                    val encrypted = java.lang.Long.toHexString(user * 7919)
                    JSONObject().put("result", 0).put("encryptedUid", encrypted)
                        .put("url", "https://ruma.example/qr/u/$encrypted")
                } else JSONObject().put("result", 2).put("message", "Unknown user")
                val bytes = answer.toString().toByteArray()
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
        }

        override fun close() = socket.close()
    }

    @After
    fun signOut() = UserSession.get(app).logout()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("condition not met in 10 s", done())
    }

    private fun open(): Activity = Robolectric.buildActivity(RTQRCodeActivity_::class.java,
        RTQRCodeActivity_.createIntentBuilder(app).get()).setup().get()

    @Test
    fun theCodeHoldsTheSignedInUsersProfileLink() {
        RumaServer().use { server ->
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", server.socket.localPort).commit()
            UserSession.get(app).login(5, "token-5")

            // the server does not know user 5 yet: no code, still loading
            val refused = open()
            waitFor { server.asked.contains(5L) }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, refused.findViewById<View>(R.id.rt_layout_content).visibility)
            assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.data_loading_layout).visibility)

            server.users.add(5L)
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
