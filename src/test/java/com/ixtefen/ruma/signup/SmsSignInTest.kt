package com.ixtefen.ruma.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.UserSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Signing in by SMS: the code screen, as the login screen opens it once the Ruma server has sent a
 * code: a wrong code shows the server's message and empties the field; the right code for a number
 * with no account hands the number back (result 3), for which login opens sign-up step two, where a
 * blank name keeps "continue" off and a name registers the account and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server that checks the codes it sent to numbers, and registers accounts. */
    private class RumaServer : AutoCloseable {
        val socket = ServerSocket(0)
        val codes = ConcurrentHashMap<String, String>()
        val accounts = ConcurrentHashMap<String, String>()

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
                val account = request.optString("account")
                val answer = when (request.getString("command")) {
                    "CodeLoginRequest" -> if (codes[account] != null && codes[account] == request.optString("code")) {
                        val user = accounts.keys.indexOf(account) + 1
                        JSONObject().put("result", 0).put("userExist", user > 0).put("userId", user).put("token", "t$user")
                    } else JSONObject().put("result", 4).put("message", "Wrong code")
                    "RegisterRequest" -> {
                        accounts[account] = request.getString("name")
                        JSONObject().put("result", 0).put("userId", 100L + accounts.size).put("token", "t-new")
                    }
                    else -> JSONObject().put("result", 1)
                }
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
        assertTrue("condition not met in 10 s: " + ShadowToast.getTextOfLatestToast() + " " + ShadowDialog.getLatestDialog(), done())
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    @Test
    fun aNewNumberVerifiedBySmsGoesOnToSignUpStepTwo() {
        RumaServer().use { server ->
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", server.socket.localPort).commit()
            // the code the server sent when the login screen asked for one
            val account = "+6281234567890"
            server.codes[account] = "246810"
            val code = server.codes.getValue(account)

            val otp = open(RTOtpActivity_.intentBuilder(app).withAccount(account).withMode(2).get())
            val field = otp.findViewById<TextView>(R.id.rt_et_otp)
            field.text = "000000"
            otp.findViewById<View>(R.id.rt_btn_otp_submit).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Wrong code" }
            assertEquals("", field.text.toString())
            assertFalse(otp.isFinishing)

            field.text = code
            otp.findViewById<View>(R.id.rt_btn_otp_submit).performClick()
            waitFor { otp.isFinishing }
            assertEquals(3, shadowOf(otp).resultCode)
            assertEquals(account, shadowOf(otp).resultIntent.getStringExtra("EXTRA_ACCOUNT"))
            // result 3 (no account yet): the login screen opens sign-up step two for it
            val stepTwo = RTSignUpTwoActivity_.intentBuilder(app).account(account).mode(2).get()
            val signUp = open(stepTwo)
            val name = signUp.findViewById<TextView>(R.id.rt_et_name)
            val next = signUp.findViewById<View>(R.id.rt_btn_continue)
            name.text = "   "
            assertFalse(next.isEnabled)
            name.text = "Dewi"
            assertTrue(next.isEnabled)
            next.performClick()
            waitFor { signUp.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
            assertEquals("Dewi", server.accounts[account])
            assertEquals(101L, UserSession.get(app).userId)
        }
    }
}
